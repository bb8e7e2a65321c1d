/*
 * Supplies the UsageSummaryPreviewDatabase as a Dagger Factory. It pulls a Context from the
 * injected provider on each get() and hands it to UsageSummaryPreviewModule.provideDatabase. The
 * factory keeps neither the Context nor the database, so any single-instance behaviour has to come
 * from how it is scoped elsewhere.
 */
package usagesummary2;

import android.content.Context;

import lv.bite.manabite.data.repositories.usagesummarypreview.UsageSummaryPreviewDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UsageSummaryPreviewDatabaseFactory implements Factory<UsageSummaryPreviewDatabase> {
    private final Provider<Context> contextProvider;
    private final UsageSummaryPreviewModule module;

    public UsageSummaryPreviewDatabaseFactory(UsageSummaryPreviewModule usageSummaryPreviewModule, Provider<Context> provider) {
        this.module = usageSummaryPreviewModule;
        this.contextProvider = provider;
    }

    public static UsageSummaryPreviewDatabaseFactory create(UsageSummaryPreviewModule usageSummaryPreviewModule, Provider<Context> provider) {
        return new UsageSummaryPreviewDatabaseFactory(usageSummaryPreviewModule, provider);
    }

    public static UsageSummaryPreviewDatabase provideUsageSummaryPreviewDatabase(UsageSummaryPreviewModule usageSummaryPreviewModule, Context context) {
        // checkNotNull turns a null database from the module into an immediate exception instead
        // of a later failure in the repository.
        return Preconditions.checkNotNull(usageSummaryPreviewModule.provideDatabase(context));
    }

    @Override
    public UsageSummaryPreviewDatabase get() {
        // The Context is fetched lazily at get() time, not at construction, so the provider is not
        // touched until a database is actually requested.
        return provideUsageSummaryPreviewDatabase(this.module, this.contextProvider.get());
    }
}
