package app.di;

/**
 * The component's name for ESignatureAuthorizeActivityInjector; ESignatureAuthorizeInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface ESignatureAuthorizeInjector extends ESignatureAuthorizeActivityInjector {
}
