/*
 * Supplies a new CreditCardsMapper on every get. getInstance hands out one shared factory, created
 * lazily by the JVM through a holder class.
 */
package app.di.repo;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<CreditCardsMapper> {
  @Override
  public CreditCardsMapper get() {
    return create();
  }

  public static SingletonFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static CreditCardsMapper create() {
    return new CreditCardsMapper();
  }

  private static final class SingletonHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
