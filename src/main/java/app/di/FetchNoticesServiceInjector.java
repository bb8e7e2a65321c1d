package app.di;

import lv.bite.manabite.notifications.FetchNoticesService;
import qe.b_2;

/**
 * Ties b_2 to FetchNoticesService; Builder keeps the same type argument.
 */
public interface FetchNoticesServiceInjector extends b_2<FetchNoticesService> {
    interface Builder extends b_2.a_2<FetchNoticesService> {
    }
}
