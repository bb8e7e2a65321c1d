/*
 * Builds the objects of the registration data layer by hand: a Room database supplies the DAO
 * that, together with a replaying subject, backs the payload store, and that store, the mapper and
 * four network services are passed into RegisterRepository. The provide methods do not call each
 * other, so the caller must feed each result into the next: database and subject into
 * provideStore, then store and mapper into provideRepository.
 */
package app.register.data

import mapper.BiMapper
import android.content.Context
import androidx.room.Room
import app.cache.SingleValueCache
import app.cache2.ValueCache
import app.register.model.SocialNetwork
import registerresponse.EmailRegisterResponse
import lv.bite.manabite.data.repositories.registerrepository.RegisterPayloadDatabase
import lv.bite.manabite.network.services.limitedapi.register.email.EmailRegisterService
import lv.bite.manabite.network.services.limitedapi.register.resend.ResendEmailVerificationService
import lv.bite.manabite.network.services.limitedapi.register.social.SocialRegisterService
import lv.bite.manabite.network.services.limitedapi.register.verifyemail.VerifyEmailService
import option.Option
import retrofit2.Response
import io.reactivex.subjects.BehaviorSubject as CachedValueSubject
import io.reactivex.subjects.Subject as ValueSubject
import logging.Logger

class RegisterModule {

  fun provideRepository(
          logger: Logger,
          emailRegisterService: EmailRegisterService,
          socialRegisterService: SocialRegisterService,
          resendEmailVerificationService: ResendEmailVerificationService,
          verifyEmailService: VerifyEmailService,
          store: SingleValueCache<RegisterPayload>,
          mapper: BiMapper<Response<EmailRegisterResponse>, SocialNetwork, RegisterPayload>
  ) = RegisterRepository(logger, emailRegisterService, socialRegisterService, resendEmailVerificationService, verifyEmailService, store, mapper)

  fun provideStore(database: RegisterPayloadDatabase, subject: ValueSubject<Option<RegisterPayload>>): SingleValueCache<RegisterPayload> = ValueCache(database.registerPayloadDao(), subject)

  /**
   * The database file takes the class's simple name; on a schema version change Room drops and
   * rebuilds the tables instead of migrating, so any stored payload is lost.
   */
  fun provideDatabase(context: Context): RegisterPayloadDatabase = Room.databaseBuilder(context, RegisterPayloadDatabase::class.java, RegisterPayloadDatabase::class.java.simpleName)
      .fallbackToDestructiveMigration()
      .build()

  /**
   * A BehaviorSubject replays its latest value to each new subscriber.
   */
  fun provideSubject(): ValueSubject<Option<RegisterPayload>> = CachedValueSubject.create()

  fun provideMapper(): BiMapper<Response<EmailRegisterResponse>, SocialNetwork, RegisterPayload> = RegisterPayloadMapper()
}
