package app.bank;

import dagger.internal.Factory;

/**
 * Factory for {@link MivaVikEntity}.
 */
public final class BankSettingsProvider implements Factory<MivaVikEntity> {

    /**
     * Returns the shared instance of {@link BankSettingsProvider}.
     * @return {@link BankSettingsProvider} instance.
     */
    public static BankSettingsProvider getInstance() {
        // The Holder class creates the instance lazily on first call, and JVM class initialization
        // makes that thread-safe.
        return BankSettingsProvider.Holder.INSTANCE;
    }

    /**
     * Creates a new instance of {@link MivaVikEntity}.
     * @return A new instance of {@link MivaVikEntity}.
     */
    public static MivaVikEntity createSettings() {
        return new MivaVikEntity();
    }

    @Override
    public MivaVikEntity get() {
        return createSettings();
    }

    /**
     * Loaded only when getInstance first runs.
     */
    private static final class Holder {
        private static final BankSettingsProvider INSTANCE = new BankSettingsProvider();
    }
}
