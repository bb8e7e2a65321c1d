package app.di;

/**
 * The component's name for CodeValidationActivityInjector; CodeValidationInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface CodeValidationInjector extends CodeValidationActivityInjector {
}
