/*
 * Dagger factory that builds the offers database by passing the injected Context to
 * OffersModule.provideDatabase. A null result is rejected through checkNotNullFromProvides.
 */
package offers;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.offersrepository.OffersDatabase;
import offer2.OffersModule;

/**
 * The offers Room database (OffersModule.provideDatabase).
 */
public final class OffersDatabaseFactory implements Factory<OffersDatabase> {
  private final OffersModule module;
  private final Provider<Context> contextProvider;

  public OffersDatabaseFactory(OffersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static OffersDatabaseFactory create(OffersModule module, Provider<Context> contextProvider) {
    return new OffersDatabaseFactory(module, contextProvider);
  }

  public static OffersDatabase provide(OffersModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideDatabase(context));
  }

  @Override
  public OffersDatabase get() {
    // The factory keeps no instance, so every get() fetches the Context afresh and calls
    // provideDatabase again.
    return provide(module, contextProvider.get());
  }
}
