/*
 * Dagger factory that creates a GetNoticesInteractor from a Logger and a NoticeDataSource. get()
 * resolves both providers on each call and passes them to the static provide method, which calls
 * the constructor.
 */
package app.notices;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

import app.notice.NoticeDataSource;

public final class ProfileFactory implements Factory<GetNoticesInteractor> {
    private final Provider<Logger> userProvider;
    private final Provider<NoticeDataSource> noticeDataSourceProvider;

    public ProfileFactory(Provider<Logger> userProvider, Provider<NoticeDataSource> noticeDataSourceProvider) {
        this.userProvider=userProvider;
        this.noticeDataSourceProvider=noticeDataSourceProvider;
    }

    public static ProfileFactory create(Provider<Logger> userProvider, Provider<NoticeDataSource> noticeDataSourceProvider) {
        return new ProfileFactory(userProvider, noticeDataSourceProvider);
    }

    public static GetNoticesInteractor provide(Logger user, NoticeDataSource noticeDataSource) {
        return new GetNoticesInteractor(user, noticeDataSource);
    }

    @Override
    public GetNoticesInteractor get() {
        // The Logger comes first and the data source second, as the constructor expects. Each call
        // produces a separate interactor.
        return provide(userProvider.get(), noticeDataSourceProvider.get());
    }
}
