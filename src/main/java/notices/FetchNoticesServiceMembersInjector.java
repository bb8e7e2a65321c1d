/*
 * Static setters write a logger and a notices fetcher straight into a FetchNoticesService's
 * fields. The private constructor keeps this holder from ever being instantiated.
 */
package notices;

import app.notices2.NoticesFetcher;
import logging.Logger;
import lv.bite.manabite.notifications.FetchNoticesService;

/**
 * Field setters for FetchNoticesService.
 */
public final class FetchNoticesServiceMembersInjector {
  private FetchNoticesServiceMembersInjector() {}

  public static void injectClient(FetchNoticesService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectRepository(FetchNoticesService instance, NoticesFetcher noticesFetcher) {
    instance.noticesFetcher = noticesFetcher;
  }
}
