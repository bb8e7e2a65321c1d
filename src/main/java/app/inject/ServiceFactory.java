package app.inject;

import app.user2.UserRepository;

import se.d_2;

import logging.Logger;

import xf.a_2;

/**
 * Creates a new PutChangePasswordInteractor per get call from a logger and a user repository.
 */
public final class ServiceFactory implements d_2<PutChangePasswordInteractor>{

    private final a_2<Logger> sessionProvider;
    private final a_2<UserRepository> dispatcherProvider;

    public ServiceFactory(a_2<Logger> sessionProvider, a_2<UserRepository> dispatcherProvider){
        this.sessionProvider = sessionProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ServiceFactory create(a_2<Logger> sessionProvider, a_2<UserRepository> dispatcherProvider){
        return new ServiceFactory(sessionProvider, dispatcherProvider);
    }

    /**
     * Constructor order is logger first, then repository; both come straight from the providers.
     */
    public static PutChangePasswordInteractor provide(Logger session, UserRepository dispatcher){
        return new PutChangePasswordInteractor(session, dispatcher);
    }

    @Override
    public PutChangePasswordInteractor get(){
        return provide(sessionProvider.get(), dispatcherProvider.get());
    }
}
