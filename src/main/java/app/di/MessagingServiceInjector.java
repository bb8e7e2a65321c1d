/*
 * Dagger Android injector for MessagingService; its nested Builder is the factory for that
 * service.
 */
package app.di;

import lv.bite.manabite.notifications.MessagingService;
import dagger.android.AndroidInjector;

public interface MessagingServiceInjector extends AndroidInjector<MessagingService> {
    interface Builder extends AndroidInjector.Factory<MessagingService> {
    }
}
