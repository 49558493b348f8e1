// Stands in for kotlin.Unit under the name units.UnitValue: the one value a block without a result returns.
package units;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}
}
