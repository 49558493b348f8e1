// Stands in for kotlin.Unit under the name app.unit.UnitValue: the one value a block without a result returns.
package app.unit;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}
}
