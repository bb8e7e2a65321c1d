/*
 * Calendar helpers that move a calendar in place to day and month bounds; each one changes the
 * passed object and returns nothing.
 */
package activity

import java.util.Calendar

/**
 * Moves the calendar to the start of its day (midnight), so dates of one day compare equal.
 */
fun Calendar.clearTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * The calendar helpers under the name their Java-style callers use.
 */
object CalendarUtils {

    fun clearTime(calendar: Calendar) = calendar.clearTime()

    /**
     * Midnight of the first day of the calendar's month.
     */
    fun setStartOfMonth(calendar: Calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Example: the 17th at 09:30 becomes the 1st at 00:00:00.000.
        calendar.clearTime()
    }

    /**
     * The last millisecond of the last day of the calendar's month.
     */
    fun setEndOfMonth(calendar: Calendar) {
        // getActualMaximum reads the calendar's own month and year, so February gives 28 or 29;
        // the .999 end makes a range stop one millisecond before the next month starts.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
    }
}
