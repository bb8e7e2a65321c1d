package app.di;

/**
 * The component's name for RegisterSuccessActivityInjector; RegisterSuccessInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface RegisterSuccessInjector extends RegisterSuccessActivityInjector {
}
