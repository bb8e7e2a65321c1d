/*
 * Lets code reach the passphrase screen's twenty views directly through public fields, none of
 * which is reassigned after construction. Generic setup goes to ViewDataBinding through the
 * constructor's first three arguments, while the bound PassphraseViewModel is held in mVm for
 * subclasses to fill and read.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import app.passphrase.PassphraseViewModel;

/**
 * Holder for the passphrase screen's views, each passed in once and kept final.
 */
public abstract class EditFormBinding extends ViewDataBinding {

  public final DefaultAppBar appBar;

  public final DefaultLoader loader;

  public final GeneralMessageLayout generalMessage;

  public final ConstraintLayout formContainer;

  public final DefaultButton submitButton;

  /**
   * The one editable view among the fields.
   */
  public final EditText inputField;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelText;

  public final TextView valueText;

  /**
   * Typed as plain View, so any view type is accepted for these dividers.
   */
  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing; views constrained to it are placed
   * by its position, so moving it shifts them.
   */
  public final Guideline startGuideline;

  public final Guideline endGuideline;

  /**
   * Another ImageView, placed late in the argument list, apart from the three icons.
   */
  public final ImageView closeImage;

  /**
   * Also a plain View, like the three dividers before it.
   */
  public final View footerDivider;

  /**
   * Bound screen state; a subclass assigns it when the view model is supplied.
   */
  protected PassphraseViewModel mVm;

  /**
   * Arguments must come in exactly this order, because each is assigned to the field of the same
   * name and several share a type (three ImageViews, four TextViews, three divider Views);
   * swapping two of one type still compiles but binds the wrong view.
   */
  protected EditFormBinding(Object _bindingComponent,
      View _root, int _localFieldCount, DefaultAppBar appBar, DefaultLoader loader,
      GeneralMessageLayout generalMessage, ConstraintLayout formContainer,
      DefaultButton submitButton, EditText inputField, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, TextView titleText, TextView subtitleText, TextView labelText,
      TextView valueText, View firstDivider, View secondDivider, View thirdDivider,
      Guideline startGuideline, Guideline endGuideline, ImageView closeImage, View footerDivider) {
    // ViewDataBinding receives the component, root and local field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.loader = loader;
    this.generalMessage = generalMessage;
    this.formContainer = formContainer;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.closeImage = closeImage;
    this.footerDivider = footerDivider;
  }

}
