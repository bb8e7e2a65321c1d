/*
 * Supplies the String-keyed HashMap of Subjects, each carrying an optional
 * UsageSummaryPreviewEntity, as a Dagger Factory that delegates to
 * UsageSummaryPreviewModule.provideSubjectMap. The factory holds only the module and keeps no
 * result, so each get() asks the module again.
 */
package usagesummary2;

import java.util.HashMap;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;
import option.Option;

public final class UsageSummaryPreviewCacheMapFactory implements Factory<HashMap<String, Subject<Option<UsageSummaryPreviewEntity>>>> {
    private final UsageSummaryPreviewModule module;

    public UsageSummaryPreviewCacheMapFactory(UsageSummaryPreviewModule usageSummaryPreviewModule) {
        this.module = usageSummaryPreviewModule;
    }

    public static UsageSummaryPreviewCacheMapFactory create(UsageSummaryPreviewModule usageSummaryPreviewModule) {
        return new UsageSummaryPreviewCacheMapFactory(usageSummaryPreviewModule);
    }

    public static HashMap<String, Subject<Option<UsageSummaryPreviewEntity>>> provideCacheMap(UsageSummaryPreviewModule usageSummaryPreviewModule) {
        // checkNotNull throws if the module returns null, so callers never receive a null map from
        // this path.
        return Preconditions.checkNotNull(usageSummaryPreviewModule.provideSubjectMap());
    }

    @Override
    public HashMap<String, Subject<Option<UsageSummaryPreviewEntity>>> get() {
        return provideCacheMap(this.module);
    }
}
