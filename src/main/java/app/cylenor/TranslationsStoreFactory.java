/*
 * Supplies the Subject of Option<CyleNor> to Dagger by calling the CyleNorModule's provideSubject
 * on every get(). CyleNorCacheFactory takes this same subject type as the store it hands to
 * provideCyleNorStore.
 */
package app.cylenor;

import option.Option;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

public final class TranslationsStoreFactory implements Factory<Subject<Option<CyleNor>>> {
	private final CyleNorModule module;

	public TranslationsStoreFactory(CyleNorModule module) {
		this.module = module;
	}

	@Override
	public Subject<Option<CyleNor>> get() {
		return provideStore(module);
	}

	public static TranslationsStoreFactory create(CyleNorModule module) {
		return new TranslationsStoreFactory(module);
	}

	public static Subject<Option<CyleNor>> provideStore(CyleNorModule instance) {
		// checkNotNull turns a null subject into a NullPointerException.
		return Preconditions.checkNotNull(instance.provideSubject());
	}
}
