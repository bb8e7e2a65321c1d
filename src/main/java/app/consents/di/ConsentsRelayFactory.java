/*
 * Supplies the mapper from GetAllGdprConsentsInteractorData to GetAllGdprConsentsInteractorResult
 * by calling the module's provideGetAllGdprConsentsMapper, which needs no other dependencies.
 */
package app.consents.di;

import mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentsRelayFactory implements Factory<Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult>> {

    private final GdprConsentsModule module;

    public ConsentsRelayFactory(GdprConsentsModule gdprConsentsModule) {
        this.module = gdprConsentsModule;
    }

    public static ConsentsRelayFactory create(GdprConsentsModule gdprConsentsModule) {
        return new ConsentsRelayFactory(gdprConsentsModule);
    }

    public static Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult> newInstance(GdprConsentsModule gdprConsentsModule) {
        // The module is asked again on each get. A null result throws NullPointerException through
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(gdprConsentsModule.provideGetAllGdprConsentsMapper());
    }

    @Override
    public Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult> get() {
        return newInstance(this.module);
    }
}
