/*
 * Produces an MsisdnValidator that ValidatorProviders.mergedMsisdnValidator builds from two other
 * MsisdnValidator instances. get() resolves the first provider, then the second, and passes the
 * values in that order. Both providers have the same type, so swapping them in the constructor or
 * in create compiles but changes the argument order.
 */
package app.factory.provider;

import msisdn.MsisdnValidator;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MergedStreamFactory implements Factory<MsisdnValidator> {
  private final Provider<MsisdnValidator> firstProvider;

  private final Provider<MsisdnValidator> secondProvider;

  public MergedStreamFactory(
      Provider<MsisdnValidator> firstProvider, Provider<MsisdnValidator> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static MergedStreamFactory create(
      Provider<MsisdnValidator> firstProvider, Provider<MsisdnValidator> secondProvider) {
    return new MergedStreamFactory(firstProvider, secondProvider);
  }

  public static MsisdnValidator provideMergedStream(
      MsisdnValidator first, MsisdnValidator second) {
    // A null result from the combining method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNull(ValidatorProviders.mergedMsisdnValidator(first, second));
  }

  @Override
  public MsisdnValidator get() {
    return provideMergedStream(firstProvider.get(), secondProvider.get());
  }
}
