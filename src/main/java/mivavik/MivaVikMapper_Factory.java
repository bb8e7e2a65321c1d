/*
 * Static-only holder. create hands back whatever qualatia.SingletonProvider.getInstance returns.
 */
package mivavik;

/**
 * The component's name for qualatia.SingletonProvider, the cost control mapper's factory (it needs
 * nothing).
 */
public final class MivaVikMapper_Factory {
    private MivaVikMapper_Factory() {
    }

    public static qualatia.SingletonProvider create() {
        return qualatia.SingletonProvider.getInstance();
    }
}
