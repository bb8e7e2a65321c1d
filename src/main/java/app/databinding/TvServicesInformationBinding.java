/*
 * Abstract data-binding base for the TV services information screen. It holds one expanded TV
 * services card view, set at construction, and a protected slot for its view model that the
 * subclass binds from.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.features.dashboard.pages.tvservices.TvServicesCardLayoutExpanded;
import app.di.network.TvServicesInformationViewModel;

public abstract class TvServicesInformationBinding extends ViewDataBinding {

  public final TvServicesCardLayoutExpanded card;

  protected TvServicesInformationViewModel viewModel;

  protected TvServicesInformationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TvServicesCardLayoutExpanded card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

}
