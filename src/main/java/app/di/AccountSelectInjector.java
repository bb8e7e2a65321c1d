package app.di;

/**
 * The component's name for AccountSelectActivityInjector; AccountSelectInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface AccountSelectInjector extends AccountSelectActivityInjector {
}
