/*
 * Supplies ESignatureAuthorizeViewModel by taking one from another provider, passing it through
 * ESignatureAuthorizeUtils.checkViewModel and returning that call's result.
 */
package app.feature.esignature;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ESignatureWrapperFactory implements Factory<ESignatureAuthorizeViewModel> {
    private final Provider<ESignatureAuthorizeViewModel> delegateProvider;

    public ESignatureWrapperFactory(Provider<ESignatureAuthorizeViewModel> delegate) {
        this.delegateProvider = delegate;
    }

    public static ESignatureWrapperFactory create(Provider<ESignatureAuthorizeViewModel> delegate) {
        return new ESignatureWrapperFactory(delegate);
    }

    public static ESignatureAuthorizeViewModel provide(ESignatureAuthorizeViewModel delegate) {
        // Preconditions.checkNotNull throws NullPointerException if checkViewModel returns null,
        // so null never reaches an injection site.
        return Preconditions.checkNotNull(ESignatureAuthorizeUtils.checkViewModel(delegate));
    }

    @Override
    public ESignatureAuthorizeViewModel get() {
        return provide(delegateProvider.get());
    }
}
