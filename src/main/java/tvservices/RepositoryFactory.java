/*
 * Creates TvServicesConverter objects from a single TextFormatter provider. get() resolves the
 * formatter, and newInstance calls the converter constructor with it.
 */
package tvservices;

import app.format.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<TvServicesConverter> {
	private final Provider<TextFormatter> repositoryProvider;
	public RepositoryFactory(Provider<TextFormatter> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}
	@Override
	public TvServicesConverter get() {
		// Each call resolves the provider again and returns a new converter.
		return newInstance(this.repositoryProvider.get());
	}
	public static RepositoryFactory create(Provider<TextFormatter> repositoryProvider) {
		return new RepositoryFactory(repositoryProvider);
	}
	public static TvServicesConverter newInstance(TextFormatter repository) {
		return new TvServicesConverter(repository);
	}
}
