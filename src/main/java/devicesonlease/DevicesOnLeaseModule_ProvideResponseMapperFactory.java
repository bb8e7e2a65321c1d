/*
 * Supplies a Mapper from GetDevicesResponse to DevicesOnLeaseEntity for injection. create() always
 * returns one shared factory held in a lazy holder class, while get() and provideResponseMapper()
 * build a new DevicesOnLeaseMapper on every call.
 */
package devicesonlease;

import app.devices.GetDevicesResponse;
import app.fenrofen.DevicesOnLeaseEntity;
import app.fenrofen.DevicesOnLeaseMapper;

import mapper.Mapper;

import dagger.internal.Factory;

/**
 * The devices on lease response mapper under the mapper type the repository takes.
 */
public final class DevicesOnLeaseModule_ProvideResponseMapperFactory implements Factory<Mapper<GetDevicesResponse, DevicesOnLeaseEntity>> {
    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE once, thread-safely and without
     * locking, the first time create() touches this class.
     */
    private static final class InstanceHolder {
        private static final DevicesOnLeaseModule_ProvideResponseMapperFactory INSTANCE = new DevicesOnLeaseModule_ProvideResponseMapperFactory();
    }

    public static DevicesOnLeaseModule_ProvideResponseMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Mapper<GetDevicesResponse, DevicesOnLeaseEntity> provideResponseMapper() {
        return new DevicesOnLeaseMapper();
    }

    @Override
    public Mapper<GetDevicesResponse, DevicesOnLeaseEntity> get() {
        // No caching here, so two get() calls give two distinct mapper objects.
        return provideResponseMapper();
    }
}
