package usagesummary

import app.dashboard.UsageSummaryDetailed
import app.dashboard.UsageSummaryDetailedMapper
import app.format.TextFormatter
import app.usagesummary.UsageSummaryDetailedEntity
import mapper.BiMapper
import option.Option
import pelderio.PeldeRio

/**
 * The component's mapper for the detailed usage interactors: maps the stored detailed usage and the
 * billing period to the screen's model through [UsageSummaryDetailedMapper].
 */
class UsageSummaryMapper(stringFormatUtils: TextFormatter) :
    BiMapper<Option<UsageSummaryDetailedEntity>, Option<PeldeRio>, Option<UsageSummaryDetailed>> by UsageSummaryDetailedMapper(stringFormatUtils)
