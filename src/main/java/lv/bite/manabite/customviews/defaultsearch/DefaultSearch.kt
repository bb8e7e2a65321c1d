/*
 * Wraps an inflated search text field in a frame layout and exposes its text to data binding in
 * both directions. The hint comes from XML attributes or a binding adapter. Each edit passes
 * through a text watcher, first to an optional search listener and then to the binding's inverse
 * listener. The text adapter writes a bound value back into the field only when it differs from
 * what is already shown.
 */
package lv.bite.manabite.customviews.defaultsearch

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import lv.bite.manabite.R
import searchlistener.SearchTextChangedListener

class DefaultSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Points at the field inside the inflated layout and stays null if that id is not found; every
     * access goes through a safe call, so a missing field turns the setters into no-ops.
     */
    private var editText: EditText? = null
    private var onTextChangedListener: SearchTextChangedListener? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attach set to true, inflate returns this view, so the lookup searches the whole
        // inflated subtree; this must run before setAttributes, which writes the hint into the
        // field.
        editText = inflater.inflate(
            R.layout.layout_default_search,
            this,
            true
        ).findViewById(R.id.l_default_search_et_text)
        setAttributes(attrs)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DefaultSearch)
        val attrCount = a.indexCount
        for (i in 0 until attrCount) {
            when (val attr = a.getIndex(i)) {
                // index 0 is the hint attribute
                0 -> editText?.hint =
                    a.getString(attr)

                else -> Log.w(
                    "DefaultSearch",
                    "Unknown attribute for ${DefaultSearch::class.java}: $attr"
                )
            }
        }
        // Typed arrays come from a shared pool and must be recycled once they have been read.
        a.recycle()
    }

    fun getText(): String = editText?.text.toString()

    fun setOnDefaultSearchTextChangedListener(onDefaultSearchTextChangedListener: SearchTextChangedListener) {
        onTextChangedListener = onDefaultSearchTextChangedListener
    }

    /**
     * Forwards each finished edit to the view's own search listener first, then to data binding so
     * it can read the new value back.
     */
    private class SearchTextWatcher(
        val search: DefaultSearch, val listener: InverseBindingListener
    ) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(editable: Editable) {
            search.onTextChangedListener?.onSearchTextChanged(editable.toString())
            listener.onChange()
        }
    }

    companion object {

        @JvmStatic
        @BindingAdapter("snap_default_search_hint")
        fun setHint(defaultSearch: DefaultSearch, hintText: String?) {
            defaultSearch.editText?.hint = hintText
        }

        /**
         * Plain aliases without a binding attribute of their own, callable from code to get the
         * same behaviour as the annotated adapters.
         */
        @JvmStatic
        fun setPlaceholder(defaultSearch: DefaultSearch, hintText: String?) = setHint(defaultSearch, hintText)

        @JvmStatic
        fun setTextAttrChanged(ds: DefaultSearch, bindingListener: InverseBindingListener?) = addTextWatcher(ds, bindingListener)

        @JvmStatic
        @BindingAdapter("snap_default_search_text_changed")
        fun addTextWatcher(
            ds: DefaultSearch, bindingListener: InverseBindingListener?
        ) {
            bindingListener?.let {
                // Each call adds another watcher and none is ever removed, so repeated calls stack
                // watchers that all fire on every edit; a null listener adds nothing.
                ds.editText?.addTextChangedListener(SearchTextWatcher(ds, it))
            }
        }

        @JvmStatic
        @BindingAdapter("snap_default_search_text")
        fun setText(ds: DefaultSearch, text: String?) {
            // A null value leaves the current text as it is rather than clearing it.
            text?.let {
                // setText fires the watcher again, so writing only on a real difference stops
                // binding from pushing the same value back in a loop.
                if (text != ds.editText?.text.toString()) {
                    ds.editText?.setText(text)
                }
            }
        }
    }

}
