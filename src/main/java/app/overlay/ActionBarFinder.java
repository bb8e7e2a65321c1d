/*
 * Finds the view acting as the activity's action bar by trying, in turn, the framework action bar
 * container, a Toolbar under the content view, an "abs__action_bar_container" id, and an action
 * bar container in the app's own package. Any candidate inside the first child of the content view
 * is rejected because it belongs to the app's layout. Ids are looked up by name at runtime.
 */
package app.overlay;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Utility class to get a view for the action bar.
 */
public class ActionBarFinder
{
    /**
     * Returns a view for the action bar
     *
     * @param activity used to query for android and app packaged action bars
     *
     * @return view for action bar or null
     */
    public static View findActionBarView(Activity activity)
    {
        // The first child of android.R.id.content is the root of the activity's layout. It is null
        // when nothing has been set, and then no candidate can be rejected for lying inside it.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View contentChild = content.getChildAt(0);

        return findActionBar(activity, contentChild);
    }

    public static View findActionBar(Activity activity, View contentChild)
    {
        // Framework action bar container
        View actionBar = findActionBarContainer(activity);

        // Fallbacks run only while nothing has been found, so the first match wins.
        if (actionBar == null)
        {
            // Toolbar inside the content view
            actionBar = findToolbarInGroup((ViewGroup) activity.getWindow().getDecorView()
                    .findViewById(android.R.id.content));

            if (actionBar == null)
            {
                actionBar = findAbsActionBarContainer(activity);
            }
            if (actionBar == null)
            {
                actionBar = findActionBarContainerInPackage(activity);
            }

        }

        if (actionBar != null)
        {
            // An action bar that sits inside the content child is part of the layout, not a separate bar.
            ViewParent parent = actionBar.getParent();

            View androidContent;
            // Climbs ancestors from the bar's parent. It stops at the content child, at a
            // parentless view, or where the next parent is not a View, which happens at the top of
            // the hierarchy.
            while (true)
            {
                androidContent = (View) parent;
                if (androidContent == null || androidContent.equals(contentChild)
                        || !(androidContent.getParent() instanceof View))
                {
                    break;
                }
                parent = androidContent.getParent();
            }

            // Example: content holds a LinearLayout (the content child) that contains a Toolbar.
            // The climb reaches the LinearLayout, so null is returned even though a toolbar was
            // found.
            if (androidContent != null && androidContent.equals(contentChild))
            {
                actionBar = null;
            }
        }

        return actionBar;
    }

    /**
     * Depth-first search that matches only the two exact Toolbar class names. A subclass is not
     * matched itself but is still searched as a ViewGroup.
     */
    private static ViewGroup findToolbarInGroup(ViewGroup vg)
    {
        ViewGroup toolbar = null;
        int child = vg.getChildCount();
        for (int i = 0; i < child; i++)
        {
            View v = vg.getChildAt(i);
            if ((v.getClass().getName().equals("androidx.appcompat.widget.Toolbar")) || v.getClass().getName().equals("android.widget.Toolbar"))
            {
                toolbar = (ViewGroup) v;
            }
            else if (v instanceof ViewGroup)
            {
                toolbar = findToolbarInGroup((ViewGroup) v);
            }
            if (toolbar != null)
            {
                break;
            }
        }
        return toolbar;
    }

    private static View findActionBarContainer(Activity activity)
    {
        return findViewById(activity.getWindow().getDecorView(), "action_bar_container", "android", activity.getResources());
    }

    private static View findViewById(View parent, String idString, String pkgName, Resources resources)
    {
        // getIdentifier returns 0 when the package has no id of that name.
        int identifier = resources.getIdentifier(idString, "id", pkgName);
        return parent.findViewById(identifier);
    }

    private static View findActionBarContainerInPackage(Activity activity)
    {
        return findViewById(activity.getWindow().getDecorView(), "action_bar_container", activity.getPackageName(),
                activity.getResources());
    }

    private static View findAbsActionBarContainer(Activity activity)
    {
        return findViewById(activity.getWindow().getDecorView(), "abs__action_bar_container", "android",
                activity.getResources());
    }
}
