/*
 * Retrofit GET with no parameters that fetches the application's translations as one
 * TranslationsResponse or an error.
 */
package lv.bite.manabite.network.services.limitedapi.translations.gettranslations;

import io.reactivex.Single;

import retrofit2.http.GET;

import translationsresponse.TranslationsResponse;

public interface GetTranslationsService {
    @GET("v1/utils/translations/application")
    Single<TranslationsResponse> getTranslations();
}
