/*
 * Stateless Dagger factory shared as one lazily created instance. Each get() returns a newly
 * constructed DevicesOnLeaseMapper, which needs no null check.
 */
package app.fenrofen;

import dagger.internal.Factory;

public final class ModelProvider implements Factory<DevicesOnLeaseMapper> {
   private static final class InstanceHolder {
      private static final ModelProvider INSTANCE = new ModelProvider();
   }

   public static ModelProvider getInstance() {
      return InstanceHolder.INSTANCE;
   }

   public static DevicesOnLeaseMapper createModel() {
      return new DevicesOnLeaseMapper();
   }

   @Override
   public DevicesOnLeaseMapper get() {
      return createModel();
   }
}
