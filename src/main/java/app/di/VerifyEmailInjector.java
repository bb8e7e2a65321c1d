package app.di;

/**
 * The component's name for VerifyEmailActivityInjector; VerifyEmailInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface VerifyEmailInjector extends VerifyEmailActivityInjector {
}
