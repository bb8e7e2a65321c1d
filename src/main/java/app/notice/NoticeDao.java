package app.notice;

import app.cache2.Cache;

/**
 * DAO class for notices.
 */
public abstract class NoticeDao implements Cache<String, DashboardPageItem> {
}
