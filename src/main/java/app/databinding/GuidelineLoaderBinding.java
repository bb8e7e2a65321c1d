/*
 * Holds a loader and a guideline alongside a SplashViewModel slot. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and keeps both views, while
 * dataModel stays null here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.factories.onboarding.SplashViewModel;
import lv.bite.manabite.customviews.DefaultLoader;

public abstract class GuidelineLoaderBinding extends ViewDataBinding {
  protected SplashViewModel dataModel;

  public final DefaultLoader loader;

  public final Guideline guideline;

  protected GuidelineLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultLoader loader, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.guideline = guideline;
  }
}
