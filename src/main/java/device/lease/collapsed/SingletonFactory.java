/*
 * Supplies a new FirstBeltaNexMapper on every get(); the factory itself is a single instance,
 * created on first access to the nested holder class.
 */
package device.lease.collapsed;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<FirstBeltaNexMapper> {
  public static SingletonFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static FirstBeltaNexMapper provide() {
    return new FirstBeltaNexMapper();
  }

  @Override
  public FirstBeltaNexMapper get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final SingletonFactory instance = new SingletonFactory();
  }
}
