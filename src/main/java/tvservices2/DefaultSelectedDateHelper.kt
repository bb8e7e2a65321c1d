/*
 * Keeps the selected date in memory and publishes it as an Rx stream. observeCalendar starts each
 * subscriber with the stored date, then relays every date later passed to saveCalendar through a
 * serialized BehaviorSubject.
 */
package tvservices2

import activity.CalendarUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import java.util.Calendar

class DefaultSelectedDateHelper : CalendarDataSource {

    private val selectedDateSubject: Subject<Calendar> = io.reactivex.subjects.BehaviorSubject.create<Calendar>().toSerialized()
    private var selectedDate: Calendar = Calendar.getInstance().apply {
        CalendarUtils.clearTime(this)
    }

    override fun observeCalendar(): Observable<Calendar> {
        return selectedDateSubject.startWith(selectedDate)
    }

    override fun saveCalendar(selectedDate: Calendar): Completable {
        // Both the assignment and the emission wait until the returned Completable is subscribed;
        // calling saveCalendar alone changes nothing.
        return Completable.defer {
            this.selectedDate = selectedDate
            selectedDateSubject.onNext(selectedDate)
            Completable.complete()
        }
    }
}
