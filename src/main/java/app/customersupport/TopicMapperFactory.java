/*
 * Dagger factory for the Mapper from a feedback topic to its String key, taken from
 * CustomerSupportModule.createKeyExtractor on every get(). checkNotNull rejects a null result, and
 * TopicRepositoryFactory takes this same Mapper type.
 */
package app.customersupport;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import mapper.Mapper;

public final class TopicMapperFactory implements Factory<Mapper<CustomerSupportFeedbackTopic, String>> {
  private final CustomerSupportModule module;

  public TopicMapperFactory(CustomerSupportModule module) {
    this.module = module;
  }

  @Override
  public Mapper<CustomerSupportFeedbackTopic, String> get() {
    return provideTopicMapper(module);
  }

  public static TopicMapperFactory create(CustomerSupportModule module) {
    return new TopicMapperFactory(module);
  }

  public static Mapper<CustomerSupportFeedbackTopic, String> provideTopicMapper(
      CustomerSupportModule module) {
    return Preconditions.checkNotNull(module.createKeyExtractor());
  }
}
