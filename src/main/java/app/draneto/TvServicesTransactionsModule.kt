package app.draneto

import android.content.Context
import androidx.room.Room
import lv.bite.manabite.data.repositories.tvservices.transactions.TvServicesTransactionsDatabase
import mapping.Mapper
import option.Option
import app.cache2.Cache
import uf.a_2
import uf.c_2

/**
 * Factory methods for the transactions cache, Room database, store and key mapper.
 */
abstract class TvServicesTransactionsModule {

companion object {

@JvmStatic
fun createTransactionsCache(): c_2<Option<List<TvServicesTransactionsEntity>>> =
createCache()

@JvmStatic
fun createTransactionsStore(
database: TvServicesTransactionsDatabase
): Cache<String, TvServicesTransactionsEntity> =
provideStore(database)

@JvmStatic
fun createDatabase(context: Context): TvServicesTransactionsDatabase = buildDatabase(context)

@JvmStatic
fun createEntityMapper(): Mapper<TvServicesTransactionsEntity, String> =
provideEntityMapper()

@JvmStatic
fun createPendingFetchesMap(): HashMap<String, c_2<Option<TvServicesTransactionsEntity>>> =
createPendingFetches()

private fun extractKey(entity: TvServicesTransactionsEntity): String = entity.key

private fun createCache(): c_2<Option<List<TvServicesTransactionsEntity>>> =
a_2.f()


private fun provideStore(
database: TvServicesTransactionsDatabase
): Cache<String, TvServicesTransactionsEntity> {
// The DAO itself serves as the keyed store.
return database.transactionsDao()
}

private fun buildDatabase(context: Context): TvServicesTransactionsDatabase {
// Database file is named after the database class's simple name.
return Room.databaseBuilder(
context, TvServicesTransactionsDatabase::class.java, TvServicesTransactionsDatabase::class.java.simpleName).c().build()
}

/**
 * Maps an entity to its cache key, the string assigned by the repository.
 */
private fun provideEntityMapper(): Mapper<TvServicesTransactionsEntity, String> = Mapper { extractKey(it) }

/**
 * Each call returns a new empty map, so callers do not share pending fetches.
 */
private fun createPendingFetches(): HashMap<String, c_2<Option<TvServicesTransactionsEntity>>> = hashMapOf()
}
}
