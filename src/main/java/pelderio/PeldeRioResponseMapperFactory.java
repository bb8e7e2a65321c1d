/*
 * get() and the static provideResponseMapper both return the mapper from
 * InitiatePaymentViewModel.provideResponseMapper(), after checking that it is non-null.
 */
package pelderio;

import mapper.Mapper;
import pelderio2.PeldeRioResponse;

/**
 * Stateless singleton factory for the mapper that takes the backend's msisdn info to PeldeRio.
 */
public final class PeldeRioResponseMapperFactory implements dagger.internal.Factory<Mapper<PeldeRioResponse, PeldeRio>> {
  @Override
  public Mapper<PeldeRioResponse, PeldeRio> get() {
    return provideResponseMapper();
  }

  public static PeldeRioResponseMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<PeldeRioResponse, PeldeRio> provideResponseMapper() {
    // A null from the provides method fails here with Dagger's checkNotNullFromProvides exception
    // instead of reaching the places it is injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InitiatePaymentViewModel.provideResponseMapper());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only when create() first runs, so the single instance is
     * made lazily and only once.
     */
    private static final PeldeRioResponseMapperFactory INSTANCE = new PeldeRioResponseMapperFactory();
  }
}
