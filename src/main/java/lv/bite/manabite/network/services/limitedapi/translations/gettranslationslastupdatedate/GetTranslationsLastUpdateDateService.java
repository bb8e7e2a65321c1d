package lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate;

import io.reactivex.x_2;

import retrofit2.http.GET;

import translationsupdate.TranslationsLastUpdateDateResponse;

/**
 * Retrofit interface that fetches when translations were last updated, for comparison before a
 * full fetch.
 */
public interface GetTranslationsLastUpdateDateService {
    @GET("v1/utils/translations/last-update-date")
    x_2<TranslationsLastUpdateDateResponse> getTranslationsLastUpdateDate();
}
