/*
 * Captures RatingBar changes. bind wraps the existing rating listener, and each change goes to
 * that listener first. The new rating is then stored after the debounce delay, and reset restores
 * the wrapped listener.
 */
package app.view.binding;

import android.view.View;
import android.widget.RatingBar;

import com.quatato.Services;

class RatingBarBinder extends DebouncedViewBinder<RatingBar.OnRatingBarChangeListener, RatingBar>
        implements RatingBar.OnRatingBarChangeListener {

    protected RatingBarBinder(String viewId, String windowId) {
        super(viewId, windowId);
    }

    @Override
    public void reset(View view) throws ClassCastException {
        super.reset(view);
        ((RatingBar) view).setOnRatingBarChangeListener(originalListener);
    }

    @Override
    public void bind(View view, String id, String windowId) {
        if(!(view instanceof RatingBar)) {
            Services.getEeClient().error(null, () -> RatingBarBinder.ratingBarMessage());
        }
        RatingBar rb = (RatingBar) view;
        RatingBar.OnRatingBarChangeListener currentListener = findOriginalListener((RatingBar) view);
        // Skipping a repeat bind keeps this binder from being recorded as its own original
        // listener.
        if (currentListener != this) {
            originalListener = currentListener;
            rb.setOnRatingBarChangeListener(this);
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        if (originalListener != null) {
            originalListener.onRatingChanged(ratingBar, v, b);
        }
        // The float rating becomes text such as "3.5"; notifyChange stores it without reporting an
        // interaction.
        notifyChange(String.valueOf(v));
    }

    protected RatingBar.OnRatingBarChangeListener findOriginalListener(RatingBar view) {
        // RatingBar exposes its listener through a getter, so no reflection is needed.
        return view.getOnRatingBarChangeListener();
    }

    private static String ratingBarMessage() {
        return "View should be a sibling of RatingBar";
    }
}
