/*
 * Answers once whether any GDPR consent still has no answer. loadGdprInfo reads the non-set
 * states, treats an absent value as an empty list and maps the states to info objects. fetch then
 * checks the first result with hasNonSetAccount.
 */
package app.di.plans

import mapper.Mapper
import app.usecases.SingleSupplier
import io.reactivex.Observable
import io.reactivex.Single
import app.gdpr.GdprRepository
import app.gdpr.GdprState
import app.gdpr2.GdprInfo
import logging.Logger

class GetGdprNonSetDataInteractor(
    private val logger: Logger,
    private val gdprMapper: Mapper<List<GdprState>, List<GdprInfo>>,
    private val gdprRepository: GdprRepository
) : SingleSupplier<Boolean> {

    private fun loadGdprInfo(): Observable<List<GdprInfo>> {
        logger.log(TAG, "getGdprInfo()")

        return gdprRepository.getGdprNonSet()
            .map { optional -> optional.getOrElse { mutableListOf() } }
            .map(gdprMapper::apply)
    }

    private fun hasNonSetAccount(items: List<GdprInfo>): Boolean {
        logger.log(TAG, "isGdprNonSetForAtLeast1Account()")

        // Returns true as soon as any number under any account of any item has agreed == null; a
        // null list at any level counts as empty, so empty data gives false.
        return items.any { gdprInfo: GdprInfo ->
            gdprInfo.items.orEmpty().any { item ->
                item.consentAccounts.orEmpty().any { consentAccount ->
                    consentAccount.consentMsisdns.orEmpty().any { consentMsisdn ->
                        consentMsisdn.agreed == null
                    }
                }
            }
        }
    }

    override fun fetch(): Single<Boolean> {
        logger.log(TAG, "getStream()")

        // first(false) yields false when the stream completes without emitting, and it ignores any
        // later emissions.
        return loadGdprInfo()
            .map { items -> hasNonSetAccount(items) }
            .first(false)
    }

    companion object {
        const val TAG = "GetGdprNonSetDataInteractor"
    }
}
