/*
 * Abstracts reading a Calendar as an RxJava Observable stream and saving one as a Completable.
 */
package tvservices2;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Calendar;

public interface CalendarDataSource {

    Observable<Calendar> observeCalendar();

    Completable saveCalendar(Calendar calendar);

}
