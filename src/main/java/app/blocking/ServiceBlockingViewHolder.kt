/*
 * Binds one row of the service blocking list, which has a main panel and a confirm panel in the
 * same item view. bind resets the row to its main panel, sets texts chosen by the service's
 * blocked flag, then wires the click listeners. The block or unblock button swaps to the confirm
 * panel and the cancel action swaps back. Approve shows a loader and reports the service to
 * PlanListener. Each panel swap is a fade-in animation whose start callback changes the
 * visibility.
 */
package app.blocking

import android.animation.Animator
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.feature.module.TranslationsMap
import app.format.TextFormatter
import activity.ViewIds
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import lv.bite.manabite.customviews.DefaultButton
import lv.bite.manabite.customviews.GreenLoaderProgressBar

class ServiceBlockingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(
        serviceBlocking: ServiceBlocking.Service,
        texts: TranslationsMap,
        listener: PlanListener,
        stringFormatUtils: TextFormatter,
        itemCount: Int
    ) {
        val confirmRootLayout = itemView.findViewById<ConstraintLayout>(ViewIds.confirmContainer)
        val rootLayout = itemView.findViewById<ConstraintLayout>(ViewIds.mainContainer)
        val divider = itemView.findViewById<View>(ViewIds.divider)

        // Hides the divider only under the last row: with 3 items, position 2 gives 3 == 2 + 1, so
        // the divider is gone; other positions show it.
        if (itemCount == adapterPosition + 1) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }

        // A recycled holder may still show the confirm panel, the loader or a hidden approve
        // button from an earlier row, so every bind resets them.
        rootLayout.visibility = View.VISIBLE
        confirmRootLayout.visibility = View.GONE
        // The service name is used as a translation key, not shown directly.
        itemView.findViewById<TextView>(ViewIds.serviceName).text = texts[serviceBlocking.name]

        itemView.findViewById<TextView>(ViewIds.cancelAction).text =
            texts["blocking_service_confirm_action_cancel"]
        itemView.findViewById<DefaultButton>(ViewIds.approveButton).text =
            texts["blocking_service_confirm_action_approve"]

        itemView.findViewById<GreenLoaderProgressBar>(ViewIds.approveLoader).visibility = View.GONE
        itemView.findViewById<DefaultButton>(ViewIds.approveButton).visibility = View.VISIBLE

        bindConfirmTexts(serviceBlocking, texts, stringFormatUtils)

        // Listeners are set again on each bind so they refer to this row's layouts and service,
        // not to those of a previous row.
        bindButtons(serviceBlocking, confirmRootLayout, rootLayout, listener)
    }

    private fun animateToConfirm(confirmLayout: ConstraintLayout, rootLayout: ConstraintLayout) {
        // Fades the main panel in. The visibility swap runs in onStart, so the panel becomes
        // visible as the 400 ms fade begins.
        YoYo.with(Techniques.FadeIn)
            .duration(400)
            .onStart {
                showConfirmLayout(rootLayout, confirmLayout, it)
            }
            .playOn(rootLayout)
    }

    private fun showConfirmLayout(
        rootLayout: ConstraintLayout,
        confirmLayout: ConstraintLayout,
        it: Animator?
    ) {
        // Shows the main panel and hides the confirm panel; this runs when the cancel action is
        // clicked.
        rootLayout.visibility = View.VISIBLE
        confirmLayout.visibility = View.GONE
    }

    private fun bindButtons(
        serviceBlocking: ServiceBlocking.Service,
        confirmLayout: ConstraintLayout,
        rootLayout: ConstraintLayout,
        listener: PlanListener
    ) {
        // Both the block and the unblock button open the confirm panel; bindConfirmTexts leaves
        // only one of them visible.
        itemView.findViewById<DefaultButton>(ViewIds.blockButton).setOnClickListener {
            onAbortClick(confirmLayout, rootLayout)
        }
        // Tags are replaced on each bind, so a click reports the service that was bound last.
        itemView.findViewById<DefaultButton>(ViewIds.unblockButton).tag = serviceBlocking
        itemView.findViewById<DefaultButton>(ViewIds.unblockButton).setOnClickListener { onConfirmClick(confirmLayout, rootLayout) }
        // The cancel action returns from the confirm panel to the main panel.
        itemView.findViewById<TextView>(ViewIds.cancelAction).setOnClickListener { onEnableClick(confirmLayout, rootLayout) }
        itemView.findViewById<DefaultButton>(ViewIds.approveButton).tag = serviceBlocking
        itemView.findViewById<DefaultButton>(ViewIds.approveButton).setOnClickListener {
            onApproveClick(listener, it)
        }
    }

    private fun onAbortClick(confirmLayout: ConstraintLayout, rootLayout: ConstraintLayout) {
        animateToMain(confirmLayout, rootLayout)
    }

    private fun onConfirmClick(confirmLayout: ConstraintLayout, rootLayout: ConstraintLayout) {
        animateToMain(confirmLayout, rootLayout)
    }

    private fun onEnableClick(confirmLayout: ConstraintLayout, rootLayout: ConstraintLayout) {
        animateToConfirm(confirmLayout, rootLayout)
    }

    // The clicked button carries the service as its tag
    private fun onApproveClick(listener: PlanListener, view: View) {
        // INVISIBLE keeps the button's space so the layout does not shift. The loader stays until
        // the next bind hides it.
        this.itemView.findViewById<GreenLoaderProgressBar>(ViewIds.approveLoader).visibility = View.VISIBLE
        this.itemView.findViewById<DefaultButton>(ViewIds.approveButton).visibility = View.INVISIBLE

        // A blocked service goes to onPlanChanged, any other service to onPlanSelected.
        if ((view.tag as ServiceBlocking.Service).blocked) {
            listener.onPlanChanged(view.tag as ServiceBlocking.Service)
        } else {
            listener.onPlanSelected(view.tag as ServiceBlocking.Service)
        }
    }

    private fun bindConfirmTexts(
        serviceBlocking: ServiceBlocking.Service,
        texts: TranslationsMap,
        stringFormatUtils: TextFormatter
    ) {
        val showButtonId: Int
        val hideButtonId: Int

        // A blocked service gets the enabling texts and the unblock button; otherwise it gets the
        // disabling texts and the block button.
        if (serviceBlocking.blocked) {
            // Missing translations become empty strings before formatting, so the formatter gets
            // no null here.
            itemView.findViewById<TextView>(ViewIds.confirmHeading).text = stringFormatUtils.replaceVariableDefaults(
                texts["blocking_service_confirm_enabling_heading"] ?: "",
                texts[serviceBlocking.name] ?: ""
            )
            itemView.findViewById<TextView>(ViewIds.confirmText).text = stringFormatUtils.replaceVariableDefaults(
                texts["blocking_service_confirm_enabling_text"] ?: "",
                texts[serviceBlocking.name] ?: ""
            )
            itemView.findViewById<DefaultButton>(ViewIds.unblockButton).text = texts["blocking_services_button_unblock"]

            showButtonId = ViewIds.unblockButton
            hideButtonId = ViewIds.blockButton
        } else {
            itemView.findViewById<TextView>(ViewIds.confirmHeading).text = stringFormatUtils.replaceVariableDefaults(
                texts["blocking_service_confirm_disabling_heading"] ?: "",
                texts[serviceBlocking.name] ?: ""
            )
            itemView.findViewById<TextView>(ViewIds.confirmText).text = stringFormatUtils.replaceVariableDefaults(
                texts["blocking_service_confirm_disabling_text"] ?: "",
                texts[serviceBlocking.name] ?: ""
            )

            itemView.findViewById<DefaultButton>(ViewIds.blockButton).text = texts["blocking_services_button_block"]

            showButtonId = ViewIds.blockButton
            hideButtonId = ViewIds.unblockButton
        }

        // Hiding one button and then showing the other leaves exactly one of the two visible,
        // whichever branch ran.
        itemView.findViewById<DefaultButton>(hideButtonId).visibility = View.GONE
        itemView.findViewById<DefaultButton>(showButtonId).visibility = View.VISIBLE
    }

    private fun animateToMain(confirmLayout: ConstraintLayout, rootLayout: ConstraintLayout) {
        // Fades the confirm panel in. onStart hides the main panel and shows the confirm panel as
        // the 400 ms fade starts.
        YoYo.with(Techniques.FadeIn)
            .duration(400)
            .onStart {
                showMainLayout(rootLayout, confirmLayout, it)
            }
            .playOn(confirmLayout)
    }

    private fun showMainLayout(
        rootLayout: ConstraintLayout,
        confirmLayout: ConstraintLayout,
        it: Animator?
    ) {
        rootLayout.visibility = View.GONE
        confirmLayout.visibility = View.VISIBLE
    }
}
