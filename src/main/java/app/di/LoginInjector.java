package app.di;

/**
 * The component's name for LoginActivityInjector; LoginInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface LoginInjector extends LoginActivityInjector {
}
