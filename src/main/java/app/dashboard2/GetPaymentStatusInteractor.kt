/*
 * Polls the payment repository until a payment leaves the pending state and gives the outcome as a
 * Single. fetch ticks at once and then on a fixed interval, and each tick runs pollPaymentStatus.
 * That call keeps the first non-pending status and maps it to its amount or to an error.
 * firstOrError then ends the whole stream at its first value or error.
 */
package app.dashboard2

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import logging.Logger
import payment.repository.PaymentRepository
import payment.repository.PaymentStatus
import app.usecases.SingleSupplier

class GetPaymentStatusInteractor(
    private val logger: Logger,
    private val paymentRepository: PaymentRepository
) : SingleSupplier<Float> {

    companion object {
        const val tag = "GetPaymentStatusInteractor"
    }

    // Polls the payment status every 10 seconds and emits the amount of the first finished payment.
    override fun fetch(): Single<Float> {
        logger.log(tag, "request()")
        // flatMap subscribes to each tick's poll without waiting for the previous one, so polls
        // can overlap; the first result from any of them wins.
        return Observable.interval(10, TimeUnit.SECONDS)
            .startWith(0L)
            .timeInterval()
            .flatMap { pollPaymentStatus() }
            .firstOrError()
    }

    private fun pollPaymentStatus(): ObservableSource<Float> {
        return paymentRepository.paymentStatus()
            .filter(::isPaymentFinished)
            .take(1)
            .flatMap(::toPaymentAmount)
    }

    private fun isPaymentFinished(paymentStatus: PaymentStatus): Boolean {
        return paymentStatus.state != PaymentStatus.PaymentState.PENDING
    }

    private fun toPaymentAmount(paymentStatus: PaymentStatus): ObservableSource<Float> {
        return if (paymentStatus.state == PaymentStatus.PaymentState.SUCCESS) {
            Observable.just(paymentStatus.amount)
        } else {
            // Any finished state other than SUCCESS reaches fetch as this error, so its Single
            // fails instead of polling again.
            Observable.error(Exception())
        }
    }
}
