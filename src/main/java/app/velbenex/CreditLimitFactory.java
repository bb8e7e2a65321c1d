/*
 * Dagger factory that builds VisibleCollapsedBlockInteractor by calling its constructor directly
 * with a Logger, three stream providers and a combining function. The function takes a Boolean, an
 * optional list of BeltaNex and a User, which are the element types of the three streams in that
 * order, and returns an optional LimitAction.
 */
package app.velbenex;

import io.reactivex.functions.Function3;
import app.beltanex.BeltaNex;
import app.user2.User;
import app.usecases.StreamProvider;
import java.util.ArrayList;
import option.Option;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class CreditLimitFactory implements Factory<VisibleCollapsedBlockInteractor> {
  private final Provider<Logger> retrofitProvider;

  private final Provider<StreamProvider<Boolean>> booleanProvider;

  private final Provider<StreamProvider<Option<ArrayList<BeltaNex>>>> cardsProvider;

  private final Provider<StreamProvider<User>> deviceProvider;

  /**
   * The function's three inputs line up, in order, with the element types of booleanProvider,
   * cardsProvider and deviceProvider.
   */
  private final Provider<Function3<Boolean, Option<ArrayList<BeltaNex>>, User, Option<LimitAction>>> checkProvider;

  public CreditLimitFactory(Provider<Logger> retrofitProvider,
      Provider<StreamProvider<Boolean>> booleanProvider,
      Provider<StreamProvider<Option<ArrayList<BeltaNex>>>> cardsProvider,
      Provider<StreamProvider<User>> deviceProvider,
      Provider<Function3<Boolean, Option<ArrayList<BeltaNex>>, User, Option<LimitAction>>> checkProvider) {
    this.retrofitProvider = retrofitProvider;
    this.booleanProvider = booleanProvider;
    this.cardsProvider = cardsProvider;
    this.deviceProvider = deviceProvider;
    this.checkProvider = checkProvider;
  }

  @Override
  public VisibleCollapsedBlockInteractor get() {
    // Each call builds a new interactor from whatever the five providers return at that moment.
    return provideCreditLimit(retrofitProvider.get(), booleanProvider.get(), cardsProvider.get(), deviceProvider.get(), checkProvider.get());
  }

  public static CreditLimitFactory create(Provider<Logger> retrofitProvider,
      Provider<StreamProvider<Boolean>> booleanProvider,
      Provider<StreamProvider<Option<ArrayList<BeltaNex>>>> cardsProvider,
      Provider<? extends StreamProvider<User>> deviceProvider,
      Provider<Function3<Boolean, Option<ArrayList<BeltaNex>>, User, Option<LimitAction>>> checkProvider) {
    // The unchecked cast lets a provider declared with a wildcard subtype be stored as
    // Provider<StreamProvider<User>>. Its get() still returns some StreamProvider<User>, which is
    // all provideCreditLimit receives.
    return new CreditLimitFactory(retrofitProvider, booleanProvider, cardsProvider, (Provider<StreamProvider<User>>) deviceProvider, checkProvider);
  }

  public static VisibleCollapsedBlockInteractor provideCreditLimit(Logger retrofit,
      StreamProvider<Boolean> boolean_, StreamProvider<Option<ArrayList<BeltaNex>>> cards,
      StreamProvider<User> device,
      Function3<Boolean, Option<ArrayList<BeltaNex>>, User, Option<LimitAction>> check) {
    return new VisibleCollapsedBlockInteractor(retrofit, boolean_, cards, device, check);
  }
}
