/*
 * Cache contract from string keys to detailed usage summary entities.
 */
package app.usagesummary;

import app.cache2.Cache;

public abstract class UsageSummaryDetailedDao implements Cache<String, UsageSummaryDetailedEntity> {
}
