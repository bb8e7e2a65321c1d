/*
 * Produces ResetPasswordRepository objects by delegating to a ResetPasswordRepositoryFactory
 * instead of calling a constructor. The delegate is held as a plain object. The Logger and the
 * post and put reset-password services arrive as providers and are resolved in get(). newInstance
 * forwards the resolved values to the delegate's create method and rejects a null result.
 */
package resetpassword;

import lv.bite.manabite.network.services.limitedapi.resetpassword.PostResetPasswordService;
import lv.bite.manabite.network.services.limitedapi.resetpassword.PutResetPasswordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger;

import javax.inject.Provider;

public final class ResetPasswordFactory implements Factory<ResetPasswordRepository> {
	/**
	 * Kept as an instance rather than a Provider, so the same delegate serves every get() call.
	 */
	private final ResetPasswordRepositoryFactory factory;
	private final Provider<Logger> apiProvider;
	private final Provider<PostResetPasswordService> postServiceProvider;
	private final Provider<PutResetPasswordService> putServiceProvider;
	public ResetPasswordFactory(ResetPasswordRepositoryFactory factory, Provider<Logger> apiProvider,
	Provider<PostResetPasswordService> postServiceProvider,
	Provider<PutResetPasswordService> putServiceProvider) {
		this.factory = factory;
		this.apiProvider = apiProvider;
		this.postServiceProvider = postServiceProvider;
		this.putServiceProvider = putServiceProvider;
	}
	@Override
	public ResetPasswordRepository get() {
		return newInstance(this.factory, this.apiProvider.get(), this.postServiceProvider.get(), this.putServiceProvider.get());
	}
	public static ResetPasswordFactory create(ResetPasswordRepositoryFactory factory,
	Provider<Logger> apiProvider, Provider<PostResetPasswordService> postServiceProvider,
	Provider<PutResetPasswordService> putServiceProvider) {
		return new ResetPasswordFactory(factory, apiProvider, postServiceProvider, putServiceProvider);
	}
	public static ResetPasswordRepository newInstance(ResetPasswordRepositoryFactory factory, Logger api,
	PostResetPasswordService postService, PutResetPasswordService putService) {
		// Dagger's Preconditions.checkNotNull throws NullPointerException if the delegate returns
		// null, so callers never receive a null repository.
		return Preconditions.checkNotNull(factory.create(api, postService, putService));
	}
}
