/*
 * Assembles an InvoiceDetailsRequest from five parts: a Logger, a KeyedCache of DashboardPageItem
 * by String key, a Mapper from Notification to DashboardPageItem, a SalesForceManager, and a
 * Mapper that turns a list of InboxMessage into a list of DashboardPageItem. create stores the
 * five providers, and get resolves each of them and passes the results to newInstance. newInstance
 * forwards them to the constructor in that same order.
 */
package app.notice;

import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

import java.util.List;

import app.cache.KeyedCache;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;
import mapper.Mapper;
import app.notices2.Notification;
import app.salesforce.SalesForceManager;

public final class NoticeViewModelFactory implements Factory<InvoiceDetailsRequest> {
  private final Provider<Logger> logger;

  /**
   * This cache is a KeyedCache from app.cache, not the Cache interface from app.cache2.
   */
  private final Provider<KeyedCache<String, DashboardPageItem>> cache;

  private final Provider<Mapper<Notification, DashboardPageItem>> notificationMapper;

  private final Provider<SalesForceManager> salesForceManager;

  private final Provider<Mapper<List<InboxMessage>, List<DashboardPageItem>>> inboxMessageMapper;

  public NoticeViewModelFactory(Provider<Logger> logger,
      Provider<KeyedCache<String, DashboardPageItem>> cache,
      Provider<Mapper<Notification, DashboardPageItem>> notificationMapper,
      Provider<SalesForceManager> salesForceManager,
      Provider<Mapper<List<InboxMessage>, List<DashboardPageItem>>> inboxMessageMapper) {
    this.logger = logger;
    this.cache = cache;
    this.notificationMapper = notificationMapper;
    this.salesForceManager = salesForceManager;
    this.inboxMessageMapper = inboxMessageMapper;
  }

  /**
   * Each call asks all five providers again, so a new request object is built every time, while
   * whether its parts are shared depends on provider scope.
   */
  @Override
  public InvoiceDetailsRequest get() {
    return newInstance(logger.get(), cache.get(), notificationMapper.get(), salesForceManager.get(), inboxMessageMapper.get());
  }

  public static NoticeViewModelFactory create(Provider<Logger> logger,
      Provider<KeyedCache<String, DashboardPageItem>> cache,
      Provider<Mapper<Notification, DashboardPageItem>> notificationMapper,
      Provider<SalesForceManager> salesForceManager,
      Provider<Mapper<List<InboxMessage>, List<DashboardPageItem>>> inboxMessageMapper) {
    return new NoticeViewModelFactory(logger, cache, notificationMapper, salesForceManager, inboxMessageMapper);
  }

  public static InvoiceDetailsRequest newInstance(Logger logger,
      KeyedCache<String, DashboardPageItem> cache,
      Mapper<Notification, DashboardPageItem> notificationMapper,
      SalesForceManager salesForceManager,
      Mapper<List<InboxMessage>, List<DashboardPageItem>> inboxMessageMapper) {
    return new InvoiceDetailsRequest(logger, cache, notificationMapper, salesForceManager, inboxMessageMapper);
  }
}
