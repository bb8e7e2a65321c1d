/*
 * Abstract DAO type that binds feedback topics to the Cache contract, keyed by String.
 */
package app.customersupport;

import app.cache2.Cache;

public abstract class FeedbackTopicDao implements Cache<String, CustomerSupportFeedbackTopic> {
}
