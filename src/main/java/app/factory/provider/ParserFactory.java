/*
 * Supplies a PasswordValidator from ValidatorProviders.passwordValidator, rejecting a null with a
 * NullPointerException. create() always returns the single stateless instance held by the nested
 * holder class.
 */
package app.factory.provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ParserFactory implements Factory<PasswordValidator> {
  @Override
  public PasswordValidator get() {
    return provideParser();
  }

  public static ParserFactory create() {
    return ParserHolder.INSTANCE;
  }

  public static PasswordValidator provideParser() {
    return Preconditions.checkNotNull(ValidatorProviders.passwordValidator());
  }

  private static final class ParserHolder {
    private static final ParserFactory INSTANCE = new ParserFactory();
  }
}
