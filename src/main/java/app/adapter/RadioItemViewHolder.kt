/*
 * Renders radio-button rows in a RecyclerView from a Configuration value. A caller makes one
 * Configuration per item with ConfigBuilder, whose stored lambdas are applied to that item in
 * build, and passes it to a holder's bind. The clickable holder pushes check state, labels and
 * listeners into its ClickableBinding, which finds its views by id on the inflated row; the plain
 * holder only sets the label. In the clickable row the label text is set in a posted runnable, so
 * it lands after bind returns.
 */
package app.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatato.Colors
import com.quatato.LayoutIds
import com.quatato.Services
import com.quatato.TextSizes
import com.quatato.ViewIds
import com.quatato.android.infrastructure.ui.views.TTFAppCompatRadioButton
import ad.IconAlignment
import app.interaction2.DrawableTouchListener
import uc.applyPadding
import uc.inflate
import vc.RowBinding
import yc.formatLabel

/**
 * Sealed, so the two holders below are the only subclasses; each passes its binding's root view up
 * as the holder's item view.
 */
sealed class RadioItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(configuration: RadioItemViewHolder.Configuration)

    class ClickableViewHolder(
            private val binding: ClickableBinding
    ): RadioItemViewHolder(
            binding.root
    ) {
        override fun bind(
                configuration: RadioItemViewHolder.Configuration
        ) {
            configuration.run {
                binding.setChecked(isChecked)
                // Nulls become empty strings here, so setLabels gets non-null secondary text from
                // this path.
                binding.setLabels(primaryText ?: "", secondaryText ?: "")
                // When the layout has no radio button, no listeners or icon are attached.
                binding.getRadioButton()?.let { doInteraction(it) }
            }
        }

        // An extension on Configuration so its handler fields read without qualification; each
        // listener is set only when its handler is non-null, and a null handler leaves whatever
        // listener the view already had.
        private fun Configuration.doInteraction(
                target: TTFAppCompatRadioButton
        ) {
            target.let {

                onClick?.let { handler -> it.setOnClickListener { handler() } }

                onLongClick?.let { handler ->
                    it.setOnLongClickListener {
                        handler()
                        // Returning true marks the long press as consumed, so Android does not
                        // also deliver a click for it.
                        true
                    }
                }

                // Inside this block `it` is the FontIcon, shadowing the button, which is why the
                // calls go through target.
                rightFontIcon?.let {

                    target.setFontIcon(
                            IconAlignment.RIGHT,
                            it.id,
                            it.color
                    )

                    // Touches on the right-hand icon trigger the icon's own callback
                    onRightFontIconClick?.let { onClick ->
                        target.setOnTouchListener(
                                object: DrawableTouchListener.RightDrawableTouchListener(target) {
                                    // onClick runs as a side effect each time the listener calls
                                    // isTriggered, and true is always returned.
                                    override fun isTriggered() = true.also { onClick() }
                                }
                        )
                    }
                }
            }
        }

        private companion object

        // The init shifts content by the right icon's width: with an icon 40 px wide, the button's
        // left padding becomes 6 (40 × 0.15, truncated by toInt) and the icon view's left padding
        // becomes 40.
        class ClickableBinding(parent: ViewGroup) : RowBinding(parent.inflate(LayoutIds.clickableRadioItem)) {

            init {

                this.getRadioButton()?.let { button ->
                    button.getFontIconWidth(IconAlignment.RIGHT).let { iconWidth ->
                        button.setPadding(
                                (iconWidth * 0.15f).toInt(),
                                button.paddingTop,
                                button.paddingRight,
                                button.paddingBottom
                        )
                        this.getIconView()?.let {
                            it.applyPadding(
                                    iconWidth,
                                    it.paddingTop,
                                    it.paddingRight,
                                    it.paddingBottom
                            )
                        }
                    }
                }
            }

            /**
             * Each call does a fresh lookup and yields null when the id is absent, so every caller
             * must handle null.
             */
            fun getRadioButton(): TTFAppCompatRadioButton? = root.findViewById(ViewIds.radioButton)

            fun getIconView(): View? = root.findViewById(ViewIds.iconView)

            fun setChecked(setChecked: Boolean) {
                getRadioButton()?.setChecked(setChecked)
            }

            fun setLabels(
                    label: String, right: String?
            ) {
                // Posted so that the button width is known when the text is laid out
                getRadioButton()?.post {

                    // Any exception from building the label is logged and swallowed, leaving the
                    // previous text in place.
                    fun updateLabel() = try {
                        this.getRadioButton()?.let {
                            it.text = formatLabel(
                                    root.context,
                                    label,
                                    right,
                                    TextSizes.NORMAL_FONT_SIZE,
                                    TextSizes.SMALL_FONT_SIZE,
                                    Colors.WHITE,
                                    TextUtils.TruncateAt.MIDDLE,
                                    getRadioButton()?.paint,
                                    getRadioButton()?.let {
                                        // The two widths scale the button's current width: a 200
                                        // px button gives 132f and 160f, while an unmeasured
                                        // button would give 0f for both.
                                        it.width * 0.66
                                    }?.toFloat(),
                                    getRadioButton()?.let {
                                        it.width * 0.8
                                    }?.toFloat()
                            )
                        }
                    } catch (e:
                            Exception) {
                        Services.getLogger().error(e)
                    }

                    updateLabel()
                }
            }

            companion object
        }

    }
    
    class PlainViewHolder(
            private val binding: PlainBinding
    ): RadioItemViewHolder(
            binding.root
    ) {
        /**
         * Only primaryText is used; check state, icon and handlers are ignored.
         */
        override fun bind(
                configuration: RadioItemViewHolder.Configuration
        ): Unit = configuration.run { binding.setLabel(primaryText) }

        class PlainBinding(parent: ViewGroup) : RowBinding(parent.inflate(LayoutIds.plainRadioItem)) {

            fun setLabel(label: String?) {
                // A null label is passed straight to setText.
                root.findViewById<TTFAppCompatRadioButton>(ViewIds.radioButton)?.setText(label)
            }
        }
    }

    /**
     * Callbacks are nullable here, but ConfigBuilder always fills every one with a non-null
     * lambda.
     */
    data class Configuration(
            val primaryText: String?,
            val secondaryText: String?,
            val rightFontIcon: FontIcon?,
            val onRightFontIconClick: (() -> Unit)?,
            val onClick: (() -> Unit)?,
            val onLongClick: (() -> Unit)?,
            val isChecked: Boolean
    ) {
        data class FontIcon(val id: Int, val color: Int)
    }

    /** Makes a row's icon from its colour and icon ids. */
    object Configuration2 {
        /**
         * The name mimics a constructor, hence the suppression; arguments come colour first and
         * are reordered into Configuration.FontIcon(id, color).
         */
        @Suppress("FunctionName")
        fun FontIcon(color: Int, id: Int) = Configuration.FontIcon(id, color)
    }

    /**
     * Setters return the builder for chaining. Single sources are replaced by later calls, while
     * click handlers accumulate and run in the order added. Defaults give an empty primary text,
     * no secondary text, no icon and an unchecked row.
     */
    class ConfigBuilder<T> {

        private var primaryTextSource: (T) -> String? = { "" }

        private var secondaryTextSource: (T) -> String? = { null }

        private var fontIconSource: (T) -> Configuration.FontIcon? = { null }

        /**
         * The default is a no-op, yet build always wraps it, so onRightFontIconClick is never null
         * and the touch listener is installed whenever an icon exists.
         */
        private var rightIconClickHandler: (T) -> Unit = { }

        private val clickHandlers = mutableListOf<(T) -> Unit>()

        private var checkedPredicate: (T) -> Boolean = { false }

        fun primaryText(block: (T) -> String?) = this.apply {
            this.primaryTextSource = block
        }

        fun secondaryText(block: (T) -> String?) = this.apply {
            this.secondaryTextSource = block
        }

        fun fontIcon(block: (T) -> Configuration.FontIcon?) = this.apply {
            this.fontIconSource = block
        }

        private val longClickHandlers = mutableListOf<(T) -> Unit>()

        fun addOnClick(block: (T) -> Unit) = this.apply {
            clickHandlers += block
        }

        fun addOnLongClick(block: (T) -> Unit) = this.apply {
            longClickHandlers += block
        }

        fun checkedWhen(block: (T) -> Boolean) = this.apply {
            this.checkedPredicate = block
        }

        /**
         * Text, icon and check state are evaluated now; the handler lambdas capture item and run
         * only when the event fires, so an empty handler list still yields a non-null no-op
         * callback.
         */
        fun build(item: T): Configuration = Configuration(

                primaryText = primaryTextSource(item),

                secondaryText = secondaryTextSource(item),

                rightFontIcon = fontIconSource(item),

                onRightFontIconClick = { rightIconClickHandler(item) },

                onClick = {
                    clickHandlers.forEach { it(item) }
                },

                onLongClick = {
                    longClickHandlers.forEach { it(item) }
                },

                isChecked = checkedPredicate(item)
        )

    }

}
