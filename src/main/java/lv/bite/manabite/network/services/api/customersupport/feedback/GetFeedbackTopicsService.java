/*
 * Declares a Retrofit GET that fetches the feedback types, delivered once through a Single.
 */
package lv.bite.manabite.network.services.api.customersupport.feedback;

import io.reactivex.Single;

import feedback.FeedbackTopicsResponse;

import retrofit2.http.GET;

public interface GetFeedbackTopicsService {
    @GET("v1/utils/feedback/feedback-types")
    Single<FeedbackTopicsResponse> getFeedbackTopics();
}
