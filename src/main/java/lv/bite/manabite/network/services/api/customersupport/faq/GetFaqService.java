/*
 * Declares a Retrofit GET that loads the FAQ for a language code placed in the URL path.
 */
package lv.bite.manabite.network.services.api.customersupport.faq;

import io.reactivex.Single;

import faqapi.FaqResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetFaqService {
    @GET("v1/utils/faq/{lang}")
    Single<FaqResponse> getFaqService(@Path("lang") String lang);
}
