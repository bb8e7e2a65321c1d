/*
 * Declares a Retrofit POST that submits a FeedbackRequest body; the Completable reports only
 * success or an error.
 */
package lv.bite.manabite.network.services.api.customersupport.feedback;

import io.reactivex.Completable;

import feedback.FeedbackRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostFeedbackService {
    @POST("v1/utils/feedback")
    Completable postFeedbackService(@Body FeedbackRequest body);
}
