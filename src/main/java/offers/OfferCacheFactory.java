/*
 * Builds the keyed offers cache by passing a key mapper, the offers database, a subject of all
 * offers and a per-key subject map to OffersModule.provideOffersStore. The constructor and
 * create() only keep the module and providers. get() pulls all four values afresh and goes through
 * the static provide(), so each get() asks the module again. Any sharing of one cache therefore
 * rests on how those providers and the module behave.
 */
package offers;

import app.cache.KeyedCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import java.util.List;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.offersrepository.OffersDatabase;
import mapper.Mapper;
import offer2.OfferEntity;
import offer2.OffersModule;
import option.Option;

/**
 * The keyed offers cache over the database (OffersModule.provideOffersStore).
 */
public final class OfferCacheFactory implements Factory<KeyedCache<String, OfferEntity>> {
  private final OffersModule module;
  private final Provider<Mapper<OfferEntity, String>> keyMapperProvider;
  private final Provider<OffersDatabase> databaseProvider;
  private final Provider<Subject<Option<List<OfferEntity>>>> allSubjectProvider;
  private final Provider<HashMap<String, Subject<Option<OfferEntity>>>> subjectMapProvider;

  public OfferCacheFactory(OffersModule module, Provider<Mapper<OfferEntity, String>> keyMapperProvider, Provider<OffersDatabase> databaseProvider, Provider<Subject<Option<List<OfferEntity>>>> allSubjectProvider, Provider<HashMap<String, Subject<Option<OfferEntity>>>> subjectMapProvider) {
    this.module = module;
    this.keyMapperProvider = keyMapperProvider;
    this.databaseProvider = databaseProvider;
    this.allSubjectProvider = allSubjectProvider;
    this.subjectMapProvider = subjectMapProvider;
  }

  public static OfferCacheFactory create(OffersModule module, Provider<Mapper<OfferEntity, String>> keyMapperProvider, Provider<OffersDatabase> databaseProvider, Provider<Subject<Option<List<OfferEntity>>>> allSubjectProvider, Provider<HashMap<String, Subject<Option<OfferEntity>>>> subjectMapProvider) {
    return new OfferCacheFactory(module, keyMapperProvider, databaseProvider, allSubjectProvider, subjectMapProvider);
  }

  public static KeyedCache<String, OfferEntity> provide(OffersModule module, Mapper<OfferEntity, String> keyMapper, OffersDatabase database, Subject<Option<List<OfferEntity>>> allSubject, HashMap<String, Subject<Option<OfferEntity>>> subjectMap) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null cache.
    return Preconditions.checkNotNullFromProvides(module.provideOffersStore(keyMapper, database, allSubject, subjectMap));
  }

  @Override
  public KeyedCache<String, OfferEntity> get() {
    return provide(module, keyMapperProvider.get(), databaseProvider.get(), allSubjectProvider.get(), subjectMapProvider.get());
  }
}
