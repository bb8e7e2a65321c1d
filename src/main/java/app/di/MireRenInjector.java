package app.di;

/**
 * The component's name for MireRenActivityInjector; MireRenInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface MireRenInjector extends MireRenActivityInjector {
}
