/*
 * Supplies the pieces for caching transactions: an in-memory BehaviorSubject, a Room database
 * whose DAO serves as the keyed store, a mapper from an entity to its key, and an empty map of
 * pending fetches. Each public JvmStatic factory delegates to a private helper in the same
 * companion. Only the store factory depends on another one, since it needs the database built by
 * createDatabase.
 */
package app.draneto

import android.content.Context
import androidx.room.Room
import lv.bite.manabite.data.repositories.tvservices.transactions.TvServicesTransactionsDatabase
import mapper.Mapper
import option.Option
import app.cache2.Cache
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class TvServicesTransactionsModule {

companion object {

@JvmStatic
fun createTransactionsCache(): Subject<Option<List<TvServicesTransactionsEntity>>> =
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
fun createPendingFetchesMap(): HashMap<String, Subject<Option<TvServicesTransactionsEntity>>> =
createPendingFetches()

private fun extractKey(entity: TvServicesTransactionsEntity): String = entity.key

/**
 * A BehaviorSubject replays its latest value to each new subscriber and starts with no value.
 */
private fun createCache(): Subject<Option<List<TvServicesTransactionsEntity>>> =
BehaviorSubject.create()


private fun provideStore(
database: TvServicesTransactionsDatabase
): Cache<String, TvServicesTransactionsEntity> {
// The DAO is returned as the Cache itself, so reads and writes go straight to the database.
return database.transactionsDao()
}

private fun buildDatabase(context: Context): TvServicesTransactionsDatabase {
// The database file is named after the class's simple name. When the schema version changes
// without a migration, the tables are dropped and recreated, losing stored transactions.
return Room.databaseBuilder(
context, TvServicesTransactionsDatabase::class.java, TvServicesTransactionsDatabase::class.java.simpleName).fallbackToDestructiveMigration().build()
}

/**
 * Maps an entity to the key it is stored under.
 */
private fun provideEntityMapper(): Mapper<TvServicesTransactionsEntity, String> = Mapper { extractKey(it) }

private fun createPendingFetches(): HashMap<String, Subject<Option<TvServicesTransactionsEntity>>> = hashMapOf()
}
}
