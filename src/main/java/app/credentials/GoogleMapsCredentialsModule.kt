package app.credentials

import android.content.Context
import androidx.room.Room
import app.cache.SingleValueCache
import app.cache2.ValueCache
import app.format.NetworkConnectionUtils
import dagger.Module
import dagger.Provides
import dto.GoogleMapsCredentialsDto
import option.Option
import logging.Logger
import lv.bite.manabite.data.repositories.thirdpartycredentialsrepository.googlemaps.GoogleMapsCredentialsDatabase
import lv.bite.manabite.network.services.api.thirdpartycredentials.GetGoogleMapsCredentialsService
import mapper.Mapper
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

@Module
class GoogleMapsCredentialsModule {

  /**
   * Database file is named after the database class's simple name.
   */
  @Provides
  fun provideDatabase(context: Context): GoogleMapsCredentialsDatabase {

    val builder =  Room.databaseBuilder(
      context,
      GoogleMapsCredentialsDatabase::class.java,
      GoogleMapsCredentialsDatabase::class.java.simpleName
    )

    return builder.fallbackToDestructiveMigration()
      .build()
  }

  /**
   * Built fresh on each injection, so each repository keeps its own refresh flag.
   */
  @Provides
  fun provideRepository(
    logger: Logger,
    service: GetGoogleMapsCredentialsService,
    store: SingleValueCache<GoogleMapsCredentials>,
    mapper: Mapper<GoogleMapsCredentialsDto, GoogleMapsCredentials>,
    networkConnectionUtils: NetworkConnectionUtils
  ) = GoogleMapsCredentialsRepository(
      logger,
      service,
      store,
      mapper,
      networkConnectionUtils
    )

  @Provides
  fun provideMapper(): Mapper<GoogleMapsCredentialsDto, GoogleMapsCredentials> {
    return GoogleMapsCredentialsMapper()
  }

  /**
   * Store and repository share one subject per injection, so observers see values saved by the
   * repository.
   */
  @Provides
  fun provideStore(
    database: GoogleMapsCredentialsDatabase,
    subject: Subject<Option<GoogleMapsCredentials>>
  ): SingleValueCache<GoogleMapsCredentials> {
    return ValueCache(
      database.credentialsDao(),
      subject
    )
  }

  /**
   * BehaviorSubject replays the latest value, which lets observe().firstOrError() return
   * immediately once a value exists.
   */
  @Provides
  fun provideSubject(): Subject<Option<GoogleMapsCredentials>> {
    return BehaviorSubject.create()
  }
}
