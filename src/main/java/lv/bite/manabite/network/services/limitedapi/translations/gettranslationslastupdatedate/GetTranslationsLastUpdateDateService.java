/*
 * Retrofit GET with no parameters that emits one TranslationsLastUpdateDateResponse, holding the
 * last-update date of the server's translations, or an error.
 */
package lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate;

import io.reactivex.Single;

import retrofit2.http.GET;

import translationsupdate.TranslationsLastUpdateDateResponse;

public interface GetTranslationsLastUpdateDateService {
    @GET("v1/utils/translations/last-update-date")
    Single<TranslationsLastUpdateDateResponse> getTranslationsLastUpdateDate();
}
