/*
 * Builds a stream of TV services for one billing account. It combines the repository's resource
 * stream with the user's language and the translations, and maps each entity through the
 * three-argument mapper. Whenever any of the three sources emits, the latest values are
 * recombined, so a language or translation change re-maps the last services resource.
 */
package tvservices

import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.injection4.Resource
import app.tvservices.TvServicesEntity
import app.tvservices.TvServicesRepository
import app.usecases.StreamProvider
import app.usecases.StreamUseCase
import app.user.AppUser
import functional.Function3
import io.reactivex.Observable
import logging.Logger

class GetTvServicesForBillingAccountInteractor(
    private val logger: Logger,
    private val tvServicesRepository: TvServicesRepository,
    private val tvServicesMapper: Function3<TvServicesEntity, AppUser.UserLanguage, TranslationsMap, TvServices>,
    private val getUserLanguageInteractor: StreamProvider<AppUser.UserLanguage>,
    private val translationsProvider: TranslationsProvider
) : StreamUseCase<String, Resource<TvServices>> {

    /**
     * Applies the mapper inside the resource through its map, passing the current language and
     * translations along with the entity.
     */
    private fun mapTvServicesResource(
        tvServicesResource: Resource<TvServicesEntity>,
        language: AppUser.UserLanguage,
        translations: TranslationsMap
    ): Resource<TvServices> {
        return tvServicesResource.map { tvServiceEntity ->
            tvServicesMapper.invoke(tvServiceEntity, language, translations)
        }
    }

    override fun observe(params: String): Observable<Resource<TvServices>> {
        logger.log(logKey, "getStream() $this")

        // Nothing is emitted until all three sources have emitted at least once.
        return Observable
            .combineLatest(
                tvServicesRepository.getTvServices(params),
                getUserLanguageInteractor.getStream(),
                translationsProvider.observeTranslations(),
                ::mapTvServicesResource
            )
    }

    companion object {
        private const val logKey = "GetTvServicesForBillingAccountInteractor"
    }
}
