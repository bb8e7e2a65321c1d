/*
 * Supplies one EndpointsProvider to Dagger by resolving two candidate EndpointsProviders and
 * letting EndpointsProvider2.selectEndpoints produce the result. Both candidates are resolved on
 * every get(), in the order first, then second.
 */
package app.factory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MergedEntityFactory implements Factory<EndpointsProvider> {
	private final Provider<EndpointsProvider> firstProvider;

	private final Provider<EndpointsProvider> secondProvider;

	public MergedEntityFactory(Provider<EndpointsProvider> firstProvider,
			Provider<EndpointsProvider> secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public EndpointsProvider get() {
		return provideMerged(firstProvider.get(), secondProvider.get());
	}

	public static MergedEntityFactory create(Provider<EndpointsProvider> firstProvider,
			Provider<EndpointsProvider> secondProvider) {
		return new MergedEntityFactory(firstProvider, secondProvider);
	}

	public static EndpointsProvider provideMerged(EndpointsProvider first,
			EndpointsProvider second) {
		// checkNotNull turns a null selection into a NullPointerException instead of injecting
		// null.
		return Preconditions.checkNotNull(EndpointsProvider2.selectEndpoints(first, second));
	}
}
