/*
 * Dagger factory that obtains a TranslationsDatabase by passing a Context from its Provider to
 * createDatabase on the TranslationsModule instance it holds. It caches nothing, so each get()
 * fetches the Context and calls the module again. If the module returns null, checkNotNull throws
 * NullPointerException.
 */
package app.translations;

import android.content.Context;

import lv.bite.manabite.data.repositories.translationsrepository.TranslationsDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TranslationsDatabaseProvider implements Factory<TranslationsDatabase> {
   private final TranslationsModule module;
   private final Provider<Context> contextProvider;

   public TranslationsDatabaseProvider(TranslationsModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static TranslationsDatabaseProvider create(TranslationsModule module, Provider<Context> contextProvider){
      return new TranslationsDatabaseProvider(module, contextProvider);
   }

   public static TranslationsDatabase newDatabase(TranslationsModule module, Context context){
      return Preconditions.checkNotNull(module.createDatabase(context));
   }

   @Override
   public TranslationsDatabase get() {
      return newDatabase(module, contextProvider.get());
   }
}
