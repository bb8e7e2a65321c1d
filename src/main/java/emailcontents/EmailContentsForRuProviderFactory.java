/*
 * A static-only alias: create hands the context provider straight to StorageFactory.create and
 * returns the factory that call builds, unchanged.
 */
package emailcontents;

/**
 * The component's name for app.factories.StorageFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class EmailContentsForRuProviderFactory {
    private EmailContentsForRuProviderFactory() {
    }

    public static app.factories.StorageFactory create(
            javax.inject.Provider<android.content.Context> contextProvider) {
        return app.factories.StorageFactory.create(contextProvider);
    }
}
