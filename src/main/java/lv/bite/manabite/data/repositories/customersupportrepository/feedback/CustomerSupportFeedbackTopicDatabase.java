/*
 * Declares the Room database whose only accessor, feedbackTopicDao, returns the FeedbackTopicDao
 * that callers use to reach the topic table.
 */
package lv.bite.manabite.data.repositories.customersupportrepository.feedback;

import androidx.room.RoomDatabase;

import app.customersupport.FeedbackTopicDao;

/**
 * Room database caching the customer support feedback topics; the generated subclass supplies the schema, the open helper and the
 * accessor below.
 */
public abstract class CustomerSupportFeedbackTopicDatabase extends RoomDatabase {

    public abstract FeedbackTopicDao feedbackTopicDao();

}
