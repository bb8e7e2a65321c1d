/*
 * Supplies an EmailValidator from ValidatorProviders.emailValidator, turning a null into a
 * NullPointerException. The stateless factory is shared, and the JVM creates it once, on the first
 * create().
 */
package app.factory.provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DispatcherFactory implements Factory<EmailValidator> {
  @Override
  public EmailValidator get() {
    return provideDispatcher();
  }

  public static DispatcherFactory create() {
    return DispatcherHolder.INSTANCE;
  }

  public static EmailValidator provideDispatcher() {
    return Preconditions.checkNotNull(ValidatorProviders.emailValidator());
  }

  private static final class DispatcherHolder {
    private static final DispatcherFactory INSTANCE = new DispatcherFactory();
  }
}
