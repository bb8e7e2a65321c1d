/*
 * A static-only alias: getInstance returns whatever SingletonFactory.getInstance returns, without
 * building or caching anything itself.
 */
package esim;

/**
 * The component's name for app.injection5.SingletonFactory (the number duplicate mapper):
 * getInstance() hands out that factory.
 */
public final class EsimMapperFactory {
    private EsimMapperFactory() {
    }

    public static app.injection5.SingletonFactory getInstance() {
        return app.injection5.SingletonFactory.getInstance();
    }
}
