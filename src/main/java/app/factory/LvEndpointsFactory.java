/*
 * Dependency-free Dagger factory for LvEndpoints: getInstance returns one shared factory, created
 * lazily through the holder class, yet every get() returns a new LvEndpoints.
 */
package app.factory;

import dagger.internal.Factory;

public final class LvEndpointsFactory implements Factory<LvEndpoints> {
	@Override
	public LvEndpoints get() {
		return newInstance();
	}

	public static LvEndpointsFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public static LvEndpoints newInstance() {
		return new LvEndpoints();
	}

	private static final class InstanceHolder {
		private static final LvEndpointsFactory INSTANCE = new LvEndpointsFactory();
	}
}
