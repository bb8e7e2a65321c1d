package app.di;

/**
 * The component's name for RegisterActivityInjector; RegisterInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface RegisterInjector extends RegisterActivityInjector {
}
