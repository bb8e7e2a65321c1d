/*
 * Builds one card for an additional service from an AdditionalService.Service, a translation map
 * and a permission flag. The constructor inflates the item layout, looks up its views, then fills
 * the name, price, discount, purchase count, action button, confirm text and lock overlay, in that
 * order. The card has two panes: the action button fades in the confirmation pane, and cancel
 * fades the details pane back. The same three checks, in the same order, pick buy, enable or
 * disable in setInteractButton, setConfirmDescription and onActionConfirmed. Confirming calls the
 * listener the owner registered and shows a loader that stays until the owner calls
 * hideConfirmLoading.
 */
package lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.additionalservices

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import app.format.TextFormatter
import app.feature.module.TranslationsMap

import additionalservices.AdditionalService

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import javax.inject.Inject

import lv.bite.manabite.R
import lv.bite.manabite.app.ManaBiteApplication
import lv.bite.manabite.customviews.DefaultButton
import lv.bite.manabite.customviews.GreenLoaderProgressBar

import logging.Logger

/**
 * All setup runs once in init from the given service, so a card shows one service for its whole
 * life. It has no (Context, AttributeSet) constructor and so is created only from code.
 */
@SuppressLint("ViewConstructor")
class AdditionalServicesItemLayout(
  context: Context,
  attrs: AttributeSet?,
  private val additionalService: AdditionalService.Service,
  private val texts: TranslationsMap,
  private val hasPermission: Boolean
) : FrameLayout(context, attrs) {

  /**
   * These views are lateinit because initViews, called from init, assigns them. Every setter in
   * init reads them, so initViews must run first.
   */
  private lateinit var cancelButton: TextView
  private lateinit var confirmButton: DefaultButton

  private lateinit var price: TextView
  private lateinit var priceDiscount: TextView
  private lateinit var priceTitle: TextView

  private lateinit var discountDate: TextView
  private lateinit var discountDateTitle: TextView

  private lateinit var discountPercentage: TextView
  private lateinit var discountPercentageTitle: TextView

  private lateinit var discountBought: TextView
  private lateinit var discountBoughtTitle: TextView

  private lateinit var serviceName: TextView
  /**
   * inflate with attachToRoot true returns the root passed in, so this is this FrameLayout itself,
   * and the lookups search the inflated children under it.
   */
  private var parentLayout: View

  private lateinit var confirmDescription: TextView
  private lateinit var interactButton: DefaultButton

  /**
   * Each Group shows or hides a value and its title together.
   */
  private lateinit var discountPercentageContainer: Group
  private lateinit var discountDateContainer: Group
  private lateinit var discountBoughtContainer: Group

  private lateinit var additionalServiceMainContainer: ConstraintLayout
  private lateinit var confirmContainer: ConstraintLayout
  private lateinit var additionalServiceContainer: ConstraintLayout

  private lateinit var confirmLoader: GreenLoaderProgressBar

  private lateinit var vLocked: View
  private lateinit var ivLocked: ImageView

  /**
   * Filled by appComponent.inject at the start of init. Every method logs through it, so injection
   * has to come before any other step.
   */
  @Inject
  lateinit var logger: Logger

  @Inject
  lateinit var stringFormatUtils: TextFormatter
  /**
   * Registered by the owner. If it is still null when confirmation is pressed, nothing is called,
   * but the loader is shown anyway.
   */
  private var enableListener: (() -> Unit)? = null

  private var disableListener: (() -> Unit)? = null

  init {
    ManaBiteApplication.appComponent.inject(this)
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    parentLayout = inflater.inflate(R.layout.item_additional_service, this, true)

    // Order matters: setBought runs after setDiscount because, for a price of 0, it hides the
    // discount groups that setDiscount may have shown.
    initViews()
    setName()
    setPrice()
    setDiscount()
    setBought()
    setInteractButton()
    setConfirmDescription()
    setButtons()
    setLockedIfNoPermission()
  }

  /**
   * Here a missing priceWithDiscount counts as 0, not as the full price. For example, price 5 with
   * discount price 5 gets the normal text colour, while price 5 with no discount price keeps the
   * layout's colour, because 5 != 0.
   */
  private fun setPriceWhenNotFree() {
    logger.log(TAG, "setPriceWhenNotFree()")
    priceTitle.text = texts.get("additional_service_price_label")
    context?.let {
      val priceWithDiscount = additionalService.priceWithDiscount ?: 0f
      if (additionalService.price == priceWithDiscount) {
        price.setTextColor(ContextCompat.getColor(it, R.color.default_text_color_normal))
      }
    }
  }

  private fun showAdditionalServiceContainer() {
    logger.log(TAG, "showAdditionalServiceContainer()")
    // The visibility swap runs in onStart, so the other pane is hidden as soon as the 400 ms
    // fade-in begins, not after it ends.
    YoYo.with(Techniques.FadeIn).duration(400L).onStart {
      confirmContainer.visibility = View.GONE
      additionalServiceContainer.visibility = View.VISIBLE
    }.playOn(additionalServiceContainer)
  }

  private fun showConfirmContainer() {
    logger.log(TAG, "showConfirmContainer()")
    YoYo.with(Techniques.FadeIn).duration(400L).onStart {
      additionalServiceContainer.visibility = View.GONE
      confirmContainer.visibility = View.VISIBLE
    }.playOn(confirmContainer)
  }

  /**
   * INVISIBLE keeps the button's space in the layout. Only hideConfirmLoading brings the button
   * back.
   */
  private fun showConfirmLoading() {
    logger.log(TAG, "showConfirmLoading()")
    confirmLoader.visibility = View.VISIBLE
    confirmButton.visibility = View.INVISIBLE
  }

  private fun initViews() {
    logger.log(TAG, "initViews()")
    serviceName = parentLayout.findViewById(R.id.item_additional_service_tv_name)

    priceDiscount = parentLayout.findViewById(R.id.item_additional_service_tv_discount_price)
    price = parentLayout.findViewById(R.id.item_additional_service_tv_price)
    priceTitle = parentLayout.findViewById(R.id.item_additional_service_tv_price_title)

    discountPercentage = parentLayout.findViewById(R.id.item_additional_service_tv_discount_percentage)
    discountPercentageTitle = parentLayout.findViewById(R.id.item_additional_service_tv_discount_percentage_title)

    discountDate = parentLayout.findViewById(R.id.item_additional_service_tv_discount_date)
    discountDateTitle = parentLayout.findViewById(R.id.item_additional_service_tv_discount_date_title)

    discountBought = parentLayout.findViewById(R.id.item_additional_service_tv_discount_bought)
    discountBoughtTitle =
      parentLayout.findViewById(R.id.item_additional_service_tv_discount_bought_title)

    confirmDescription = parentLayout.findViewById(R.id.item_additional_service_confirm_tv_description)
    cancelButton = parentLayout.findViewById(R.id.item_additional_service_confirm_tv_cancel)

    interactButton = parentLayout.findViewById(R.id.item_additional_service_b_button)

    confirmButton = parentLayout.findViewById(R.id.item_additional_service_b_confirm)

    discountPercentageContainer =
      parentLayout.findViewById(R.id.item_additional_service_group_discount_percentage)
    discountDateContainer = parentLayout.findViewById(R.id.item_additional_service_group_discount_date)
    discountBoughtContainer = parentLayout.findViewById(R.id.item_additional_service_group_discount_bought)

    additionalServiceMainContainer =
      parentLayout.findViewById(R.id.item_additional_service_cl_main_container)
    confirmContainer = parentLayout.findViewById(R.id.item_additional_service_cl_confirm_container)
    additionalServiceContainer =
      parentLayout.findViewById(R.id.item_additional_service_cl_additional_service_container)
    confirmLoader = parentLayout.findViewById(R.id.item_additional_service_glpb_confirm_loader)

    vLocked = parentLayout.findViewById(R.id.item_additional_service_v_locked)
    ivLocked = parentLayout.findViewById(R.id.item_additional_service_iv_locked)
  }

  /**
   * Uses the same checks in the same order as setInteractButton, so the action confirmed matches
   * the button label. A service that is both buyable and activated takes the enable path, because
   * buyable is checked first. If no case matches, it returns before the loader is shown.
   */
  private fun onActionConfirmed() {
    logger.log(TAG, "onActionConfirmed()")
    if (additionalService.isServiceBuyable || (additionalService.isServiceSwitchableOn && !additionalService.isActivated)) {
      enableListener?.invoke()
    } else if (additionalService.isActivated && additionalService.isServiceSwitchableOff) {
      disableListener?.invoke()
    } else {
      return
    }
    showConfirmLoading()
  }

  /**
   * timesBought is read through a safe call, but the null check on serviceInfo just above means it
   * is present here.
   */
  private fun setBought() {
    logger.log(TAG, "setBought()")
    val serviceInfo = additionalService.serviceInfo
    if (serviceInfo != null) {
      discountBought.text = additionalService.serviceInfo?.timesBought.toString()
      discountBoughtTitle.text = texts.get("additional_service_times_bought_label")
      discountBoughtContainer.visibility = View.VISIBLE
    } else {
      discountBoughtContainer.visibility = View.GONE
    }

    // A zero price hides all three info groups, overriding whatever setDiscount and the branch
    // above decided.
    if (additionalService.price == 0f) {
      discountPercentageContainer.visibility = View.GONE
      discountDateContainer.visibility = View.GONE

      discountBoughtContainer.visibility = View.GONE
    }
  }

  private fun setButtons() {
    logger.log(TAG, "setButtons()")
    context?.let {
      // The card background is green for an activated service and grey otherwise.
      additionalServiceMainContainer.background = if (additionalService.isActivated) {
        ContextCompat.getDrawable(it, R.drawable.bg_invoice_details_main_middle_green)
      } else {
        ContextCompat.getDrawable(it, R.drawable.bg_invoice_details_main_middle_grey)
      }
    }

    interactButton.setOnClickListener {
      showConfirmContainer()
    }
    cancelButton.setOnClickListener {
      showAdditionalServiceContainer()
    }
    // Stores the service on the button, so code holding the view can read it back with getTag.
    confirmButton.tag = additionalService
    confirmButton.setOnClickListener {
      onActionConfirmed()
    }

    cancelButton.text = texts.get("additional_service_confirm_action_cancel")
    confirmButton.text = texts.get("additional_service_confirm_action_approve")
  }

  private fun setConfirmDescription() {
    logger.log(TAG, "setConfirmDescription()")
    // When no action applies, it returns early and the description keeps whatever text the layout
    // gives it. A missing translation becomes an empty template before the service name is
    // inserted.
    val confirmDescription = when {
      additionalService.isServiceBuyable ->
        stringFormatUtils.replaceVariableDefaults(
          texts.get("additional_service_confirm_buying_text") ?: "", additionalService.name
        )

      additionalService.isServiceSwitchableOn && !additionalService.isActivated ->
        stringFormatUtils.replaceVariableDefaults(
          texts.get("additional_service_confirm_enabling_text") ?: "",
          additionalService.name
        )

      additionalService.isServiceSwitchableOff && additionalService.isActivated ->
        stringFormatUtils.replaceVariableDefaults(
          texts.get("additional_service_confirm_disabling_text") ?: "",
          additionalService.name
        )

      else -> return
    }
    this.confirmDescription.text = confirmDescription
  }

  @SuppressLint("SetTextI18n")
  private fun setDiscount() {
    logger.log(TAG, "setDiscount()")
    if (additionalService.discountPercents != null) {
      discountPercentageTitle.text = texts.get("additional_service_discount_label")
      // toInt drops any fraction, so 12.7 would show as "12%".
      discountPercentage.text = "${additionalService.discountPercents?.toInt()}%"
      discountPercentageContainer.visibility = View.VISIBLE
    } else {
      discountPercentageContainer.visibility = View.GONE
    }

    if (additionalService.discountEndDate != null) {
      // The date is present here because of the null check, so the empty-string fallback is not
      // reached on this path.
      discountDate.text = stringFormatUtils.formatTimeString(additionalService.discountEndDate ?: "")
      discountDateTitle.text = texts.get("additional_service_discount_date_label")
      discountDateContainer.visibility = View.VISIBLE
    } else {
      discountDateContainer.visibility = View.GONE
    }
  }

  private fun setInteractButton() {
    logger.log(TAG, "setInteractButton()")
    // Only a matched case reaches the VISIBLE line at the end. The else branch hides the button
    // and returns, so a card with no available action has no way to open the confirmation pane.
    when {
      additionalService.isServiceBuyable -> {
        interactButton.text = texts.get("additional_service_action_buy")
        interactButton.background = ContextCompat.getDrawable(context, R.drawable.default_button)
        interactButton.setTextColor(R.color.default_button_text)
      }

      additionalService.isServiceSwitchableOn && !additionalService.isActivated -> {
        interactButton.text = texts.get("additional_service_action_enable")
        interactButton.background = ContextCompat.getDrawable(context, R.drawable.default_button)
        interactButton.setTextColor(R.color.default_button_text)
      }

      // Disabling uses the purple button style, and the buy and enable cases share the default
      // style.
      additionalService.isServiceSwitchableOff && additionalService.isActivated -> {
        interactButton.text = texts.get("additional_service_action_disable")
        interactButton.background = ContextCompat.getDrawable(context, R.drawable.purple_button)
        interactButton.setTextColor(R.color.purple_button_text_color)
      }

      else -> {
        interactButton.visibility = View.GONE
        return
      }
    }
    interactButton.visibility = View.VISIBLE
  }

  private fun setLockedIfNoPermission() {
    logger.log(TAG, "setLockedIfNoPermission()")
    // Without permission, the overlay view and the lock icon are both shown over the card.
    val viewVisibility = if (hasPermission) {
      View.GONE
    } else {
      View.VISIBLE
    }
    vLocked.visibility = viewVisibility
    ivLocked.visibility = viewVisibility
  }

  private fun setName() {
    logger.log(TAG, "setName()")
    serviceName.text = additionalService.name
  }

  private fun setPrice() {
    logger.log(TAG, "setPrice()")
    // An active service that offers no action shows no price
    val isNoPermissionPriceCase = additionalService.run {
      isActivated && !isServiceBuyable && !isServiceSwitchableOn && !isServiceSwitchableOff
    }

    // Cards that offer an action show a price. The remaining case hides all three price views.
    if (!isNoPermissionPriceCase) {
      setPriceWhenActionProvided()
    } else {
      setPriceWhenNoActionProvided()
    }
  }

  /**
   * The discount test treats a missing priceWithDiscount as the full price. For example, price 5
   * with no discount price counts as not discounted: 5 is shown as the price.
   */
  private fun setPriceWhenActionProvided() {
    logger.log(TAG, "setPriceWhenActionProvided()")
    val priceWithDiscount = additionalService.priceWithDiscount ?: additionalService.price
    val isDiscountPresent = additionalService.price > priceWithDiscount
    if (isDiscountPresent) {
      setPriceWhenDiscountIsPresent()
    } else {
      setPriceWhenDiscountIsNotPresent()
    }
    // The free check runs after the discount branch, so for price 0 the formatted amount set there
    // is replaced by the free-service text. Since 0 > 0 is false, a zero price always takes the
    // no-discount path first.
    if (additionalService.price == 0f) {
      setPriceWhenFree()
    } else {
      setPriceWhenNotFree()
    }
    // Both views are made visible here for every card that offers an action, free ones included.
    price.visibility = View.VISIBLE
    priceTitle.visibility = View.VISIBLE
  }

  private fun setPriceWhenDiscountIsNotPresent() {
    logger.log(TAG, "setPriceWhenDiscountIsNotPresent()")
    // The price is passed to formatAmount with the flag true. Any old-price view is hidden because
    // there is no discount to compare against.
    price.text = stringFormatUtils.formatAmount(additionalService.price, true)
    priceDiscount.visibility = View.GONE
  }

  /**
   * Example: with price 10 and discount price 7, the old-price view shows 10 struck through and
   * the main price shows 7.
   */
  private fun setPriceWhenDiscountIsPresent() {
    logger.log(TAG, "setPriceWhenDiscountIsPresent()")
    priceDiscount.text = stringFormatUtils.formatAmount(additionalService.price, true)
    // The assignment replaces every paint flag on that view with strike-through alone.
    priceDiscount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
    // This method is reached only when priceWithDiscount is below price. A null value would have
    // fallen back to price and failed that test, so the 0f fallback is not hit on this path.
    val priceWithDiscount: Float = additionalService.priceWithDiscount ?: 0f
    price.text = stringFormatUtils.formatAmount(priceWithDiscount, true)
    priceDiscount.visibility = View.VISIBLE
  }

  private fun setPriceWhenFree() {
    logger.log(TAG, "setPriceWhenFree()")
    // Both the value and its title are switched to the free-service texts, replacing the price
    // label set by setPriceWhenNotFree's counterpart.
    price.text = texts.get("additional_service_free_service_text")
    priceTitle.text = texts.get("additional_service_free_service_label")
  }

  private fun setPriceWhenNoActionProvided() {
    logger.log(TAG, "setPriceWhenNoActionProvided()")
    // Hides the old price, the price and its title together, leaving no price area on the card.
    priceDiscount.visibility = View.GONE
    price.visibility = View.GONE
    priceTitle.visibility = View.GONE
  }

  /**
   * Only one disable listener is kept. A second call replaces the first.
   */
  fun addDisableListener(disableListener: () -> Unit) {
    logger.log(TAG, "addDisableListener()")
    this.disableListener = disableListener
  }

  /**
   * Only one enable listener is kept. A second call replaces the first.
   */
  fun addEnableListener(enableListener: () -> Unit) {
    logger.log(TAG, "addEnableListener()")
    this.enableListener = enableListener
  }

  /** The fragment's names for the two listeners: cancel turns the service off, confirm turns it on. */
  fun setOnCancelListener(disableListener: () -> Unit) = addDisableListener(disableListener)

  /**
   * Calls addEnableListener with the given function.
   */
  fun setOnConfirmListener(enableListener: () -> Unit) = addEnableListener(enableListener)

  /**
   * The owner calls this when its request ends, whether it succeeded or failed. The card stays on
   * the confirmation pane, so confirmation can be pressed again.
   */
  fun hideConfirmLoading() {
    logger.log(TAG, "hideConfirmLoading()")
    confirmLoader.visibility = View.INVISIBLE
    confirmButton.visibility = View.VISIBLE
  }

  companion object {

    /**
     * The tag passed with every log call from this class.
     */
    private const val TAG = "AdditionalServicesItemLayout"
  }
}
