/*
 * Takes one snapshot of all consents, replaces its selection with the caller's account and MSISDN,
 * and maps it to a GdprConsentsResult. An empty Option stays empty and still reaches the mapper.
 */
package app.consents.di

import mapper.Mapper
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import io.reactivex.Single
import option.Option
import logging.Logger

class GetGdprConsentsForSelectedAccountAndMsisdnInteractor(
	private val logger: Logger,
	private val getAllGdprConsentsInteractor: StreamProvider<Option<GetAllGdprConsentsInteractorResult>>,
	private val getGdprConsentsForSelectedAccountAndMsisdnMapper: Mapper<Option<GetAllGdprConsentsInteractorResult>, GdprConsentsResult>
) : SingleUseCase<GetGdprConsentsForSelectedAccountAndMsisdnInteractorData, GdprConsentsResult> {
	companion object {
		private fun mapSelectedConsents(params: GetGdprConsentsForSelectedAccountAndMsisdnInteractorData, it: Option<GetAllGdprConsentsInteractorResult>): Option<GetAllGdprConsentsInteractorResult> {
			return it.fold(
				{ applySelection(params, it) },
				{ emptyOption() }
			)
		}

		private fun applySelection(params: GetGdprConsentsForSelectedAccountAndMsisdnInteractorData, it: GetAllGdprConsentsInteractorResult): Option<GetAllGdprConsentsInteractorResult> {
			// Both pairs are overwritten with the params as given, nulls included, and are not
			// checked against allAccountsAndMsisdns, so the mapper's own selection is discarded.
			return Option.some(
				it.copy(selectedAccount = params.account, selectedMsisdn = params.msisdn)
			)
		}

		/**
		 * Returned when no consents were loaded.
		 */
		private fun emptyOption(): Option<GetAllGdprConsentsInteractorResult> {
			return Option.none()
		}
	}

	override fun fetch(params: GetGdprConsentsForSelectedAccountAndMsisdnInteractorData): Single<GdprConsentsResult> {
		logger.log("GetGdprConsentsForSelectedAccountAndMsisdnInteractor", "getSingle() params=$params")
		// Only the first emission is used; if the stream completes without emitting, the Single
		// fails.
		return getAllGdprConsentsInteractor.getStream().firstOrError()
			.map { mapSelectedConsents(params, it) }
			.map(getGdprConsentsForSelectedAccountAndMsisdnMapper)
	}
}
