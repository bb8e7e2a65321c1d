/*
 * Dagger factory for the Mapper that turns a FeedbackTopicsResponse into a list of feedback
 * topics, obtained from CustomerSupportModule.createMapper on each get(). checkNotNull rejects a
 * null mapper, and FeedbackRepositoryFactory takes this Mapper type through its topicsProvider.
 */
package app.customersupport;

import java.util.List;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import mapper.Mapper;

import feedback.FeedbackTopicsResponse;

public final class TopicsFactory implements Factory<Mapper<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>>> {
  private final CustomerSupportModule module;

  public TopicsFactory(CustomerSupportModule module) {
    this.module = module;
  }

  @Override
  public Mapper<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>> get() {
    return provideTopicsMapper(module);
  }

  public static TopicsFactory create(CustomerSupportModule module) {
    return new TopicsFactory(module);
  }

  public static Mapper<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>> provideTopicsMapper(
      CustomerSupportModule module) {
    return Preconditions.checkNotNull(module.createMapper());
  }
}
