package app.di;

/**
 * The component's name for RegisterVerificationActivityInjector; RegisterVerificationInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface RegisterVerificationInjector extends RegisterVerificationActivityInjector {
}
