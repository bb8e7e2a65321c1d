/*
 * Builds the list of tabs for the expanded TV services view from a stream of loaded TV services.
 * Each TvServices resource from the upstream provider is combined with the current translations.
 * buildTabs always adds an information tab. It adds a transactions history tab only when the
 * services carry at least one product, and the tab titles come from the translations.
 */
package app.session

import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.injection4.Resource
import logging.Logger
import app.usecases.StreamProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import tvservices.TvServices

/**
 * A [StreamProvider] that returns a list of [TvServicesTab] based on whether or not
 * there are products loaded for tv services.
 */
internal class GetTvServicesTabsInteractor(
    private val logger: Logger,
    private val getTvServicesForContractInteractor: StreamProvider<Resource<TvServices>>,
    private val translationsProvider: TranslationsProvider
) : StreamProvider<Resource<ArrayList<TvServicesTab>>> {

    override fun getStream(): Observable<Resource<ArrayList<TvServicesTab>>> {
        logger.debug("GetTvServicesTabsInteractor", "getStream()")

        // switchMap drops the translations subscription started for an older services emission, so
        // the tabs emitted always come from the latest resource.
        return getTvServicesForContractInteractor.getStream().switchMap { response ->
            switchToTabs(response)
        }
    }

    private fun switchToTabs(tvServicesResource: Resource<TvServices>): ObservableSource<Resource<ArrayList<TvServicesTab>>> {
        return this.translationsProvider.getTranslations().map { translations ->
            buildTabs(tvServicesResource, translations)
        }
    }

    private fun buildTabs(tvServicesResource: Resource<TvServices>,
                          translations: TranslationsMap
    ): Resource<ArrayList<TvServicesTab>> {
        // Only the TvServices held by the resource is transformed, and the Resource's own map
        // keeps the wrapper. The String casts throw if a key yields null or a non-String value,
        // and that exception becomes an error on the stream.
        return tvServicesResource.map { tvService ->
            val tabs = arrayListOf<TvServicesTab>(
                // Tab for information
                TvServicesTab(
                    TvServicesTab.TabType.INFORMATION,
                    translations.get(
                        "tv_services_information_tab"
                    ) as String
                )
            )

            // Example: zero products gives the single tab INFORMATION, while one or more products
            // gives INFORMATION then TRANSACTIONS_HISTORY, in that order.
            if (tvService.tvServiceProducts.isNotEmpty()) {
                tabs.add(
                    // Tab for transactions history
                    TvServicesTab(
                        TvServicesTab.TabType.TRANSACTIONS_HISTORY,
                        translations.get(
                            "tv_services_transactions_tab"
                        ) as String
                    ))
            }

            return@map tabs
        }
    }

    companion object
}
