/*
 * Dagger factory that produces the CustomerSupportFaqRepository from
 * FaqProviderModule.provideRepository. It feeds that method a Logger, the services for fetching
 * FAQs and posting a rating, the CustomerSupportFaqStore, the mapper from FaqResponse to a list of
 * CustomerSupportFaq, and NetworkConnectionUtils. All six arrive as Providers and are read only
 * when get runs, and a null from the module makes checkNotNullFromProvides throw.
 */
package app.faq;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import faqapi.FaqResponse;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.network.services.api.customersupport.faq.GetFaqService;
import lv.bite.manabite.network.services.api.customersupport.faq.PostFaqRateService;
import mapper.Mapper;
import app.format.NetworkConnectionUtils;

public final class FaqViewModelFactory implements Factory<CustomerSupportFaqRepository> {
  private final FaqProviderModule module;

  /**
   * Supplies the Logger that goes in as the first argument to provideRepository.
   */
  private final Provider<Logger> apiClientProvider;

  private final Provider<GetFaqService> getFaqServiceProvider;

  private final Provider<PostFaqRateService> postFaqRateServiceProvider;

  private final Provider<CustomerSupportFaqStore> repositoryProvider;

  private final Provider<Mapper<FaqResponse, List<CustomerSupportFaq>>> faqSubjectProvider;

  /**
   * Supplies the NetworkConnectionUtils that goes in as the last argument to provideRepository.
   */
  private final Provider<NetworkConnectionUtils> analyticsProvider;

  public FaqViewModelFactory(FaqProviderModule module, Provider<Logger> apiClientProvider,
      Provider<GetFaqService> getFaqServiceProvider,
      Provider<PostFaqRateService> postFaqRateServiceProvider,
      Provider<CustomerSupportFaqStore> repositoryProvider,
      Provider<Mapper<FaqResponse, List<CustomerSupportFaq>>> faqSubjectProvider,
      Provider<NetworkConnectionUtils> analyticsProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.getFaqServiceProvider = getFaqServiceProvider;
    this.postFaqRateServiceProvider = postFaqRateServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.faqSubjectProvider = faqSubjectProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CustomerSupportFaqRepository get() {
    // Each call reads all six providers and asks the module again, so this class keeps no
    // repository between calls.
    return provideFaqViewModel(module, apiClientProvider.get(), getFaqServiceProvider.get(), postFaqRateServiceProvider.get(), repositoryProvider.get(), faqSubjectProvider.get(), analyticsProvider.get());
  }

  public static FaqViewModelFactory create(FaqProviderModule module,
      Provider<Logger> apiClientProvider, Provider<GetFaqService> getFaqServiceProvider,
      Provider<PostFaqRateService> postFaqRateServiceProvider,
      Provider<CustomerSupportFaqStore> repositoryProvider,
      Provider<Mapper<FaqResponse, List<CustomerSupportFaq>>> faqSubjectProvider,
      Provider<NetworkConnectionUtils> analyticsProvider) {
    return new FaqViewModelFactory(module, apiClientProvider, getFaqServiceProvider, postFaqRateServiceProvider, repositoryProvider, faqSubjectProvider, analyticsProvider);
  }

  /**
   * Argument order here must match the parameter order of provideRepository, since the values are
   * passed positionally.
   */
  public static CustomerSupportFaqRepository provideFaqViewModel(FaqProviderModule instance,
      Logger apiClient, GetFaqService getFaqService, PostFaqRateService postFaqRateService,
      CustomerSupportFaqStore repository,
      Mapper<FaqResponse, List<CustomerSupportFaq>> faqSubject, NetworkConnectionUtils analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(apiClient, getFaqService, postFaqRateService, repository, faqSubject, analytics));
  }
}
