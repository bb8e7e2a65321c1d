package app.di;

/**
 * The component's name for CheckPinActivityInjector; CheckPinInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface CheckPinInjector extends CheckPinActivityInjector {
}
