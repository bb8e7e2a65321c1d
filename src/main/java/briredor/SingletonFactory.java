/*
 * Hands out new BrireDorMapper objects, while the factory itself exists once and is created lazily
 * through a nested holder class.
 */
package briredor;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<BrireDorMapper> {
	private static final class InstanceHolder {
		private static final SingletonFactory INSTANCE = new SingletonFactory();
	}
	public static SingletonFactory getInstance(){
		return InstanceHolder.INSTANCE;
	}
	@Override
	public BrireDorMapper get() {
		// Returns a new mapper on every call; only the factory is shared.
		return create();
	}
	public static BrireDorMapper create() {
		return new BrireDorMapper();
	}
}
