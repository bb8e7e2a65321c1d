/*
 * Supplies the Mapper that takes a UsageSummaryPreviewEntity to its String key, as a Dagger
 * Factory over UsageSummaryPreviewModule.provideMsisdnKeyExtractor.
 * UsageSummaryPreviewRepositoryFactory receives it through its keyMapProvider.
 */
package usagesummary2;

import mapper.Mapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UsageSummaryPreviewKeyMapFactory implements Factory<Mapper<UsageSummaryPreviewEntity, String>> {
    private final UsageSummaryPreviewModule module;

    public UsageSummaryPreviewKeyMapFactory(UsageSummaryPreviewModule usageSummaryPreviewModule) {
        this.module = usageSummaryPreviewModule;
    }

    public static UsageSummaryPreviewKeyMapFactory create(UsageSummaryPreviewModule usageSummaryPreviewModule) {
        return new UsageSummaryPreviewKeyMapFactory(usageSummaryPreviewModule);
    }

    public static Mapper<UsageSummaryPreviewEntity, String> provideKeyMap(UsageSummaryPreviewModule usageSummaryPreviewModule) {
        // A null mapper from the module causes checkNotNull to throw rather than being passed on.
        return Preconditions.checkNotNull(usageSummaryPreviewModule.provideMsisdnKeyExtractor());
    }

    @Override
    public Mapper<UsageSummaryPreviewEntity, String> get() {
        return provideKeyMap(this.module);
    }
}
