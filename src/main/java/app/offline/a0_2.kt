/*
 * b builds a new two-item list on each call, and its order is the migration order.
 */
package app.offline

/** The names of the offline database's migrations, in order. */
object a0_2 {
    @JvmStatic
    fun b(): List<String> = listOf("FirstMigration", "SecondMigration")
}

/** The offline store, under the name the placeholder epic uses. */
typealias OfflineInteractionsDAO = offline.OfflineStore
