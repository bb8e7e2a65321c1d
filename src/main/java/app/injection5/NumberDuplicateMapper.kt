/*
 * Builds a NumberDuplicate from a link entity, the account's msisdn record and two flags, in the
 * four-argument function shape that RxJava's combining operators take. The status comes from the
 * entity's changing flag and link status, refined by the account's card type. Unmatched statuses
 * or card types throw, and such a throw inside an RxJava operator reaches subscribers as an error.
 */
package app.injection5

import io.reactivex.functions.Function4 as Mapper
import app.numberduplicate2.NumberDuplicateEntity
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts

class NumberDuplicateMapper : Mapper<NumberDuplicateEntity, BillingAccounts.AccountItem.Msisdn, Boolean, Boolean, NumberDuplicate> {

    /**
     * The permission flag is true when either boolean is true; for example, false and true give
     * true.
     */
    override fun apply(
            numdDuplicateEntity: NumberDuplicateEntity,
            msisdn: BillingAccounts.AccountItem.Msisdn,
            src3: Boolean,
            src4: Boolean
    ): NumberDuplicate {
        return NumberDuplicate(
                mapStatus(numdDuplicateEntity, msisdn),
                numdDuplicateEntity.linkedOn,
                numdDuplicateEntity.linkedMsisdn,
                src3 || src4,
                mapWatchType(numdDuplicateEntity)
        )
    }

    /**
     * isChanging is checked first, so a changing entity maps to CHANGING even when its link status
     * is LINKED.
     */
    private fun mapStatus(src: NumberDuplicateEntity, accountMsisdn: BillingAccounts.AccountItem.Msisdn): NumberDuplicate.Status = when {
        src.isChanging -> NumberDuplicate.Status.CHANGING
        src.status2 == NumberDuplicateEntity.LinkStatus.LINKED -> mapLinkedStatus(accountMsisdn)
        src.status2 == NumberDuplicateEntity.LinkStatus.PENDING -> NumberDuplicate.Status.PENDING
        src.status2 == NumberDuplicateEntity.LinkStatus.UNLINKED -> NumberDuplicate.Status.UNLINKED
        else -> throw RuntimeException("Unknown status")
    }

    /**
     * Only ESIM and REGULAR card types are accepted; any other value throws.
     */
    private fun mapLinkedStatus(accountMsisdn: BillingAccounts.AccountItem.Msisdn): NumberDuplicate.Status = when {
        accountMsisdn.cardType2 == BillingAccounts.AccountItem.Msisdn.CardType.ESIM -> NumberDuplicate.Status.LINKED_ESIM
        accountMsisdn.cardType2 == BillingAccounts.AccountItem.Msisdn.CardType.REGULAR -> NumberDuplicate.Status.LINKED_REGULAR
        else -> throw RuntimeException("Incorrect cardType")
    }

    private fun mapWatchType(src: NumberDuplicateEntity): NumberDuplicate.WatchType = when (src.watchType) {
        NumberDuplicateEntity.WatchType.APPLE -> NumberDuplicate.WatchType.APPLE
        NumberDuplicateEntity.WatchType.SAMSUNG -> NumberDuplicate.WatchType.SAMSUNG
        NumberDuplicateEntity.WatchType.UNKNOWN -> NumberDuplicate.WatchType.UNKNOWN
    }
}
