/*
 * Builds an e_2 from a float height and a long color that is first wrapped in k1_2.
 */
package u;

import w0.k1_2;

public final class f_2 {
    public static final e_2 a(float height, long color) {
        return new e_2(height, new k1_2(color, null), null);
    }
}
