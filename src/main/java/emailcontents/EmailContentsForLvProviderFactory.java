/*
 * Forwards create(...) to app.factories.PrefsFactory.create with the Android Context provider
 * unchanged; the class holds no state and cannot be instantiated.
 */
package emailcontents;

/**
 * The component's name for app.factories.PrefsFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class EmailContentsForLvProviderFactory {
    private EmailContentsForLvProviderFactory() {
    }

    public static app.factories.PrefsFactory create(
            javax.inject.Provider<android.content.Context> contextProvider) {
        return app.factories.PrefsFactory.create(contextProvider);
    }
}
