/*
 * Supplies payment storage to the app-wide Hilt graph: a Room database named after its own class
 * yields the DAO, which is shared as a singleton, and one shared behavior subject carries an
 * optional payment record.
 */
package payment.repository

import android.content.Context
import androidx.room.Room
import option.Option
import io.reactivex.subjects.BehaviorSubject as SimpleValueSubject
import io.reactivex.subjects.Subject as ValueSubject
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import lv.bite.manabite.data.repositories.paymentrepository.PaymentDatabase

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentModule {

  companion object {

    @JvmStatic
    @Singleton
    @Provides
    fun providePaymentStore(database: PaymentDatabase) = database.paymentDao

    @JvmStatic
    @Provides
    fun provideDatabase(context: Context): PaymentDatabase {
      // When the schema changes and no migration exists, Room drops and recreates the tables, so
      // stored payment records are lost.
      return Room.databaseBuilder(
          context,
          PaymentDatabase::class.java,
          PaymentDatabase::class.java.simpleName,
      )
          .fallbackToDestructiveMigration()
          .build()
    }

    @JvmStatic
    @Provides @Singleton
    fun provideStatusSubject(): ValueSubject<Option<PaymentRecord>> =
      SimpleValueSubject.create()
  }
}
