package app.di;

/**
 * The component's name for ResetPasswordActivityInjector; ResetPasswordInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface ResetPasswordInjector extends ResetPasswordActivityInjector {
}
