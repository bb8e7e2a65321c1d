package app.overlay;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * An OverlayTarget is a wrapper around Android views to support the tutorial overlay.
 */
public class OverlayTarget
{
    private View view;
    private int[] bounds;
    private boolean enabled = true;

    /**
     * Creates a wrapper around the supplied view
     * @param v The view to be wrapped
     */
    OverlayTarget(View v)
    {
        view = v;
    }

    /**
     * Wraps each view, in order.
     */
    public static List<OverlayTarget> wrap(List<View> targets)
    {
        return wrapAll(targets);
    }

    static List<OverlayTarget> wrapAll(List<View> targets)
    {
        List<OverlayTarget> overlayTargets = new ArrayList();
        for (int x = 0; x < targets.size(); x++)
        {
            OverlayTarget overlayTarget = new OverlayTarget(targets.get(x));
            overlayTargets.add(overlayTarget);
        }

        return overlayTargets;
    }

    int getBackgroundAlpha()
    {
        Drawable background = view.getBackground();
        if (background == null)
        {
            return 0;
        }
        else if (background instanceof ColorDrawable)
        {
            // A fully transparent color (0) reports 0 straight away.
            int color2 = ((ColorDrawable) background).getColor();
            if (color2 == 0)
                return 0;
            // Alpha is scaled from 0..255 to a 0..100 percentage, truncated; 128 gives 50. Any
            // non-color background counts as 100.
            return Color.alpha(color2) * 100 / 255;
        }
        else
        {
            return 100;
        }
    }

    /**
     * Returns the screen bounds of the wrapped view, computed on first use.
     *
     * @return the bounds of the wrapped view
     */
    protected Rect getBounds()
    {
        // Bounds are cached on first use, so later moves of the view are not reflected.
        computeBounds();
        return new Rect(bounds[0], bounds[1], bounds[2], bounds[3]);
    }

    int[] computeBounds()
    {
        int[] screen = new int[2];
        view.getLocationOnScreen(screen);
        if (bounds == null)
        {
            bounds = new int[4];
            bounds[0] = screen[0];
            bounds[1] = screen[1];
            // Right and bottom edges are exclusive: left plus width and top plus height, matching
            // Rect.
            bounds[2] = screen[0] + view.getWidth();
            bounds[3] = screen[1] + view.getHeight();
        }
        return bounds;
    }

    public View getView()
    {
        return view;
    }

    boolean isEnabled()
    {
        return enabled;
    }

    void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

}
