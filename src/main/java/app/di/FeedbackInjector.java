package app.di;

/**
 * The component's name for CustomerSupportFeedbackActivityInjector; FeedbackInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface FeedbackInjector extends CustomerSupportFeedbackActivityInjector {
}
