package u;

public final class k_2 {
    /**
     * Reads uiMode from the composition configuration.
     */
    public static final boolean a(g0.i_2 composer, int changed) {
        // 0x30 masks the night-mode bits of uiMode; 32 means night mode is on.
        return (composer.C(androidx.compose.ui.platform.y_2.f()).uiMode & 0x30) == 32;
    }
}
