/*
 * Dagger factory returning the Subject of Option-wrapped Translations produced by its
 * TranslationsModule. It keeps only the module. Each get() calls createTranslationsSubject again,
 * and a null result throws NullPointerException.
 */
package app.translations;

import option.Option;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;

public final class TranslationsListProvider implements Factory<Subject<Option<Translations>>> {
   private final TranslationsModule module;

   public TranslationsListProvider(TranslationsModule module) {
      this.module = module;
   }

   public static TranslationsListProvider create(TranslationsModule module){
      return new TranslationsListProvider(module);
   }

   public static Subject<Option<Translations>> newList(TranslationsModule module){
      return Preconditions.checkNotNull(module.createTranslationsSubject());
   }

   @Override
   public Subject<Option<Translations>> get() {
      return newList(module);
   }
}
