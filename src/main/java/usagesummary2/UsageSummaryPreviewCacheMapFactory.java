package usagesummary2;

import java.util.HashMap;

import app.bank.Checks;
import app.bank.Factory;
import reactive.Subject;
import option.Option;

/**
 * Supplies the map that holds a per-msisdn subject for the single-entity streams.
 */
public final class UsageSummaryPreviewCacheMapFactory implements Factory<HashMap<String, Subject<Option<UsageSummaryPreviewEntity>>>> {
    private final UsageSummaryPreviewModule module;

    public UsageSummaryPreviewCacheMapFactory(UsageSummaryPreviewModule usageSummaryPreviewModule) {
        this.module = usageSummaryPreviewModule;
    }

    public static UsageSummaryPreviewCacheMapFactory create(UsageSummaryPreviewModule usageSummaryPreviewModule) {
        return new UsageSummaryPreviewCacheMapFactory(usageSummaryPreviewModule);
    }

    public static HashMap<String, Subject<Option<UsageSummaryPreviewEntity>>> provideCacheMap(UsageSummaryPreviewModule usageSummaryPreviewModule) {
        // A null map from the module fails at provision time through checkNotNull.
        return Checks.checkNotNull(usageSummaryPreviewModule.provideSubjectMap());
    }

    @Override
    public HashMap<String, Subject<Option<UsageSummaryPreviewEntity>>> get() {
        return provideCacheMap(this.module);
    }
}
