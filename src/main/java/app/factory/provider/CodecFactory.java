/*
 * Supplies a PasswordStrengthValidator from ValidatorProviders.passwordStrengthValidator and fails
 * with a NullPointerException on null. create() returns one stateless instance, built when the
 * holder class first loads.
 */
package app.factory.provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CodecFactory implements Factory<PasswordStrengthValidator> {
  @Override
  public PasswordStrengthValidator get() {
    return provideCodec();
  }

  public static CodecFactory create() {
    return CodecHolder.INSTANCE;
  }

  public static PasswordStrengthValidator provideCodec() {
    return Preconditions.checkNotNull(ValidatorProviders.passwordStrengthValidator());
  }

  private static final class CodecHolder {
    private static final CodecFactory INSTANCE = new CodecFactory();
  }
}
