/*
 * Dagger factory that builds a SetNoticesReadInteractor from a Logger and a NoticeDataSource.
 * get() resolves both providers on every call and forwards them to the static provide method,
 * which invokes the constructor.
 */
package app.notices;

import logging.Logger;

import app.notice.NoticeDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureStateFactory implements Factory<SetNoticesReadInteractor> {
    private final Provider<Logger> userProvider;
    private final Provider<NoticeDataSource> noticeDataSourceProvider;

    public FeatureStateFactory(Provider<Logger> userProvider, Provider<NoticeDataSource> noticeDataSourceProvider) {
        this.userProvider=userProvider;
        this.noticeDataSourceProvider=noticeDataSourceProvider;
    }

    public static FeatureStateFactory create(Provider<Logger> userProvider, Provider<NoticeDataSource> noticeDataSourceProvider) {
        return new FeatureStateFactory(userProvider, noticeDataSourceProvider);
    }

    public static SetNoticesReadInteractor provide(Logger user, NoticeDataSource noticeDataSource) {
        return new SetNoticesReadInteractor(user, noticeDataSource);
    }

    @Override
    public SetNoticesReadInteractor get() {
        // The Logger is resolved before the data source, matching the constructor's parameter
        // order. Each call returns a new interactor.
        return provide(userProvider.get(), noticeDataSourceProvider.get());
    }
}
