package app.billing2

import io.reactivex.functions.Function
import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache.SingleValueCache
import app.cache2.Cache
import app.cache2.CacheStore
import app.cache2.SingleCache
import app.cache2.ValueCache
import app.valuestore.SingleValueStore
import java.util.HashMap
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccountsDatabase
import option.Option
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class BillingAccountsModule {

    companion object {

        @JvmStatic
        fun provideTariffDao(billingAccountsDatabase: BillingAccountsDatabase): Cache<String, Msisdn> {
            return billingAccountsDatabase.msisdnDao()
        }

        /**
         * The keyed store is fed by the DAO and notifies through allSubject for the whole list and
         * subjectMap for single numbers, both keyed by msisdn.
         */
        @JvmStatic
        fun provideTariffRepository(
            extractKeyFromValueFunction: Function<Msisdn, String>,
            dao: Cache<String, Msisdn>,
            allSubject: Subject<Option<List<Msisdn>>>,
            subjectMap: HashMap<String, Subject<Option<Msisdn>>>
        ): KeyedCache<String, Msisdn> {
            return CacheStore(extractKeyFromValueFunction, dao, allSubject, subjectMap)
        }

        @JvmStatic
        fun provideKeyExtractor(): Function<Msisdn, String> {
            // Each number is keyed by its msisdn, so two entries with the same msisdn share one
            // cache slot.
            return Function { it.msisdn }
        }

        @JvmStatic
        fun provideAccountsDao(billingAccountsDatabase: BillingAccountsDatabase): SingleCache<BillingAccounts> {
            return billingAccountsDatabase.billingAccountsDao()
        }

        /**
         * The class's simple name doubles as the database file name, so renaming the class points
         * at a different file.
         */
        @JvmStatic
        fun provideDatabase(context: Context): BillingAccountsDatabase =
            Room.databaseBuilder(
                context,
                BillingAccountsDatabase::class.java,
                BillingAccountsDatabase::class.java.simpleName
            ).fallbackToDestructiveMigration()
                .build()

        @JvmStatic
        fun provideAccountsObservable(subject: Subject<Option<BillingAccounts>>): SingleValueCache<BillingAccounts> {
            return SingleValueStore(subject)
        }

        @JvmStatic
        fun provideAccountsSubject(): Subject<Option<BillingAccounts>> {
            return BehaviorSubject.create()
        }

        /**
         * Combines the persisted single BillingAccounts value with the subject that pushes
         * updates.
         */
        @JvmStatic
        fun provideCombinedAccounts(
            subject: Subject<Option<BillingAccounts>>,
            daoSingular: SingleCache<BillingAccounts>
        ): SingleValueCache<BillingAccounts> {
            return ValueCache(daoSingular, subject)
        }

        @JvmStatic
        fun provideAccountsRelaySubject(): Subject<Option<BillingAccounts>> {
            return BehaviorSubject.create()
        }

        @JvmStatic
        fun provideTariffListRelay(): Subject<Option<List<Msisdn>>> {
            return BehaviorSubject.create()
        }

        /**
         * Starts empty; entries are added per msisdn by the store that receives this map.
         */
        @JvmStatic
        fun provideTariffRelaysMap(): HashMap<String, Subject<Option<Msisdn>>> {
            return HashMap()
        }
    }
}
