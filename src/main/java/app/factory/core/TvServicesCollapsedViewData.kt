/*
 * Holds the mutable state of the collapsed TV services card; loading takes priority in the derived
 * checks, and equality compares all three fields by value.
 */
package app.factory.core

import app.feature.module.TranslationsMap
import tvservices.TvService

class TvServicesCollapsedViewData(
    var loading: Boolean = false,
    var tvService: TvService? = null,
    var texts: TranslationsMap = TranslationsMap()
) {
    /**
     * Example: while loading, both isEmpty and hasTvService return false; once loading is false, a
     * null tvService or a null product makes isEmpty true and hasTvService false.
     */
    fun isEmpty(): Boolean {
        val currentTvService = tvService
        return currentTvService?.tvServiceProduct == null && !loading
    }

    fun isLoading() = loading

    fun hasTvService(): Boolean {
        val currentTvService = tvService
        return currentTvService?.tvServiceProduct != null && !loading
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TvServicesCollapsedViewData) return false
        if (loading != other.loading) return false
        if (tvService != other.tvService) return false
        if (texts != other.texts) return false
        return true
    }

    /**
     * Combines the same fields that equals compares, so equal objects hash alike; since all three
     * are var, changing any of them changes the hash.
     */
    override fun hashCode(): Int {
        var result = if (loading) 1 else 0
        result = 31 * result + (tvService?.hashCode() ?: 0)
        result = 31 * result + texts.hashCode()
        return result
    }

    override fun toString(): String {
        return "TvServicesCollapsedViewData(loading=$loading, tvService=$tvService, texts=$texts)"
    }
}
