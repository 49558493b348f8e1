// Stands in for gRPC's set of characters allowed in header names (gRPC is not served).
package metadata;

import java.util.BitSet;

public final class KeyCharacters {
    public static final BitSet SET = new BitSet(127);

    static {
        SET.set('-');
        SET.set('_');
        SET.set('.');
        SET.set('0', '9' + 1);
        SET.set('a', 'z' + 1);
    }
}
