/*
 * Dagger factory that assembles a NoticesViewModel from seven dependencies: a Logger, a stream of
 * dashboard page items, translations, a validation-exception handler, a tab navigator, an
 * Interactor and an ErrorView. The constructor only stores the providers. get() resolves each one
 * on every call and hands the values to the static provide method, which calls the view model's
 * constructor in the same order. Every get() therefore yields a separate view model.
 */
package app.notices;

import app.dashboard2.ErrorView;

import app.deeplink.TabNavigator;

import app.feature.module.TranslationsProvider;

import logging.Logger;

import app.notice.DashboardPageItem;

import app.usecases.Interactor;

import app.usecases.StreamProvider;

import app.validation.PropertyValidationExceptionHandler;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountListFactory implements Factory<NoticesViewModel> {
    private final Provider<Logger> contextProvider;

    /**
     * Supplies a stream of the page items the view model shows. The field holds a Provider, not
     * the stream itself, so the stream is only obtained inside get().
     */
    private final Provider<StreamProvider<List<DashboardPageItem>>> noticesInteractor;

    private final Provider<TranslationsProvider> translationsProvider;

    private final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandler;

    private final Provider<TabNavigator> tabNavigator;

    private final Provider<Interactor> setNoticesReadInteractor;

    /**
     * An ErrorView is passed under the dashboardFragmentListener name. Its seventh position in
     * provide's argument list must stay aligned with the view model constructor.
     */
    private final Provider<ErrorView> dashboardFragmentListener;

    public AccountListFactory(Provider<Logger> contextProvider, Provider<StreamProvider<List<DashboardPageItem>>> noticesInteractor, Provider<TranslationsProvider> translationsProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandler, Provider<TabNavigator> tabNavigator, Provider<Interactor> setNoticesReadInteractor, Provider<ErrorView> dashboardFragmentListener) {
        this.contextProvider=contextProvider;
        this.noticesInteractor=noticesInteractor;
        this.translationsProvider=translationsProvider;
        this.propertyValidationExceptionHandler=propertyValidationExceptionHandler;
        this.tabNavigator=tabNavigator;
        this.setNoticesReadInteractor=setNoticesReadInteractor;
        this.dashboardFragmentListener=dashboardFragmentListener;
    }

    public static AccountListFactory create(Provider<Logger> contextProvider, Provider<StreamProvider<List<DashboardPageItem>>> noticesInteractor, Provider<TranslationsProvider> translationsProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandler, Provider<TabNavigator> tabNavigator, Provider<Interactor> setNoticesReadInteractor, Provider<ErrorView> dashboardFragmentListener) {
        return new AccountListFactory(contextProvider, noticesInteractor, translationsProvider, propertyValidationExceptionHandler, tabNavigator, setNoticesReadInteractor, dashboardFragmentListener);
    }

    /**
     * This can be used without a factory instance, for example in tests with hand-built
     * dependencies. It adds no checks, so null arguments reach the constructor as they are.
     */
    public static NoticesViewModel provide(Logger context, StreamProvider<List<DashboardPageItem>> noticesInteractor, TranslationsProvider translationsProvider, PropertyValidationExceptionHandler propertyValidationExceptionHandler, TabNavigator tabNavigator, Interactor setNoticesReadInteractor, ErrorView dashboardFragmentListener) {
        return new NoticesViewModel(context, noticesInteractor, translationsProvider, propertyValidationExceptionHandler, tabNavigator, setNoticesReadInteractor, dashboardFragmentListener);
    }

    @Override
    public NoticesViewModel get() {
        return provide(contextProvider.get(), noticesInteractor.get(), translationsProvider.get(), propertyValidationExceptionHandler.get(), tabNavigator.get(), setNoticesReadInteractor.get(), dashboardFragmentListener.get());
    }
}
