package app.di;

/**
 * The component's name for WelcomeActivityInjector; WelcomeInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface WelcomeInjector extends WelcomeActivityInjector {
}
