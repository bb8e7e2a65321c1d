/*
 * Keeps one shared set of overlay views that are added straight onto the activity's top-level
 * decor group, above the app's own layout. Highlights are inflated from a layout and sized with
 * FrameLayout margins in screen coordinates. They are clipped to the app's minimum and maximum Y
 * from the interaction state and shifted when the decor does not start at the screen origin. Each
 * added view is kept in an ordered list and in a map by id: the list drives hiding, showing and
 * clearing, while the map serves lookups by id.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.collection.ArrayMap;

import com.quatato.DrawableIds;
import com.quatato.LayoutIds;
import com.quatato.Services;

import app.state.QuatatoState;

import app.config2.ConfigSelectorsKt;

import interaction.InflaterUtils;
import app.interaction2.ViewNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Encapsulate the overlay so it can be added removed
 */
public class TutorialOverlay
{

    /**
     * Slots of the array returned by computeHighlightBounds and read back in addPreviewHighlight.
     */
    final static Integer indexWidth = 0;
    final static Integer indexHeight = 1;
    final static Integer indexLeftMargin = 2;
    final static Integer indexTopMargin = 3;
    final static Integer indexMinY = 4;
    final static Integer indexMaxY = 5;
    final static Integer arraySize = 6;
    private static TutorialOverlay instance;
    /**
     * Applied to every inflated highlight; createHighlightView then resets it to fully opaque.
     */
    private static final Float overlayAlpha = .5f;
    /**
     * Maps a style number to its background drawable. A style with no entry keeps the background
     * from the inflated layout.
     */
    private static final ArrayMap<Integer, Integer> iconResIds = new ArrayMap<>();

    static
    {
        iconResIds.put(1, DrawableIds.b);
        iconResIds.put(7, DrawableIds.c);
        iconResIds.put(9, DrawableIds.a);
        iconResIds.put(2, DrawableIds.i);
        iconResIds.put(3, DrawableIds.e);
        iconResIds.put(4, DrawableIds.g);
        iconResIds.put(5, DrawableIds.i);
        iconResIds.put(6, DrawableIds.j);
        iconResIds.put(8, DrawableIds.h);
        iconResIds.put(10, DrawableIds.d);
    }

    private TutorialOverlay()
    {
    }

    // ////////////////////
    // private methods:
    // ////////////////////

    private static View offsetForStatusBar(Activity activity, View overlay)
    {

        ViewGroup toplevelDecor = getDecorViewGroup(activity);
        if (toplevelDecor == null)
            return overlay;
        int[] decorLocation = getScreenLocation(toplevelDecor);

        // Margins are screen coordinates, but the view is laid out in the decor group, so when
        // that group is not at the screen origin its offset is subtracted. Example: decor at (0,
        // 63) and top margin 200 give a top margin of 137.
        if (decorLocation[0] != 0 || decorLocation[1] != 0)
        {

            // Assumes the overlay already carries FrameLayout.LayoutParams, as inflateHighlight
            // sets.
            FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) overlay.getLayoutParams();

            int topMargin = fl.topMargin;
            fl.leftMargin -= decorLocation[0];
            fl.topMargin = topMargin - decorLocation[1];

            overlay.setLayoutParams(fl);

        }
        return overlay;
    }

    /**
     * Returns null when the content view has no children yet.
     */
    public static View getContentChild(Activity activity)
    {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);

        return content.getChildAt(0);
    }

    public static ViewGroup getDecorViewGroup(Activity activity)
    {
        ViewGroup toplevelDecor;
        if (activity == null)
            return null;

        toplevelDecor = (ViewGroup) activity.getWindow().getDecorView();
        int[] decorLocation = getScreenLocation(toplevelDecor);

        // When the window's decor is offset on screen, this climbs from the content view's root
        // until it finds a group at (0, 0) or the parent is not a ViewGroup. The result can still
        // be offset if the climb runs out. Null is returned only for a null activity.
        if (decorLocation[0] != 0 || decorLocation[1] != 0)
        {
            // try another one:
            View checkPointInOverlay = activity.findViewById(android.R.id.content);
            toplevelDecor = (ViewGroup) checkPointInOverlay.getRootView();

            decorLocation = getScreenLocation(toplevelDecor);
            while ((decorLocation[0] != 0 || decorLocation[1] != 0) && toplevelDecor.getParent() != null
                    && toplevelDecor.getParent() instanceof ViewGroup)
            {
                toplevelDecor = (ViewGroup) toplevelDecor.getParent();

                decorLocation = getScreenLocation(toplevelDecor);

            }

        }
        return toplevelDecor;
    }


    static View createHighlightView(int style, Activity activity, int widthPx, int heightPx, int leftMarginPx, int topMarginPx, int[] minMaxYPx)
    {

        // add a view of this dimensions
        View overlay = inflateHighlight(activity, widthPx, heightPx, leftMarginPx, topMarginPx, minMaxYPx);
        // Undoes the half alpha set in inflateHighlight so the styled background shows fully.
        overlay.setAlpha(1f);

        final Integer resId = iconResIds.get(style);
        if (resId != null)
            overlay.setBackgroundResource(resId);
        return overlay;
    }

    static View createHighlightViewFor(int style, Activity activity, ViewNode target, int[] minMaxY)
    {
        return createHighlightView(style, activity, target.getBounds().getWidth(), target.getBounds().getHeight(),
                target.getBounds().getLeft(), target.getBounds().getTop(), minMaxY);
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized TutorialOverlay getInstance()
    {
        if (instance == null)
            instance = new TutorialOverlay();

        return instance;
    }

    static int[] computeHighlightBounds(Activity activity, int contentWidth, int contentLeft)
    {
        View actionBar = ActionBarFinder.findActionBarView(activity);
        List<View> appTopOffsets = new ArrayList<>();
        if (actionBar != null)
            appTopOffsets.add(actionBar);

        appTopOffsets.add(getContentChild(activity));

        QuatatoState state = (QuatatoState) Services.getInteractionSource().getState();

        // The highlight spans the full vertical range. Example: minY 120 and maxY 1800 give height
        // 1680 and top margin 120, with width and left taken from the content child.
        int[] minMaxY = new int[]{ConfigSelectorsKt.getAppMinY(state),
                ConfigSelectorsKt.getAppMaxY(state)};

        int[] result = new int[TutorialOverlay.arraySize];
        result[TutorialOverlay.indexWidth] = contentWidth;
        result[TutorialOverlay.indexHeight] = minMaxY[1] - minMaxY[0]; // for now assume entire height
        result[TutorialOverlay.indexLeftMargin] = contentLeft;
        result[TutorialOverlay.indexTopMargin] = minMaxY[0];
        result[TutorialOverlay.indexMinY] = minMaxY[0];
        result[TutorialOverlay.indexMaxY] = minMaxY[1];
        return result;
    }

    static View inflateHighlight(Activity activity, int widthPx, int heightPx, int leftMarginPx, int topMarginPx, int[] minMaxYPx)
    {
        LayoutInflater inflater = InflaterUtils.createInflater(activity);

        View overlay = inflater.inflate(LayoutIds.h, null);
        //add a view of this dimensions
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(-2, -2);

        int localWidth = widthPx;

        // do not allow to draw outside the min/max Y range:
        int localHeight = heightPx;
        // Clips to the Y range. Example with range [120, 1800]: top 50 and height 300 become top
        // 120 and height 230, keeping the bottom at 350. Top 1700 and height 300 become height
        // 100, ending at 1800. When the top is above the range, only the top edge is adjusted.
        if (topMarginPx < minMaxYPx[0] || topMarginPx + heightPx > minMaxYPx[1])
        {
            if (topMarginPx < minMaxYPx[0])
            {
                localHeight = heightPx - minMaxYPx[0] + topMarginPx;
                topMarginPx = minMaxYPx[0];
                fl.height = localHeight;
            }
            else
            {
                localHeight = minMaxYPx[1] - topMarginPx;
                fl.height = localHeight;
            }
        }
        else
            fl.height = heightPx;

        fl.width = localWidth;
        fl.leftMargin = leftMarginPx;
        fl.topMargin = topMarginPx;
        overlay.setAlpha(overlayAlpha);
        overlay.setLayoutParams(fl);
        // The decor offset is applied last, so clipping works in screen coordinates.
        return offsetForStatusBar(activity, overlay);

    }

    /**
     * returns the X,Y location of this view on the screen.
     *
     * @param v the view to locate
     *
     * @return a point as an int [ x, y]
     */
    public static int[] getScreenLocation(View v)
    {
        int[] overlayLocation = new int[2];
        v.getLocationOnScreen(overlayLocation);

        return overlayLocation;
    }

    // click handler for the transparent view; does nothing
    private static void onTransparentClick(View view)
    {
    }

    static void removeFromDecor(Activity activity, View v)
    {
        // Resolves the group the same way addView does; nothing happens when the activity is null.
        ViewGroup decorView = getDecorViewGroup(activity);
        if (decorView != null)
            decorView.removeView(v);
    }

    // ////////////////////
    // public methods:
    // ////////////////////

    /**
     * Adds a transparent view covering the display size.
     */
    void addTransparentView(Activity activity)
    {
        if (activity == null)
            return;

        final Point point = new Point();
        // Covers the full display size with range [0, height], so inflateHighlight never clips it.
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        int width = point.x;
        int height = point.y;
        int topMargin = 0;
        int leftMargin = 0;
        int[] minMaxY = new int[]{0, point.y};

        // add a view of this dimensions
        View overlay = inflateHighlight(activity, width, height, leftMargin, topMargin, minMaxY);
        overlay.setBackgroundResource(android.R.color.transparent);
        // Setting a click listener makes the view clickable, so it takes taps meant for the views
        // beneath it.
        overlay.setOnClickListener(TutorialOverlay::onTransparentClick);

        // A second call reuses the same id. The map keeps only the newest view while the list
        // keeps both, so clearAll still removes both.
        addView(activity, "transparent_view", overlay);
    }

    void hideAll()
    {
        // Acts on the list, so views whose id was replaced in the map are hidden too.
        for (int idx = 0; idx < views.size(); idx++)
            views.get(idx).setVisibility(View.GONE);
    }

    View getView(String id)
    {
        // Returns null for an unknown id.
        return viewsByName.get(id);
    }

    // =========================================================================

    void showAll()
    {
        for (int idx = 0; idx < views.size(); idx++)
            views.get(idx).setVisibility(View.VISIBLE);
    }

    // =========================================================================

    void showView(String id)
    {
        // An unknown id is ignored.
        if (viewsByName.containsKey(id))
            viewsByName.get(id).setVisibility(View.VISIBLE);
    }

    // =========================================================================

    void removeView(Activity activity, String id, View v)
    {
        // The id and the view are removed independently, so callers must pass the pair that was
        // added together.
        removeFromDecor(activity, v);
        viewsByName.remove(id);
        views.remove(v);

    }

    // =========================================================================
    /**
     * Takes every overlay view off the activity.
     */
    void removeOverlays(Activity activity)
    {
        clearAll(activity);
    }

    // =========================================================================
    void clearAll(Activity activity)
    {
        // Each view is detached before both collections are emptied; clearing first would leave
        // views on screen with no way to reach them.
        for (int idx = 0; idx < views.size(); idx++)
        {
            View view = views.get(idx);
            removeFromDecor(activity, view);
        }

        views.clear();
        viewsByName.clear();
    }

    // =========================================================================


    private ArrayList<View> views = new ArrayList();

    // =========================================================================

    private Map<String, View> viewsByName = new ArrayMap<>();

    // =========================================================================

    @SuppressLint("NewApi")
    void addPreviewHighlight(Activity activity)
    {
        if (activity == null)
            return;

        View contentChild = getContentChild(activity);

        // Nothing is added until the activity has content to measure.
        if (contentChild == null)
            return;
        int[] minMaxY = computeHighlightBounds(activity, contentChild.getWidth(), contentChild.getLeft());

        // add a view of this dimensions
        View overlay = createHighlightView(8, activity, minMaxY[TutorialOverlay.indexWidth],
                minMaxY[TutorialOverlay.indexHeight], minMaxY[TutorialOverlay.indexLeftMargin], minMaxY[TutorialOverlay.indexTopMargin],
                new int[]{minMaxY[TutorialOverlay.indexMinY], minMaxY[TutorialOverlay.indexMaxY]});

        overlay.setClickable(false); // let touches reach the app
        overlay.setFocusable(false); // do not accept focus

        addView(activity, "preview_highlight", overlay);

    }

    void addView(Activity activity, String id, View v)
    {
        // The view is registered even when no decor group is found, so it is tracked without being
        // shown and later removals still see it.
        viewsByName.put(id, v);
        views.add(v);
        ViewGroup decorView = getDecorViewGroup(activity);
        if (decorView != null)
            decorView.addView(v);

    }

}
