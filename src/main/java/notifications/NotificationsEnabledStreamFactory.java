/*
 * A static-only holder whose provide() asks NotificationsInteractorFactory for its
 * get-notifications-enabled interactor. It returns that interactor as the StreamProvider of
 * Boolean.
 */
package notifications;

import app.usecases.StreamProvider;
import app.user.AppUserRepository;
import logging.Logger;

/**
 * Provides the notifications-enabled stream from NotificationsInteractorFactory.
 */
public final class NotificationsEnabledStreamFactory {
  private NotificationsEnabledStreamFactory() {}

  public static StreamProvider<Boolean> provide(NotificationsInteractorFactory module, Logger logger,
      AppUserRepository appUserRepository) {
    return module.createGetIsNotificationsEnabledInteractor(logger, appUserRepository);
  }
}
