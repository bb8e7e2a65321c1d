/*
 * Dagger factory that obtains the feedback-topic database from
 * CustomerSupportModule.createDatabase, passing a Context taken from its provider on each get().
 * provideDatabase wraps the module call in Preconditions.checkNotNull, so a null from the module
 * becomes a NullPointerException here rather than reaching the class it is injected into.
 */
package app.customersupport;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import lv.bite.manabite.data.repositories.customersupportrepository.feedback.CustomerSupportFeedbackTopicDatabase;

public final class FeedbackDatabaseFactory implements Factory<CustomerSupportFeedbackTopicDatabase> {
  private final CustomerSupportModule module;

  private final Provider<Context> contextProvider;

  public FeedbackDatabaseFactory(CustomerSupportModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerSupportFeedbackTopicDatabase get() {
    // The module is held directly, not through a provider, so every call goes to the same module
    // instance.
    return provideDatabase(module, contextProvider.get());
  }

  public static FeedbackDatabaseFactory create(CustomerSupportModule module,
      Provider<Context> contextProvider) {
    return new FeedbackDatabaseFactory(module, contextProvider);
  }

  public static CustomerSupportFeedbackTopicDatabase provideDatabase(CustomerSupportModule module,
      Context context) {
    return Preconditions.checkNotNull(module.createDatabase(context));
  }
}
