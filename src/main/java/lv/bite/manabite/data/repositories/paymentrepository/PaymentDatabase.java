package lv.bite.manabite.data.repositories.paymentrepository;

import androidx.room.RoomDatabase;

import payment.repository.PaymentDao;

/**
 * Room database holding the payment started last (PaymentRepositoryImpl's record of it); the
 * generated subclass supplies the schema, the open helper and the accessor below.
 */
public abstract class PaymentDatabase extends RoomDatabase {

    public abstract PaymentDao getPaymentDao();

}
