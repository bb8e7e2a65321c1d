/*
 * Supplies the mapper from an optional GetAllGdprConsentsInteractorResult to GdprConsentsResult
 * through the module's provideGetGdprConsentsMapper, which needs only the module.
 */
package app.consents.di;

import option.Option;
import mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentsSubjectFactory implements Factory<Mapper<Option<GetAllGdprConsentsInteractorResult>, GdprConsentsResult>> {

    private final GdprConsentsModule module;

    public ConsentsSubjectFactory(GdprConsentsModule gdprConsentsModule) {
        this.module = gdprConsentsModule;
    }

    public static ConsentsSubjectFactory create(GdprConsentsModule gdprConsentsModule) {
        return new ConsentsSubjectFactory(gdprConsentsModule);
    }

    public static Mapper<Option<GetAllGdprConsentsInteractorResult>, GdprConsentsResult> newInstance(GdprConsentsModule gdprConsentsModule) {
        // The module is asked on each get, and checkNotNullFromProvides rejects a null mapper with
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(gdprConsentsModule.provideGetGdprConsentsMapper());
    }

    @Override
    public Mapper<Option<GetAllGdprConsentsInteractorResult>, GdprConsentsResult> get() {
        return newInstance(this.module);
    }
}
