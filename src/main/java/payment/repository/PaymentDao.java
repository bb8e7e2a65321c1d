package payment.repository;

import app.cache2.SingleValueCache;

/**
 * Room-backed single-value store of the payment started last.
 */
public abstract class PaymentDao implements SingleValueCache<PaymentRecord> {
}
