/*
 * Describes reactive access to notices: a stream of the full list, plus Completable operations to
 * refresh, delete one notice by id, remove expired notices and clear all.
 */
package app.notice;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface NoticeDataSource {

    Observable<List<DashboardPageItem>> getAll();

    /** The notices as the interactors read them: {@link #getAll()}. */
    default Observable<List<DashboardPageItem>> getNotices() {
        return getAll();
    }

    Completable refresh();

    Completable deleteById(String noticeId);

    Completable removeExpired();

    Completable clear();

}
