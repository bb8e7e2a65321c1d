package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import customersupport2.CustomerSupportViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import lv.bite.manabite.features.customersupport.customviews.CustomerSupportButtonWithImage;

/**
 * Base binding for the customer support screen; it holds the views, the view model and the billing
 * accounts as a second variable.
 */
public abstract class CustomerSupportBinding2 extends ViewDataBinding {
  public final DefaultButton primaryButton;

  public final DefaultButton button1;

  public final CustomerSupportButtonWithImage buttonWithImage1;

  public final DefaultButton button2;

  public final DefaultButton button3;

  public final DefaultButton button4;

  public final CustomerSupportButtonWithImage buttonWithImage2;

  public final TextView text1;

  public final DefaultAppBar appBar;

  public final DefaultLoader loader;

  public final GeneralMessageLayout generalMessage;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final Barrier barrier;

  public final ImageView image;

  protected CustomerSupportViewModel viewModel;

  protected BillingAccounts billingAccounts;

  /**
   * The five default buttons share one type; the first becomes primaryButton and the rest fill
   * button1 to button4 in order.
   */
  protected CustomerSupportBinding2(Object paramObject, View paramView, int paramInt, DefaultButton paramDefaultButton1, DefaultButton paramDefaultButton2, CustomerSupportButtonWithImage paramCustomerSupportButtonWithImage1, DefaultButton paramDefaultButton3, DefaultButton paramDefaultButton4, DefaultButton paramDefaultButton5, CustomerSupportButtonWithImage paramCustomerSupportButtonWithImage2, TextView paramTextView1, DefaultAppBar paramDefaultAppBar, DefaultLoader paramDefaultLoader, GeneralMessageLayout paramGeneralMessageLayout, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, Barrier paramBarrier, ImageView paramImageView) {
    super(paramObject, paramView, paramInt);
    this.primaryButton = paramDefaultButton1;
    this.button1 = paramDefaultButton2;
    this.buttonWithImage1 = paramCustomerSupportButtonWithImage1;
    this.button2 = paramDefaultButton3;
    this.button3 = paramDefaultButton4;
    this.button4 = paramDefaultButton5;
    this.buttonWithImage2 = paramCustomerSupportButtonWithImage2;
    this.text1 = paramTextView1;
    this.appBar = paramDefaultAppBar;
    this.loader = paramDefaultLoader;
    this.generalMessage = paramGeneralMessageLayout;
    this.text2 = paramTextView2;
    this.text3 = paramTextView3;
    this.text4 = paramTextView4;
    this.barrier = paramBarrier;
    this.image = paramImageView;
  }
}
