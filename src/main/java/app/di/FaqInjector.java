package app.di;

/**
 * The component's name for CustomerSupportFaqActivityInjector; FaqInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface FaqInjector extends CustomerSupportFaqActivityInjector {
}
