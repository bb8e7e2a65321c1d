package app.msisdn.di;

import app.format.TextFormatter;

import lv.bite.manabite.features.zensanex.ZensaNexActivity;

/**
 * Field injector for ZensaNexActivity; it assigns the field directly, so the field must stay
 * non-private.
 */
public final class ZensaNexInjector {
  public static void injectSelector(ZensaNexActivity instance,
      TextFormatter stringFormatUtils) {
    instance.stringFormatUtils = stringFormatUtils;
  }
}
