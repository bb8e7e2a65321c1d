/*
 * Dagger factory that builds the SingleValueCache of Translations. It hands a TranslationsDatabase
 * and a Subject of Option-wrapped Translations, both pulled from Providers, to the
 * TranslationsModule instance it holds. Unlike the device providers' static module calls, this one
 * calls an instance method on the module passed at construction. Each get() fetches both
 * dependencies afresh and asks the module again, and a null result throws NullPointerException
 * from checkNotNull.
 */
package app.translations;

import app.cache.SingleValueCache;
import lv.bite.manabite.data.repositories.translationsrepository.TranslationsDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;
import option.Option;
import javax.inject.Provider;

public final class TranslationsCacheProvider implements Factory<SingleValueCache<Translations>> {
   private final TranslationsModule module;
   private final Provider<TranslationsDatabase> databaseProvider;
   private final Provider<Subject<Option<Translations>>> listProvider;

   public TranslationsCacheProvider(TranslationsModule module, Provider<TranslationsDatabase> databaseProvider, Provider<Subject<Option<Translations>>> listProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
      this.listProvider = listProvider;
   }

   public static TranslationsCacheProvider create(TranslationsModule module, Provider<TranslationsDatabase> databaseProvider, Provider<Subject<Option<Translations>>> listProvider){
      return new TranslationsCacheProvider(module, databaseProvider, listProvider);
   }

   public static SingleValueCache<Translations> newCache(TranslationsModule module, TranslationsDatabase database, Subject<Option<Translations>> subject){
      return Preconditions.checkNotNull(module.createTranslationsStore(database, subject));
   }

   @Override
   public SingleValueCache<Translations> get() {
      return newCache(module, databaseProvider.get(), listProvider.get());
   }
}
