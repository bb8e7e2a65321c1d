/*
 * Factory functions that wire up feature flag storage. They build a Room database, a value cache
 * over its DAO that publishes through a BehaviorSubject, and the mapper from the server response
 * to the stored entity.
 */
package app.features2

import android.content.Context
import androidx.room.Room
import app.cache.SingleValueCache
import app.cache2.ValueCache
import app.features.FeaturesResponse
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import lv.bite.manabite.data.repositories.featuresrepository.FeaturesDatabase
import mapper.Mapper
import option.Option

/**
 * Provides the feature flags' database, cache, subject and response mapper.
 */
object FeaturesModule {

    /**
     * When the schema version changes with no migration, Room drops and rebuilds the tables, and
     * the stored flags are lost.
     */
    @JvmStatic
    fun createDatabase(context: Context): FeaturesDatabase =
        Room.databaseBuilder(context, FeaturesDatabase::class.java, FeaturesDatabase::class.java.simpleName)
            .fallbackToDestructiveMigration()
            .build()

    @JvmStatic
    fun createCache(database: FeaturesDatabase, subject: Subject<Option<FeaturesEntity>>): SingleValueCache<FeaturesEntity> =
        ValueCache(database.featuresDao(), subject)

    @JvmStatic
    fun createSubject(): Subject<Option<FeaturesEntity>> = BehaviorSubject.create()

    /**
     * Keeps the flags whose name is a known feature type; an unknown name is left out, and a
     * missing "enabled" counts as disabled.
     */
    @JvmStatic
    fun createMapper(): Mapper<FeaturesResponse, FeaturesEntity> = Mapper { response ->
        val types = FeaturesEntity.FeatureItem.FeatureType.values().associateBy { it.name }
        // Example: items TV enabled, FOO enabled, and HELP with no enabled value give TV true and
        // HELP false. A null item list is stored as an empty one.
        FeaturesEntity(items = response.items.orEmpty().mapNotNull { item ->
            types[item.name]?.let { FeaturesEntity.FeatureItem(it, item.enabled ?: false) }
        })
    }
}
