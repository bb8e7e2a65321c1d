/*
 * Serves one shared factory whose get() builds a new GdprResponseMapper on every call, typed as
 * the Mapper from Notification to DashboardPageItem. Neither create() nor get() caches a mapper,
 * so a caller that needs one mapper reused must keep the result itself.
 */
package notices;

import app.notice.DashboardPageItem;
import app.notice.GdprResponseMapper;
import app.notices2.Notification;

import mapper.Mapper;

import dagger.internal.Factory;

/**
 * The mapper from a notification response to its dashboard notice, under the mapper type the
 * notices repository takes.
 */
public final class NoticesModule_ProvideResponseMapperFactory implements Factory<Mapper<Notification, DashboardPageItem>> {
    /**
     * Holder idiom: INSTANCE is built on the first create() call, and JVM class initialization
     * runs that only once.
     */
    private static final class InstanceHolder {
        private static final NoticesModule_ProvideResponseMapperFactory INSTANCE = new NoticesModule_ProvideResponseMapperFactory();
    }

    public static NoticesModule_ProvideResponseMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Mapper<Notification, DashboardPageItem> provideResponseMapper() {
        return new GdprResponseMapper();
    }

    @Override
    public Mapper<Notification, DashboardPageItem> get() {
        return provideResponseMapper();
    }
}
