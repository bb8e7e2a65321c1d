/*
 * Builds a PutChangePasswordInteractor from a Logger and a UserRepository, either directly through
 * the static provide or through get, which first draws both values from their providers.
 */
package app.inject;

import app.user2.UserRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<PutChangePasswordInteractor>{

    private final Provider<Logger> sessionProvider;
    private final Provider<UserRepository> dispatcherProvider;

    public ServiceFactory(Provider<Logger> sessionProvider, Provider<UserRepository> dispatcherProvider){
        this.sessionProvider = sessionProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ServiceFactory create(Provider<Logger> sessionProvider, Provider<UserRepository> dispatcherProvider){
        return new ServiceFactory(sessionProvider, dispatcherProvider);
    }

    public static PutChangePasswordInteractor provide(Logger session, UserRepository dispatcher){
        return new PutChangePasswordInteractor(session, dispatcher);
    }

    @Override
    public PutChangePasswordInteractor get(){
        // Every call queries both providers again and constructs a new interactor, so this factory
        // keeps no instance between calls.
        return provide(sessionProvider.get(), dispatcherProvider.get());
    }
}
