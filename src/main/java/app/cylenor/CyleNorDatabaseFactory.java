/*
 * Supplies the CyleNorDatabase to Dagger by handing an Android Context to the CyleNorModule's
 * provideCyleNorDatabase. The Context provider is resolved on each get(), so each call asks the
 * module for a database again.
 */
package app.cylenor;

import android.content.Context;

import lv.bite.manabite.data.repositories.postedtranslationsrepository.CyleNorDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CyleNorDatabaseFactory implements Factory<CyleNorDatabase> {
	private final CyleNorModule module;

	private final Provider<Context> contextProvider;

	public CyleNorDatabaseFactory(CyleNorModule module,
			Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public CyleNorDatabase get() {
		return provideDatabase(module, contextProvider.get());
	}

	public static CyleNorDatabaseFactory create(CyleNorModule module,
			Provider<Context> contextProvider) {
		return new CyleNorDatabaseFactory(module, contextProvider);
	}

	public static CyleNorDatabase provideDatabase(CyleNorModule instance,
			Context context) {
		// checkNotNull turns a null database from the module into a NullPointerException.
		return Preconditions.checkNotNull(instance.provideCyleNorDatabase(context));
	}
}
