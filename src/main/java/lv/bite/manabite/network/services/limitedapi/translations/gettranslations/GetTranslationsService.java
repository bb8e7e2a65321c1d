package lv.bite.manabite.network.services.limitedapi.translations.gettranslations;

import io.reactivex.x_2;

import retrofit2.http.GET;

import translations.TranslationsResponse;

public interface GetTranslationsService {
    /**
     * Fetches the application translations; the call takes no parameters.
     */
    @GET("v1/utils/translations/application")
    x_2<TranslationsResponse> getTranslations();
}
