package pelderio;

import mapper.Mapper;

/**
 * Stateless singleton factory for the mapper that takes PeldeRio to String.
 */
public final class PeldeRioSearchMapFactory implements dagger.internal.Factory<Mapper<PeldeRio, String>> {
  @Override
  public Mapper<PeldeRio, String> get() {
    return provideSearchMap();
  }

  /** The component's name for getInstance(). */
  public static PeldeRioSearchMapFactory create() {
    return getInstance();
  }

  public static PeldeRioSearchMapFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<PeldeRio, String> provideSearchMap() {
    // The result of provideSearchMap always passes through se.g_2.e before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InitiatePaymentViewModel.provideSearchMap());
  }

  private static final class InstanceHolder {
    private static final PeldeRioSearchMapFactory INSTANCE = new PeldeRioSearchMapFactory();
  }
}
