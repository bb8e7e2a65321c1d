/*
 * Dagger factory that hands out the String-keyed map of offer Subjects built by
 * OffersModule.subjectMap. Both get() and the static provide go through checkNotNullFromProvides,
 * so a null map fails when it is injected, not later.
 */
package offers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import offer2.OfferEntity;
import offer2.OffersModule;
import option.Option;

/**
 * The per-msisdn offer subjects (OffersModule.subjectMap).
 */
public final class OfferSubjectMapFactory implements Factory<HashMap<String, Subject<Option<OfferEntity>>>> {
  private final OffersModule module;

  public OfferSubjectMapFactory(OffersModule module) {
    this.module = module;
  }

  public static OfferSubjectMapFactory create(OffersModule module) {
    return new OfferSubjectMapFactory(module);
  }

  /**
   * Static, so a caller can get the map without holding a factory instance.
   */
  public static HashMap<String, Subject<Option<OfferEntity>>> provide(OffersModule module) {
    return Preconditions.checkNotNullFromProvides(module.subjectMap());
  }

  @Override
  public HashMap<String, Subject<Option<OfferEntity>>> get() {
    return provide(module);
  }
}
