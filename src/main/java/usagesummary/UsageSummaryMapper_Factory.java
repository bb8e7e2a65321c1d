/*
 * Builds the detailed usage mapper. Each get() resolves the TextFormatter provider and returns a
 * new UsageSummaryMapper, which delegates its mapping to UsageSummaryDetailedMapper.
 */
package usagesummary;

import app.format.TextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the detailed usage mapper from the app's text formatter.
 */
public final class UsageSummaryMapper_Factory implements Factory<UsageSummaryMapper> {
    /**
     * Stored unresolved so the formatter is looked up only when a mapper is built.
     */
    private final Provider<TextFormatter> formatterProvider;

    public UsageSummaryMapper_Factory(Provider<TextFormatter> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    public static UsageSummaryMapper_Factory create(Provider<TextFormatter> formatterProvider) {
        return new UsageSummaryMapper_Factory(formatterProvider);
    }

    @Override
    public UsageSummaryMapper get() {
        return new UsageSummaryMapper(formatterProvider.get());
    }
}
