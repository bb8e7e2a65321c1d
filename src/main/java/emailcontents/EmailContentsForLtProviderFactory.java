/*
 * Forwards create(...) to app.factories.SessionFactory.create with the Android Context provider
 * unchanged; the class holds no state and cannot be instantiated.
 */
package emailcontents;

/**
 * The component's name for app.factories.SessionFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class EmailContentsForLtProviderFactory {
    private EmailContentsForLtProviderFactory() {
    }

    public static app.factories.SessionFactory create(
            javax.inject.Provider<android.content.Context> contextProvider) {
        return app.factories.SessionFactory.create(contextProvider);
    }
}
