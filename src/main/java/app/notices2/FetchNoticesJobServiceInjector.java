/*
 * Sets the logger and noticesFetcher fields of a FetchNoticesJobService by direct assignment,
 * which needs those fields to be accessible from this class. injectClient and injectRepository
 * only forward to the two field setters.
 */
package app.notices2;

import lv.bite.manabite.notifications.FetchNoticesJobService;

import logging.Logger;

public final class FetchNoticesJobServiceInjector {
  public static void injectLogger(FetchNoticesJobService instance, Logger injectedLogger) {
    // Overwrites any earlier value, and a null argument is stored as given.
    instance.logger = injectedLogger;}
  public static void injectNoticesFetcher(FetchNoticesJobService instance, NoticesFetcher injectedNotices) {
    instance.noticesFetcher = injectedNotices;}
  
  // The names the component calls these setters by.
  public static void injectClient(FetchNoticesJobService instance, Logger injectedLogger) {
    injectLogger(instance, injectedLogger);
  }

  public static void injectRepository(FetchNoticesJobService instance, NoticesFetcher injectedNotices) {
    injectNoticesFetcher(instance, injectedNotices);
  }
}
