package app.di;

/**
 * The component's name for SplashActivityInjector; SplashInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface SplashInjector extends SplashActivityInjector {
}
