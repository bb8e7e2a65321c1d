/*
 * Provides a GetSavedCreditCardsInteractor from a Logger, a CreditCardRepository and a mapper from
 * CreditCardsEntity to an ArrayList of CreditCard. create keeps the three providers; get resolves
 * them and builds through newInstance.
 */
package app.creditcard;

import mapper.Mapper;

import creditcards.CreditCardRepository;

import creditcards.CreditCardsEntity;

import java.util.ArrayList;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class ListingFactory implements Factory<GetSavedCreditCardsInteractor> {
  private final Provider<Logger> contextProvider;

  private final Provider<CreditCardRepository> repositoryProvider;

  /**
   * Supplies the mapper that turns a repository entity into the card list type; its generic types
   * must match the interactor constructor's third parameter.
   */
  private final Provider<Mapper<CreditCardsEntity, ArrayList<CreditCard>>> listProvider;

  public ListingFactory(Provider<Logger> contextProvider,
      Provider<CreditCardRepository> repositoryProvider,
      Provider<Mapper<CreditCardsEntity, ArrayList<CreditCard>>> listProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.listProvider = listProvider;
  }

  public static ListingFactory create(Provider<Logger> contextProvider,
      Provider<CreditCardRepository> repositoryProvider,
      Provider<Mapper<CreditCardsEntity, ArrayList<CreditCard>>> listProvider) {
    return new ListingFactory(contextProvider, repositoryProvider, listProvider);
  }

  public static GetSavedCreditCardsInteractor newInstance(Logger context,
      CreditCardRepository repository, Mapper<CreditCardsEntity, ArrayList<CreditCard>> list) {
    return new GetSavedCreditCardsInteractor(context, repository, list);
  }

  @Override
  public GetSavedCreditCardsInteractor get() {
    // Providers are resolved on every call, so each get() builds a new interactor.
    return newInstance(contextProvider.get(), repositoryProvider.get(), listProvider.get());
  }
}
