/*
 * Holds the views of the your-plan summary: a message layout, seven linear layouts, a frame, a
 * card, five texts and a divider, plus the YourPlanViewModel its layout reads. The constructor
 * stores every argument in a numbered field. It then gives eight of them the section names the
 * screen code uses, each pointing at the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.purchase.YourPlanViewModel;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class PaymentSummaryBinding extends ViewDataBinding {
  public final GeneralMessageLayout messageLayout;

  public final LinearLayout layout1;

  public final LinearLayout layout2;

  public final LinearLayout layout3;

  public final LinearLayout layout4;

  public final LinearLayout layout5;

  public final LinearLayout layout6;

  public final FrameLayout frameLayout;

  public final LinearLayout layout7;

  public final TextView text1;

  public final CardView cardView;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final View divider;

  /*
   * The names the your-plan screen uses: the struck-through old price, the link to the full
   * version, and the data, calls and messages sections with their row containers.
   */
  public final TextView oldPrice;

  public final TextView linkText;

  public final LinearLayout dataSection;

  public final LinearLayout fYourPlanClDataContainer;

  public final LinearLayout callsSection;

  public final LinearLayout fYourPlanClCallsContainer;

  public final LinearLayout messagesSection;

  public final LinearLayout fYourPlanClMessagesContainer;

  /**
   * Null until subclass code assigns it.
   */
  protected YourPlanViewModel viewModel;

  protected PaymentSummaryBinding(Object paramObject, View paramView, int paramInt, GeneralMessageLayout paramGeneralMessageLayout, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, LinearLayout paramLinearLayout4, LinearLayout paramLinearLayout5, LinearLayout paramLinearLayout6, FrameLayout paramFrameLayout, LinearLayout paramLinearLayout7, TextView paramTextView1, CardView paramCardView, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, View paramView1) {
    super(paramObject, paramView, paramInt);
    this.messageLayout = paramGeneralMessageLayout;
    this.layout1 = paramLinearLayout1;
    this.layout2 = paramLinearLayout2;
    this.layout3 = paramLinearLayout3;
    this.layout4 = paramLinearLayout4;
    this.layout5 = paramLinearLayout5;
    this.layout6 = paramLinearLayout6;
    this.frameLayout = paramFrameLayout;
    this.layout7 = paramLinearLayout7;
    // text1 comes after layout7 and the frame in the argument list, and text2 comes after the
    // card, so the texts are not passed together.
    this.text1 = paramTextView1;
    this.cardView = paramCardView;
    this.text2 = paramTextView2;
    this.text3 = paramTextView3;
    this.text4 = paramTextView4;
    this.text5 = paramTextView5;
    this.divider = paramView1;
    // oldPrice is text3 and linkText is text5; text1, text2 and text4 keep only their numbered
    // names.
    this.oldPrice = paramTextView3;
    this.linkText = paramTextView5;
    // Sections and containers alternate through the layout arguments: layouts one and two are
    // data, three and four calls, five and six messages, each section followed by its row
    // container. layout7, frameLayout, cardView and divider have no second name.
    this.dataSection = paramLinearLayout1;
    this.fYourPlanClDataContainer = paramLinearLayout2;
    this.callsSection = paramLinearLayout3;
    this.fYourPlanClCallsContainer = paramLinearLayout4;
    this.messagesSection = paramLinearLayout5;
    this.fYourPlanClMessagesContainer = paramLinearLayout6;
  }
}
