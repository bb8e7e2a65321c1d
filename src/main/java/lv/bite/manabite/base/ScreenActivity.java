/*
 * Holds the binding and view model of an activity screen in two private fields. Subclasses set
 * them through the protected setters, and anyone can read them through the getters. Both stay null
 * until set. getAnalyticsEvent defaults to null, so a screen overrides it only when it sends an
 * event. Injection support comes from DaggerAppCompatActivity.
 */
package lv.bite.manabite.base;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.analytics.ScreenId;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * The members every activity screen overrides or reads, declared in Java so that screens can
 * override them as functions (getLayoutId(), getLogTag()) and read them as properties (layoutId,
 * logTag, viewDataBinding, viewModel) alike.
 */
public abstract class ScreenActivity extends DaggerAppCompatActivity {

    private ViewDataBinding viewDataBinding;

    private ViewModel viewModel;

    /**
     * Should return the layout resource id.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Should return the log tag.
     */
    public abstract String getLogTag();

    /**
     * Should return the analytics event, or null when the screen sends none.
     */
    public ScreenId getAnalyticsEvent() {
        return null;
    }

    /**
     * Set once the layout is bound, when the screen uses data binding.
     */
    public ViewDataBinding getViewDataBinding() {
        // Null before the screen binds its layout, and always null for a screen that never calls
        // the setter.
        return viewDataBinding;
    }

    protected void setViewDataBinding(ViewDataBinding viewDataBinding) {
        this.viewDataBinding = viewDataBinding;
    }

    /**
     * Set by BaseViewModelActivity in onCreate.
     */
    public ViewModel getViewModel() {
        return viewModel;
    }

    protected void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
