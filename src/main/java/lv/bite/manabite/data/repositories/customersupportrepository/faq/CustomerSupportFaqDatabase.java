/*
 * Room database type whose one member is the FaqDao accessor, implemented by
 * CustomerSupportFaqDatabase_Impl.
 */
package lv.bite.manabite.data.repositories.customersupportrepository.faq;

import androidx.room.RoomDatabase;

import app.faq.FaqDao;

/**
 * Room database caching the customer support FAQ of each language; the generated subclass supplies the schema, the open helper and the
 * accessor below.
 */
public abstract class CustomerSupportFaqDatabase extends RoomDatabase {

    /**
     * Implemented as a FaqRoomDao that is built on first call and reused afterwards.
     */
    public abstract FaqDao faqDao();

}
