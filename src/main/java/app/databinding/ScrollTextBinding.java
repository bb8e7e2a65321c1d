/*
 * Holds the views of a scrollable text layout: title, subtitle and footer texts, a LinearLayout
 * content container and the ScrollView. No bindable variable is declared, so this type only stores
 * view references. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then assigns each final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView footerText;

    protected ScrollTextBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , AppCompatTextView titleText, LinearLayout contentContainer, AppCompatTextView subtitleText
            , ScrollView scrollView, AppCompatTextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentContainer = contentContainer;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }
}
