/*
 * Supplies the Subject that carries an optional list of every UsageSummaryPreviewEntity, as a
 * Dagger Factory over UsageSummaryPreviewModule.createAllSubject.
 * UsageSummaryPreviewRepositoryFactory receives it as its subjectProvider.
 */
package usagesummary2;

import java.util.List;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;
import option.Option;

public final class UsageSummaryPreviewListFlowFactory implements Factory<Subject<Option<List<UsageSummaryPreviewEntity>>>> {
    private final UsageSummaryPreviewModule module;

    public UsageSummaryPreviewListFlowFactory(UsageSummaryPreviewModule usageSummaryPreviewModule) {
        this.module = usageSummaryPreviewModule;
    }

    public static UsageSummaryPreviewListFlowFactory create(UsageSummaryPreviewModule usageSummaryPreviewModule) {
        return new UsageSummaryPreviewListFlowFactory(usageSummaryPreviewModule);
    }

    public static Subject<Option<List<UsageSummaryPreviewEntity>>> provideUsageSummaryPreviewList(UsageSummaryPreviewModule usageSummaryPreviewModule) {
        // checkNotNull throws if the module returns null. Since no result is stored here, each
        // call yields whatever the module hands back at that moment.
        return Preconditions.checkNotNull(usageSummaryPreviewModule.createAllSubject());
    }

    @Override
    public Subject<Option<List<UsageSummaryPreviewEntity>>> get() {
        return provideUsageSummaryPreviewList(this.module);
    }
}
