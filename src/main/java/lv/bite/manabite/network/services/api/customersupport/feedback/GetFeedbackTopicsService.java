package lv.bite.manabite.network.services.api.customersupport.feedback;

import io.reactivex.x_2;

import feedback.FeedbackTopicsResponse;

import retrofit2.http.GET;

/**
 * Retrofit interface for the list of feedback topics.
 */
public interface GetFeedbackTopicsService {
    @GET("v1/utils/feedback/feedback-types")
    x_2<FeedbackTopicsResponse> getFeedbackTopics();
}
