/*
 * Dependency-free Dagger factory for LtEndpoints: getInstance returns one shared factory, created
 * lazily through the holder class, yet every get() returns a new LtEndpoints.
 */
package app.factory;

import dagger.internal.Factory;

public final class LtEndpointsFactory implements Factory<LtEndpoints> {
	@Override
	public LtEndpoints get() {
		return newInstance();
	}

	public static LtEndpointsFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public static LtEndpoints newInstance() {
		return new LtEndpoints();
	}

	private static final class InstanceHolder {
		private static final LtEndpointsFactory INSTANCE = new LtEndpointsFactory();
	}
}
