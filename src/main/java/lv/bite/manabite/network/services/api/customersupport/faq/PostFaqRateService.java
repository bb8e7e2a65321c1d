/*
 * Declares a Retrofit POST that rates one FAQ entry, with its integer id in the path and the
 * rating in the body.
 */
package lv.bite.manabite.network.services.api.customersupport.faq;

import io.reactivex.Completable;

import faqapi.FaqRateRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PostFaqRateService {
    @POST("v1/utils/faq/{id}/rate")
    Completable postFaqRateService(@Path("id") int id, @Body FaqRateRequest body);
}
