/*
 * Supplies a BankList chosen from two BankList providers: get() resolves both and passes them to
 * provideModel, which hands the choice to BankLinksSelector.selectBankLinksProvider.
 */
package app.factories.core;

import app.banks.BankList;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DualSourceFactory implements Factory<BankList> {
  private final Provider<BankList> firstProvider;

  private final Provider<BankList> secondProvider;

  public DualSourceFactory(Provider<BankList> firstProvider,
      Provider<BankList> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public BankList get() {
    // Both providers are resolved before the selection runs, so each get() fetches both lists even
    // though one is returned; a null selection throws NullPointerException.
    return provideModel(firstProvider.get(), secondProvider.get());
  }

  public static DualSourceFactory create(Provider<BankList> firstProvider,
      Provider<BankList> secondProvider) {
    return new DualSourceFactory(firstProvider, secondProvider);
  }

  public static BankList provideModel(BankList first, BankList second) {
    return Preconditions.checkNotNull(BankLinksSelector.selectBankLinksProvider(first, second));
  }
}
