/*
 * A Dagger Factory whose get() delegates to the static provide(), so every call returns a new
 * FaqResponseMapper. provide() can also be used without an instance.
 */
package executors;

import dagger.internal.Factory;
import offers.FaqResponseMapper;

/**
 * The mapper from an offers response to the cached offers entity.
 */
public final class OffersExecutorFactory implements Factory<FaqResponseMapper> {

  public OffersExecutorFactory() {
  }

  public static OffersExecutorFactory create() {
    return new OffersExecutorFactory();
  }

  public static FaqResponseMapper provide() {
    return new FaqResponseMapper();
  }

  @Override
  public FaqResponseMapper get() {
    return provide();
  }
}
