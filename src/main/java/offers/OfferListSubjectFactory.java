/*
 * Gets the subject of all cached offers from OffersModule.allOffersSubject() on each get(), via
 * the static provide(). Whether callers share one subject is up to the module. A null result
 * throws a NullPointerException through checkNotNullFromProvides.
 */
package offers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import java.util.List;
import offer2.OfferEntity;
import offer2.OffersModule;
import option.Option;

/**
 * The subject of all cached offers (OffersModule.allOffersSubject).
 */
public final class OfferListSubjectFactory implements Factory<Subject<Option<List<OfferEntity>>>> {
  private final OffersModule module;

  public OfferListSubjectFactory(OffersModule module) {
    this.module = module;
  }

  public static OfferListSubjectFactory create(OffersModule module) {
    return new OfferListSubjectFactory(module);
  }

  public static Subject<Option<List<OfferEntity>>> provide(OffersModule module) {
    return Preconditions.checkNotNullFromProvides(module.allOffersSubject());
  }

  @Override
  public Subject<Option<List<OfferEntity>>> get() {
    return provide(module);
  }
}
