/*
 * Supplies DataFormatter instances; each get() builds a new one with no dependencies.
 */
package usagedetails;

import app.format2.DataFormatter;
import dagger.internal.Factory;

/**
 * Builds the usage tabs' amount formatter (data volumes, minutes, counts); it needs nothing.
 */
public final class UsageSummaryDetailedMapper_Factory implements Factory<DataFormatter> {
    /**
     * Stateless, so every create() returns this single instance.
     */
    private static final UsageSummaryDetailedMapper_Factory INSTANCE = new UsageSummaryDetailedMapper_Factory();

    public static UsageSummaryDetailedMapper_Factory create() {
        return INSTANCE;
    }

    @Override
    public DataFormatter get() {
        return new DataFormatter();
    }
}
