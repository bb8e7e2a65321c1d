/*
 * Sets the TextFormatter dependency on an AdditionalServicesFragment by writing straight into its
 * field.
 */
package additionalservices2;

import app.format.TextFormatter;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.additionalservices.AdditionalServicesFragment;

public final class AdditionalServicesFragmentInjector {

  /**
   * Despite the method name, only the fragment's stringFormatUtils field is assigned; nothing else
   * on the fragment is touched.
   */
  public static void injectPresenter(AdditionalServicesFragment fragment, TextFormatter stringFormatUtils) {
    fragment.stringFormatUtils = stringFormatUtils;
  }
}
