/*
 * Retrofit endpoint POSTing a PostTranslationRequest to the translations path; the Completable
 * signals completion or an error, with no body.
 */
package lv.bite.manabite.network.services.limitedapi.translations.posttranslation;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import translationrequest.PostTranslationRequest;

public interface PostTranslationService {
    @POST("v1/utils/translations")
    Completable postTranslation(@Body PostTranslationRequest request);
}
