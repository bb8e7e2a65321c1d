/*
 * Abstract base for a main-screen binding that keeps six located views (the app bar,
 * general-message layout, content layout, tab layout, view pager and logo image) as final fields
 * set once by the constructor. It also holds a customer-support view model field; no setter is
 * declared here, and being protected, it can only be assigned by subclasses or code in this
 * package.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

import app.factories.support.CustomerSupportQuadaLiaViewModel;

public abstract class MainScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final DefaultAppBar appBar;

  @NonNull
  public final GeneralMessageLayout generalMessage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView logoImage;

  protected CustomerSupportQuadaLiaViewModel viewModel;

  protected MainScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultAppBar appBar, GeneralMessageLayout generalMessage, ConstraintLayout contentLayout,
      TabLayout tabLayout, ViewPager viewPager, ImageView logoImage) {
    // _localFieldCount is passed to the base class as the number of observed fields the concrete
    // binding will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.generalMessage = generalMessage;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.logoImage = logoImage;
  }

}
