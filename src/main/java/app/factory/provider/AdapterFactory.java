/*
 * Supplies a PersonalCodeValidator from ValidatorProviders.personalCodeValidator, rejecting a null
 * with a NullPointerException. The factory holds no state, so create() always returns one shared
 * instance.
 */
package app.factory.provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AdapterFactory implements Factory<PersonalCodeValidator> {
  @Override
  public PersonalCodeValidator get() {
    return provideAdapter();
  }

  public static AdapterFactory create() {
    return AdapterHolder.INSTANCE;
  }

  public static PersonalCodeValidator provideAdapter() {
    return Preconditions.checkNotNull(ValidatorProviders.personalCodeValidator());
  }

  private static final class AdapterHolder {
    private static final AdapterFactory INSTANCE = new AdapterFactory();
  }
}
