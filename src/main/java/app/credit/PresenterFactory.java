/*
 * Wires a GetVisibleExpandedBlocksInteractor from five providers: a Logger, a Boolean stream, a
 * stream of optional BeltaNex lists, a User stream, and a three-argument combiner whose type maps
 * those three values to an optional VisibleExpandedBlocksData. create only stores the providers;
 * get resolves each one and hands the values to newInstance, which calls the constructor directly.
 */
package app.credit;

import io.reactivex.functions.Function3;

import app.beltanex.BeltaNex;

import app.user2.User;

import app.usecases.StreamProvider;

import java.util.ArrayList;

import option.Option;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<GetVisibleExpandedBlocksInteractor> {
  private final Provider<Logger> contextProvider;

  private final Provider<StreamProvider<Boolean>> flagProvider;

  private final Provider<StreamProvider<Option<ArrayList<BeltaNex>>>> listProvider;

  private final Provider<StreamProvider<User>> itemProvider;

  /**
   * The Function3 arguments are in the same order as the three stream fields above: Boolean, then
   * the list, then User.
   */
  private final Provider<Function3<Boolean, Option<ArrayList<BeltaNex>>, User, Option<VisibleExpandedBlocksData>>> combinerProvider;

  public PresenterFactory(Provider<Logger> contextProvider,
      Provider<StreamProvider<Boolean>> flagProvider,
      Provider<StreamProvider<Option<ArrayList<BeltaNex>>>> listProvider,
      Provider<StreamProvider<User>> itemProvider,
      Provider<Function3<Boolean, Option<ArrayList<BeltaNex>>, User, Option<VisibleExpandedBlocksData>>> combinerProvider) {
    this.contextProvider = contextProvider;
    this.flagProvider = flagProvider;
    this.listProvider = listProvider;
    this.itemProvider = itemProvider;
    this.combinerProvider = combinerProvider;
  }

  public static PresenterFactory create(Provider<Logger> contextProvider,
      Provider<StreamProvider<Boolean>> flagProvider,
      Provider<StreamProvider<Option<ArrayList<BeltaNex>>>> listProvider,
      Provider<StreamProvider<User>> itemProvider,
      Provider<Function3<Boolean, Option<ArrayList<BeltaNex>>, User, Option<VisibleExpandedBlocksData>>> combinerProvider) {
    return new PresenterFactory(contextProvider, flagProvider, listProvider, itemProvider, combinerProvider);
  }

  /**
   * Lets a caller pass ready objects instead of providers; they go to the constructor positionally
   * in this order.
   */
  public static GetVisibleExpandedBlocksInteractor newInstance(Logger context,
      StreamProvider<Boolean> shouldAuthenticateInteractor,
      StreamProvider<Option<ArrayList<BeltaNex>>> beltaNexListStreamInteractor,
      StreamProvider<User> userStreamInteractor,
      Function3<Boolean, Option<ArrayList<BeltaNex>>, User, Option<VisibleExpandedBlocksData>> combiner) {
    return new GetVisibleExpandedBlocksInteractor(context, shouldAuthenticateInteractor, beltaNexListStreamInteractor, userStreamInteractor, combiner);
  }

  @Override
  public GetVisibleExpandedBlocksInteractor get() {
    // Each call resolves all five providers again and builds a new interactor; nothing is cached
    // here.
    return newInstance(contextProvider.get(), flagProvider.get(), listProvider.get(), itemProvider.get(), combinerProvider.get());
  }
}
