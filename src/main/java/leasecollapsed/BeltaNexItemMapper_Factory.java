/*
 * Holds only a static alias. The private constructor blocks instances, and create() builds nothing
 * of its own but defers to getInstance().
 */
package leasecollapsed;

/**
 * The component's name for device.lease.collapsed.SingletonFactory (the first-device mapper of the
 * collapsed devices-on-lease card): create() returns its shared instance.
 */
public final class BeltaNexItemMapper_Factory {
    private BeltaNexItemMapper_Factory() {
    }

    public static device.lease.collapsed.SingletonFactory create() {
        return device.lease.collapsed.SingletonFactory.getInstance();
    }
}
