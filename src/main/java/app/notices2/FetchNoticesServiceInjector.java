/*
 * Assigns a Logger and a NoticesFetcher to the matching fields of a FetchNoticesService; each
 * setter overwrites whatever the field held before.
 */
package app.notices2;

import lv.bite.manabite.notifications.FetchNoticesService;

import logging.Logger;

public final class FetchNoticesServiceInjector {
  public static void injectLogger(FetchNoticesService instance, Logger injectedLogger) {
    instance.logger = injectedLogger;}
  public static void injectNoticesFetcher(FetchNoticesService instance, NoticesFetcher injectedNotices) {
    instance.noticesFetcher = injectedNotices;}
  }
