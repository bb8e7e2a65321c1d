/*
 * Fixes the shared String-keyed Cache contract to UsageSummaryPreviewEntity rows.
 */
package usagesummary2;

import app.cache2.Cache;

public abstract class UsageSummaryPreviewDao implements Cache<String, UsageSummaryPreviewEntity> {
}
