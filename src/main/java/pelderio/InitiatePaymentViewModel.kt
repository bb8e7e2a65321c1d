package pelderio

import android.content.Context
import androidx.room.Room
import app.cache2.Cache
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import lv.bite.manabite.data.repositories.msisdnsinforepository.MsisdnsInfoDatabase
import mapper.Mapper
import option.Option
import pelderio2.PeldeRioResponse
import java.util.HashMap

/**
 * Provides the msisdn info store: its Room database and table, the subjects the keyed cache
 * notifies through, the key of an entry (its msisdn) and the mapper of the backend's response.
 */
object InitiatePaymentViewModel {

    @JvmStatic
    fun provideDatabase(context: Context): MsisdnsInfoDatabase =
        Room.databaseBuilder(context, MsisdnsInfoDatabase::class.java, MsisdnsInfoDatabase::class.java.simpleName)
            .fallbackToDestructiveMigration()
            .build()

    @JvmStatic
    fun provideMap(database: MsisdnsInfoDatabase): Cache<String, PeldeRio> = database.peldeRioDao()

    @JvmStatic
    fun provideHashMap(): HashMap<String, Subject<Option<PeldeRio>>> = HashMap()

    @JvmStatic
    fun provideList(): Subject<Option<List<PeldeRio>>> = BehaviorSubject.create()

    @JvmStatic
    fun provideSearchMap(): Mapper<PeldeRio, String> = Mapper { it.msisdn }

    /** The fetch time is stamped here; missing amounts stay null, a missing total is 0. */
    @JvmStatic
    fun provideResponseMapper(): Mapper<PeldeRioResponse, PeldeRio> = Mapper { response ->
        PeldeRio(
            type = PeldeRio.MsisdnType.fromType(response.type),
            ratePlanTitle = response.ratePlanTitle ?: "",
            totalAmount = response.totalAmount ?: 0f,
            state = PeldeRio.MsisdnStatus.fromState(response.state),
            balance = response.balance,
            numberValidTill = response.numberValidTill,
            ratePlanValidTill = response.ratePlanValidTill,
            tryAndBuyEndDate = response.tryAndBuyEndDate,
            fupRestartDay = response.fupRestartDay,
            bonusMb = response.bonusMb,
            lastUpdateTime = System.currentTimeMillis()
        )
    }
}
