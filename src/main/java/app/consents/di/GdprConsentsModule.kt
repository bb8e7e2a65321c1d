/*
 * Builds the GDPR consent use cases and mappers from their dependencies, each provide method
 * creating one new object per call. The send-answers use case needs only the logger and the
 * repository. The all-consents stream provider joins the selected MSISDN stream, the repository
 * and the consents mapper. The single-consents use case wraps that stream provider with a second
 * mapper. The three provide methods below the doc comment only forward to the earlier ones.
 */
package app.consents.di

import mapper.Mapper
import androidx.lifecycle.ViewModel
import app.gdpr.GdprRepository
import app.usecases.CompletableUseCase
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import option.Option
import logging.Logger

class GdprConsentsModule {
	/**
	 * Returns the completable use case that sends answers through the repository, typed by its
	 * use-case interface; provideSendGdprAnswersUseCase forwards here.
	 */
	fun provideGdprConsentsPresenter(
		logger: Logger,
		gdprRepository: GdprRepository
	): CompletableUseCase<SendGdprAnswersForSelectedAccountAndMsisdnInteractorData> {
		return SendGdprAnswersForSelectedAccountAndMsisdnInteractor(
			logger,
			gdprRepository
		)
	}

	/**
	 * Callers see only the StreamProvider interface, though the object built is the concrete
	 * GetAllGdprConsentsInteractor.
	 */
	fun provideGetAllGdprConsentsInteractor(
		logger: Logger,
		getAllGdprConsentsMapper: Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult>,
		gdprRepository: GdprRepository,
		getSelectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn>
	): StreamProvider<Option<GetAllGdprConsentsInteractorResult>> {
		return GetAllGdprConsentsInteractor(
			logger,
			getAllGdprConsentsMapper,
			gdprRepository,
			getSelectedMsisdnInteractor
		)
	}

	/**
	 * The mapper holds no state, so a fresh instance on each call behaves the same as a shared
	 * one.
	 */
	fun provideGetAllGdprConsentsMapper(): Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult> {
		return GetAllGdprConsentsMapper()
	}

	/**
	 * The stream dependency is typed as the concrete GetAllGdprConsentsInteractor class, not the
	 * StreamProvider type that provideGetAllGdprConsentsInteractor returns.
	 */
	fun provideGetGdprConsentsInteractor(
		logger: Logger,
		getAllGdprConsentsInteractor: GetAllGdprConsentsInteractor,
		getGdprConsentsForSelectedAccountAndMsisdnMapper: Mapper<Option<GetAllGdprConsentsInteractorResult>, GdprConsentsResult>
	): SingleUseCase<GetGdprConsentsForSelectedAccountAndMsisdnInteractorData, GdprConsentsResult> {
		return GetGdprConsentsForSelectedAccountAndMsisdnInteractor(
			logger,
			getAllGdprConsentsInteractor,
			getGdprConsentsForSelectedAccountAndMsisdnMapper
		)
	}

	/**
	 * Provides the mapper that turns an optional all-consents result into a GdprConsentsResult.
	 */
	fun provideGetGdprConsentsMapper(): Mapper<Option<GetAllGdprConsentsInteractorResult>, GdprConsentsResult> {
		return GdprConsentMapper()
	}

	/**
	 * The names the generated factories call.
	 */
	fun provideSendGdprAnswersUseCase(logger: Logger, gdprRepository: GdprRepository) =
		provideGdprConsentsPresenter(logger, gdprRepository)

	/**
	 * Forwards unchanged to provideGetAllGdprConsentsInteractor.
	 */
	fun provideGetAllGdprConsentsStream(
		logger: Logger,
		getAllGdprConsentsMapper: Mapper<GetAllGdprConsentsInteractorData, GetAllGdprConsentsInteractorResult>,
		gdprRepository: GdprRepository,
		getSelectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn>
	) = provideGetAllGdprConsentsInteractor(logger, getAllGdprConsentsMapper, gdprRepository, getSelectedMsisdnInteractor)

	/**
	 * Forwards unchanged to provideGetGdprConsentsInteractor.
	 */
	fun provideGetGdprConsentsUseCase(
		logger: Logger,
		getAllGdprConsentsInteractor: GetAllGdprConsentsInteractor,
		getGdprConsentsForSelectedAccountAndMsisdnMapper: Mapper<Option<GetAllGdprConsentsInteractorResult>, GdprConsentsResult>
	) = provideGetGdprConsentsInteractor(logger, getAllGdprConsentsInteractor, getGdprConsentsForSelectedAccountAndMsisdnMapper)

	/**
	 * Exposes the injected settings view model under its ViewModel supertype.
	 */
	fun provideViewModel(viewModel: GdprSettingsViewModel): ViewModel {
		return viewModel
	}
}
