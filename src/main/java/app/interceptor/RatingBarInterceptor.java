package app.interceptor;

import android.view.View;
import android.widget.RatingBar;

import app.interaction2.ViewNode;

public class RatingBarInterceptor extends GdprResponseMapper implements RatingBar.OnRatingBarChangeListener {

    private final RatingBar.OnRatingBarChangeListener delegate;

    private RatingBarInterceptor(RatingBar.OnRatingBarChangeListener delegate, ViewNode recompositionReaction) {
        this.viewNode = recompositionReaction;
        this.delegate = delegate;
    }

    private String describeClick() {
        return "Intercept click: " + viewNode.getDescription();
    }

    /**
     * Intercepts a RatingBar when invoked with a new ViewNode
     *
     * @param r A node wrapping a native RatingBar
     * @return boolean: true if a new interceptor was installed, false if the node has no view or the
     * RatingBar was already intercepted
     */
    static boolean attach(ViewNode r) {
        if (r != null && r.getView() != null) {
            RatingBar.OnRatingBarChangeListener proxy = ((RatingBar) r.getView()).getOnRatingBarChangeListener();
            // A listener that is already this interceptor is reused and refreshed with the new
            // node, so repeated attaches never wrap the proxy in another proxy.
            if (proxy != null && proxy instanceof RatingBarInterceptor) {
                ((RatingBarInterceptor) proxy).update(r);
                return false;
            }

            // Whatever listener was set before, possibly null, becomes the delegate so the app
            // still receives rating changes.
            RatingBarInterceptor g = new RatingBarInterceptor(proxy, r);
            //::Intercept the click
            ((RatingBar) r.getView()).setOnRatingBarChangeListener(g);
            //::Update cache
            register(r.getView(), g);

            return true;
        }
        return false;
    }

    /**
     * Puts back the listener captured at attach time; a view that is not a RatingBar throws
     * ClassCastException.
     */
    @Override
    void restore(View view) throws ClassCastException {
        ((RatingBar) view).setOnRatingBarChangeListener(delegate);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Tracking happens before the app's own listener runs, so it is recorded even if the
        // delegate throws.
        logger.debug(null, () -> describeClick());
        track(viewNode);

        if (delegate != null) {
            delegate.onRatingChanged(ratingBar, rating, fromUser);
        }
    }
}
