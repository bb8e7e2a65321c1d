package app.di;

/**
 * The component's name for ChangePinActivityInjector; ChangePinInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface ChangePinInjector extends ChangePinActivityInjector {
}
