package app.di;

/**
 * The component's name for SocialNetworksActivityInjector; SocialNetworksInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface SocialNetworksInjector extends SocialNetworksActivityInjector {
}
