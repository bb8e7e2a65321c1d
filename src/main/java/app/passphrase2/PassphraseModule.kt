/*
 * Builds the objects of the passphrase feature and shows how they are wired. Passphrases are keyed
 * by billing account through the key extractor. The store combines the Room DAO with one subject
 * for the whole list and a map of per-account subjects. The repository reads and writes through
 * that store, fills it from the network and uses the response mapper.
 */
package app.passphrase2

import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache2.CacheStore
import app.format.NetworkConnectionUtils
import logging.Logger
import mapper.Mapper
import option.Option
import app.passphrase2.model.GetPassphraseResponse
import io.reactivex.subjects.BehaviorSubject as CachedValueSubject
import io.reactivex.subjects.Subject as ValueSubject
import lv.bite.manabite.data.repositories.passphrase.PassphraseDatabase
import lv.bite.manabite.network.services.api.passphrase.getpassphrase.GetPassphraseService
import lv.bite.manabite.network.services.api.passphrase.updatepassphrase.UpdatePassphraseService

class PassphraseModule {
    fun createAllSubject(): ValueSubject<Option<List<Passphrase>>> {
        // A BehaviorSubject replays its latest value to each new subscriber, so late observers get
        // the current list at once.
        return CachedValueSubject.create()
    }

    fun createDatabase(context: Context): PassphraseDatabase {
        // The database file is named after the class's simple name. With destructive migration, a
        // schema version change that has no migration drops and recreates the tables, losing the
        // cached passphrases.
        return Room.databaseBuilder(
                context, PassphraseDatabase::class.java, PassphraseDatabase::class.java.simpleName
        ).fallbackToDestructiveMigration().build()
    }

    fun createKeyExtractor(): Mapper<Passphrase, String> {
        // The billing account is the cache key, so two passphrases for the same account take the
        // same slot.
        return Mapper { passphrase -> passphrase.billingAccount }
    }

    fun createMapper(): Mapper<GetPassphraseResponse, Passphrase> {
        return PassphraseResponseMapper()
    }

    fun createRepository(
            logger: Logger,
            getPassphraseService: GetPassphraseService,
            updatePassphraseService: UpdatePassphraseService,
            passphraseStore: KeyedCache<String, Passphrase>,
            passphraseMapper: Mapper<GetPassphraseResponse, Passphrase>,
            networkConnectionUtils: NetworkConnectionUtils
    ): PassphraseRepository {
        return PassphraseRepository(
                logger,
                getPassphraseService,
                updatePassphraseService,
                passphraseStore,
                passphraseMapper,
                networkConnectionUtils
        )
    }

    fun createStore(
        extracKeyFromFunction: Mapper<Passphrase, String>,
        passphraseDatabase: PassphraseDatabase,
        allSubject: ValueSubject<Option<List<Passphrase>>>,
        subjectMap: HashMap<String, ValueSubject<Option<Passphrase>>>
    ): KeyedCache<String, Passphrase> {
        // The map starts empty when it comes from createSubjectMap and is passed to CacheStore as
        // it is.
        return CacheStore(extracKeyFromFunction, passphraseDatabase.passphraseDao(), allSubject, subjectMap)
    }

    fun createSubjectMap(): HashMap<String, ValueSubject<Option<Passphrase>>> {
        return HashMap()
    }
}
