package app.msisdn.di;

import app.format.TextFormatter;

import lv.bite.manabite.features.zensanex.ZensaNexActivity;

/**
 * Field injector for ZensaNexActivity; it assigns the field directly, so the field must stay
 * non-private.
 */
public final class ZensaNexInjector {
  /**
   * Factory of ZensaNexActivity's injector, as the component's injector providers name it; the
   * activity's subcomponent builder (ZensaNexActivityInjector.Builder) is one.
   */
  public interface Factory extends dagger.android.AndroidInjector.Factory<ZensaNexActivity> {
  }

  public static void injectSelector(ZensaNexActivity instance,
      TextFormatter stringFormatUtils) {
    instance.stringFormatUtils = stringFormatUtils;
  }
}
