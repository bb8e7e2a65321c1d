package app.di;

/**
 * The component's name for CodeVerificationActivityInjector; CodeVerificationInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface CodeVerificationInjector extends CodeVerificationActivityInjector {
}
