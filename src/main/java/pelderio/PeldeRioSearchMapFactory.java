package pelderio;

import mappers.Mapper;

/**
 * Stateless singleton factory for the mapper that takes PeldeRio to String.
 */
public final class PeldeRioSearchMapFactory implements se.d_2<Mapper<PeldeRio, String>> {
  @Override
  public Mapper<PeldeRio, String> get() {
    return provideSearchMap();
  }

  public static PeldeRioSearchMapFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<PeldeRio, String> provideSearchMap() {
    // The result of provideSearchMap always passes through se.g_2.e before it is returned.
    return se.g_2.e(InitiatePaymentViewModel.provideSearchMap());
  }

  private static final class InstanceHolder {
    private static final PeldeRioSearchMapFactory INSTANCE = new PeldeRioSearchMapFactory();
  }
}
