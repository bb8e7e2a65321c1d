/*
 * Dagger factory supplying a Mapper from TranslationsResponse to Translations, built by the
 * TranslationsModule it holds. It caches nothing, so each get() asks the module afresh. If the
 * module returns null, checkNotNull throws NullPointerException.
 */
package app.translations;

import mapper.Mapper;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import translationsresponse.TranslationsResponse;

public final class TranslationsMapperProvider implements Factory<Mapper<TranslationsResponse, Translations>> {
   private final TranslationsModule module;

   public TranslationsMapperProvider(TranslationsModule module) {
      this.module = module;
   }

   public static TranslationsMapperProvider create(TranslationsModule module){
      return new TranslationsMapperProvider(module);
   }

   public static Mapper<TranslationsResponse, Translations> newMapper(TranslationsModule module){
      return Preconditions.checkNotNull(module.createTranslationsMapper());
   }

   @Override
   public Mapper<TranslationsResponse, Translations> get() {
      return newMapper(module);
   }
}
