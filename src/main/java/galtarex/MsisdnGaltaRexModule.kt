/*
 * Builds the parts of the top-up history stack: a Room database, a CacheStore keyed by msisdn, the
 * response mapper and the repository that joins them. provideStore takes the key extractor from
 * createKeyExtractor, the DAO from provideDatabase, the subject from createAllSubject and the map
 * from provideSubjectMap. Its result and provideMapper's result then go into provideRepository.
 * Every method builds a new instance on each call, so sharing one database or store depends on the
 * caller reusing what it gets back.
 */
package galtarex

import mapper.Mapper
import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache2.CacheStore
import app.format.NetworkConnectionUtils
import lv.bite.manabite.data.repositories.msisdnstopuphistoryrepository.MsisdnsGaltaRexDatabase
import lv.bite.manabite.network.services.api.msisdntopuphistory.GetMsisdnGaltaRexService
import option.Option
import api.GetMsisdnTopUpHistoryResponse
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import logging.Logger

class MsisdnGaltaRexModule {

    fun provideDatabase(context: Context): MsisdnsGaltaRexDatabase {
        // The database is named after the database class's simple name. On a schema version change
        // with no migration, Room drops and recreates the tables, so all cached history is lost.
        return Room
            .databaseBuilder(
                context,
                MsisdnsGaltaRexDatabase::class.java,
                MsisdnsGaltaRexDatabase::class.java.simpleName
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    fun provideRepository(logger: Logger,
                          getMsisdnGaltaRexService: GetMsisdnGaltaRexService,
                          msisdnGaltaRexStore: KeyedCache<String, MsisdnGaltaRex>,
                          msisdnGaltaRexMapper: Mapper<GetMsisdnTopUpHistoryResponse, MsisdnGaltaRex>,
                          networkConnectionUtils: NetworkConnectionUtils):
            MsisdnsGaltaRexRepository {

        return MsisdnsGaltaRexRepository(logger, getMsisdnGaltaRexService,
            msisdnGaltaRexStore, msisdnGaltaRexMapper, networkConnectionUtils)
    }

    fun provideStore(extracKeyFromFunction: Mapper<MsisdnGaltaRex, String>,
                     msisdnsGaltaRexDatabase: MsisdnsGaltaRexDatabase,
                     allSubject: Subject<Option<List<MsisdnGaltaRex>>>,
                     subjectMap: HashMap<String, Subject<Option<MsisdnGaltaRex>>>):
            KeyedCache<String, MsisdnGaltaRex> {

        return CacheStore(
            extracKeyFromFunction,
            msisdnsGaltaRexDatabase.galtaRexDao(),
            allSubject, subjectMap
        )
    }

    fun provideSubjectMap(): HashMap<String, Subject<Option<MsisdnGaltaRex>>> {
        return HashMap()
    }

    fun createKeyExtractor(): Mapper<MsisdnGaltaRex, String> {
        // Entries are keyed by msisdn, the same key the repository passes to observe and remove.
        return Mapper { it.msisdn }
    }

    fun createAllSubject(): Subject<Option<List<MsisdnGaltaRex>>> {
        return BehaviorSubject.create<Option<List<MsisdnGaltaRex>>>()
    }

    fun provideMapper(): Mapper<GetMsisdnTopUpHistoryResponse, MsisdnGaltaRex> {
        return MsisdnGaltaRexMapper()
    }

}
