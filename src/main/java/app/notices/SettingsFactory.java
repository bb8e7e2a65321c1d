/*
 * Dagger factory that builds a GetUnreadNoticesCountInteractor from a Logger and a
 * NoticeDataSource. On every get() both providers are resolved and handed to the static provide
 * method, which invokes the constructor.
 */
package app.notices;

import app.notice.NoticeDataSource;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<GetUnreadNoticesCountInteractor> {
    private final Provider<Logger> userProvider;
    private final Provider<NoticeDataSource> noticeDataSourceProvider;

    public SettingsFactory(Provider<Logger> userProvider, Provider<NoticeDataSource> noticeDataSourceProvider) {
        this.userProvider=userProvider;
        this.noticeDataSourceProvider=noticeDataSourceProvider;
    }

    public static SettingsFactory create(Provider<Logger> userProvider, Provider<NoticeDataSource> noticeDataSourceProvider) {
        return new SettingsFactory(userProvider, noticeDataSourceProvider);
    }

    public static GetUnreadNoticesCountInteractor provide(Logger user, NoticeDataSource noticeDataSource) {
        return new GetUnreadNoticesCountInteractor(user, noticeDataSource);
    }

    @Override
    public GetUnreadNoticesCountInteractor get() {
        // Resolution follows the constructor's parameter order, Logger then data source. No
        // instance is cached between calls.
        return provide(userProvider.get(), noticeDataSourceProvider.get());
    }
}
