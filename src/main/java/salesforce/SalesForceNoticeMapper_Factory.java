/*
 * Hands out an InboxMessageMapper under a Mapper type from inbox message lists to dashboard page
 * item lists. The factory itself is one lazily made instance, while every get() or newInstance()
 * call builds a new mapper.
 */
package salesforce;

import java.util.List;

import app.notice.DashboardPageItem;
import app.salesforce.InboxMessageMapper;

import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

import mapper.Mapper;

import dagger.internal.Factory;

/**
 * The mapper from the marketing cloud's inbox messages to dashboard notices, handed to the notices
 * repository.
 */
public final class SalesForceNoticeMapper_Factory implements Factory<Mapper<List<InboxMessage>, List<DashboardPageItem>>> {
    /**
     * This holder class is loaded on the first create(), so the JVM initialises INSTANCE once
     * without locking.
     */
    private static final class InstanceHolder {
        private static final SalesForceNoticeMapper_Factory INSTANCE = new SalesForceNoticeMapper_Factory();
    }

    public static SalesForceNoticeMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    // Kotlin declares the mapper over List<out T>, which Java sees as List<? extends T>; the lists
    // it takes and gives are the same objects.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Mapper<List<InboxMessage>, List<DashboardPageItem>> newInstance() {
        return (Mapper) new InboxMessageMapper();
    }

    @Override
    public Mapper<List<InboxMessage>, List<DashboardPageItem>> get() {
        return newInstance();
    }
}
