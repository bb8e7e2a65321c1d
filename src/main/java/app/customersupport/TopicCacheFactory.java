/*
 * Dagger factory for the map from topic keys to per-topic Subjects of optional topics, taken from
 * CustomerSupportModule.createSubjectMap. It takes no providers, so get() only calls the module,
 * and checkNotNull turns a null map into a NullPointerException.
 */
package app.customersupport;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.HashMap;

import option.Option;

import io.reactivex.subjects.Subject;

public final class TopicCacheFactory implements Factory<HashMap<String, Subject<Option<CustomerSupportFeedbackTopic>>>> {
  private final CustomerSupportModule module;

  public TopicCacheFactory(CustomerSupportModule module) {
    this.module = module;
  }

  @Override
  public HashMap<String, Subject<Option<CustomerSupportFeedbackTopic>>> get() {
    return provideTopicCache(module);
  }

  public static TopicCacheFactory create(CustomerSupportModule module) {
    return new TopicCacheFactory(module);
  }

  public static HashMap<String, Subject<Option<CustomerSupportFeedbackTopic>>> provideTopicCache(
      CustomerSupportModule module) {
    return Preconditions.checkNotNull(module.createSubjectMap());
  }
}
