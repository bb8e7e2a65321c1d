/*
 * Static setters that write dependencies straight into a BaseActivity's fields: a Navigator, a
 * feature stream use case, a Logger and an Interactor for updating features. Each field is
 * assigned in exactly one method, and injectApiClient and injectValidator only delegate to those.
 */
package app.injection4;

import app.analytics.Navigator;
import app.factory.storage.Features;
import app.usecases.Interactor;
import app.usecases.StreamUseCase;

import lv.bite.manabite.base.BaseActivity;

import logging.Logger;

public final class ActivityInjector {
  /**
   * Stores the Navigator in analyticsEventHandler; there is no null check, so a null argument is
   * stored as is.
   */
  public static void injectRouter(BaseActivity instance, Navigator analyticsEventHandler) {
    instance.analyticsEventHandler = analyticsEventHandler;
  }

  /**
   * Writes featureInteractor, the stream use case keyed by FeatureType.
   */
  public static void injectStateStore(BaseActivity instance,
      StreamUseCase<Features.Feature.FeatureType, Features.Feature> featureInteractor) {
    instance.featureInteractor = featureInteractor;
  }

  /**
   * Writes the logger field that injectApiClient also reaches.
   */
  public static void injectSession(BaseActivity instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Sets logger; the name the pin, onboarding and GDPR screens' components call.
   */
  public static void injectApiClient(BaseActivity instance, Logger logger) {
    injectSession(instance, logger);
  }

  /**
   * Fills updateFeaturesInteractor, the only Interactor this class sets.
   */
  public static void injectErrorHandler(BaseActivity instance, Interactor updateFeaturesInteractor) {
    instance.updateFeaturesInteractor = updateFeaturesInteractor;
  }

  /**
   * The component's name for injectStateStore: sets featureInteractor.
   */
  public static void injectValidator(BaseActivity instance,
      StreamUseCase<Features.Feature.FeatureType, Features.Feature> featureInteractor) {
    injectStateStore(instance, featureInteractor);
  }
}
