/*
 * Supplies the Mapper that turns a GetUsageSummaryPreviewResponse into a
 * UsageSummaryPreviewEntity, as a Dagger Factory over
 * UsageSummaryPreviewModule.provideResponseMapper. UsageSummaryPreviewViewModelFactory receives
 * this mapper through its mapperProvider.
 */
package usagesummary2;

import mapper.Mapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import responses.GetUsageSummaryPreviewResponse;

public final class UsageSummaryPreviewSourceMapFactory implements Factory<Mapper<GetUsageSummaryPreviewResponse, UsageSummaryPreviewEntity>> {
    private final UsageSummaryPreviewModule module;

    public UsageSummaryPreviewSourceMapFactory(UsageSummaryPreviewModule usageSummaryPreviewModule) {
        this.module = usageSummaryPreviewModule;
    }

    public static UsageSummaryPreviewSourceMapFactory create(UsageSummaryPreviewModule usageSummaryPreviewModule) {
        return new UsageSummaryPreviewSourceMapFactory(usageSummaryPreviewModule);
    }

    public static Mapper<GetUsageSummaryPreviewResponse, UsageSummaryPreviewEntity> provideSourceMap(UsageSummaryPreviewModule usageSummaryPreviewModule) {
        // checkNotNull makes a null mapper from the module fail here instead of when the first
        // response is converted.
        return Preconditions.checkNotNull(usageSummaryPreviewModule.provideResponseMapper());
    }

    @Override
    public Mapper<GetUsageSummaryPreviewResponse, UsageSummaryPreviewEntity> get() {
        return provideSourceMap(this.module);
    }
}
