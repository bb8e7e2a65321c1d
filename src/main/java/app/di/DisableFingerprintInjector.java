package app.di;

/**
 * The component's name for DisableFingerprintActivityInjector; DisableFingerprintInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface DisableFingerprintInjector extends DisableFingerprintActivityInjector {
}
