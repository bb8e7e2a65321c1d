package app.di;

import lv.bite.manabite.notifications.MessagingService;
import qe.b_2;

/**
 * Ties b_2 to MessagingService; Builder keeps the same type argument.
 */
public interface MessagingServiceInjector extends b_2<MessagingService> {
    interface Builder extends b_2.a_2<MessagingService> {
    }
}
