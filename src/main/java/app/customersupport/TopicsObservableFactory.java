/*
 * Dagger factory for the Subject that carries an optional list of all feedback topics, obtained
 * from CustomerSupportModule.createAllSubject. The module sits in a field named repository; get()
 * passes it to provideTopics, which throws NullPointerException on a null Subject.
 * TopicRepositoryFactory takes this Subject type.
 */
package app.customersupport;

import java.util.List;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import option.Option;

import io.reactivex.subjects.Subject;

public final class TopicsObservableFactory implements Factory<Subject<Option<List<CustomerSupportFeedbackTopic>>>> {
  private final CustomerSupportModule repository;

  public TopicsObservableFactory(CustomerSupportModule repository) {
    this.repository = repository;
  }

  @Override
  public Subject<Option<List<CustomerSupportFeedbackTopic>>> get() {
    return provideTopics(repository);
  }

  public static TopicsObservableFactory create(CustomerSupportModule repository) {
    return new TopicsObservableFactory(repository);
  }

  public static Subject<Option<List<CustomerSupportFeedbackTopic>>> provideTopics(
      CustomerSupportModule repository) {
    return Preconditions.checkNotNull(repository.createAllSubject());
  }
}
