/*
 * Ignores its changed argument and returns k_2.a(composer, 0), the night-mode check on uiMode.
 */
package u;

public final class j_2 {
    public static final boolean a(g0.i_2 composer, int changed) {
        return k_2.a(composer, 0);
    }
}
