/*
 * Holds the views of the customer support screen together with the two variables its layout reads,
 * a CustomerSupportViewModel and the BillingAccounts. The constructor only stores the views a
 * subclass passes in. The contact buttons, store and FAQ entries, headings, loader and message
 * layout are then reached through public final fields.
 */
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

public abstract class CustomerSupportBinding2 extends ViewDataBinding {
  public final DefaultButton businessManagerButton;

  public final DefaultButton chatButton;

  public final CustomerSupportButtonWithImage storesButton;

  public final DefaultButton callButton;

  public final DefaultButton fullVersionLinkButton;

  public final DefaultButton emailButton;

  public final CustomerSupportButtonWithImage faqButton;

  public final TextView contactUsHeading;

  public final DefaultAppBar appBar;

  public final DefaultLoader loader;

  public final GeneralMessageLayout generalMessage;

  public final TextView storesHeading;

  public final TextView feedbackHeading;

  public final TextView faqHeading;

  public final Barrier barrier;

  public final ImageView image;

  /**
   * Both variables start null here and are assigned by subclass code, not by this constructor.
   */
  protected CustomerSupportViewModel viewModel;

  protected BillingAccounts billingAccounts;

  /**
   * The arguments mix the two button types. DefaultButton arguments one to five become business
   * manager, chat, call, full version link and email, in that order. The first
   * CustomerSupportButtonWithImage becomes storesButton and the second becomes faqButton. Swapping
   * two arguments of one type still compiles, so the order must match what the subclass reads from
   * its bindings.
   */
  protected CustomerSupportBinding2(Object paramObject, View paramView, int paramInt, DefaultButton paramDefaultButton1, DefaultButton paramDefaultButton2, CustomerSupportButtonWithImage paramCustomerSupportButtonWithImage1, DefaultButton paramDefaultButton3, DefaultButton paramDefaultButton4, DefaultButton paramDefaultButton5, CustomerSupportButtonWithImage paramCustomerSupportButtonWithImage2, TextView paramTextView1, DefaultAppBar paramDefaultAppBar, DefaultLoader paramDefaultLoader, GeneralMessageLayout paramGeneralMessageLayout, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, Barrier paramBarrier, ImageView paramImageView) {
    super(paramObject, paramView, paramInt);
    this.businessManagerButton = paramDefaultButton1;
    this.chatButton = paramDefaultButton2;
    this.storesButton = paramCustomerSupportButtonWithImage1;
    this.callButton = paramDefaultButton3;
    this.fullVersionLinkButton = paramDefaultButton4;
    this.emailButton = paramDefaultButton5;
    this.faqButton = paramCustomerSupportButtonWithImage2;
    this.contactUsHeading = paramTextView1;
    this.appBar = paramDefaultAppBar;
    this.loader = paramDefaultLoader;
    this.generalMessage = paramGeneralMessageLayout;
    // The three remaining headings follow the loader and message layout in the argument list,
    // while contactUsHeading came earlier.
    this.storesHeading = paramTextView2;
    this.feedbackHeading = paramTextView3;
    this.faqHeading = paramTextView4;
    this.barrier = paramBarrier;
    this.image = paramImageView;
  }
}
