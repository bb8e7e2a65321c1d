/*
 * Keeps per-view metadata in one TagHolder stored under a single shared tag key. View info, the
 * interceptor with its selected flag, and the binder with its enabled flag live side by side on
 * the same view. Each setter finds or creates the holder, updates only its own fields and stores
 * the holder back. Getters return null or false for a null view, a view with no holder, or a tag
 * of another type. Any other object already under the key is reported and left in place.
 */
package app.view.binding;

import android.view.View;

import app.interceptor.ViewInterceptor;
import viewinfo.ViewInfo;
import com.quatato.Services;

public class ViewTagHelper {

    /**
     * Must be set through setTagKey before any setter runs, because View.setTag(int, Object)
     * throws IllegalArgumentException for keys that are not resource ids of the application.
     */
    private static int tagKey;

    /**
     * Mutable record of one view's metadata; fields never set stay null or false.
     */
    private static class TagHolder {
        private ViewInterceptor interceptor;
        public ViewInterceptor getInterceptor() {
            return interceptor;
        }
        private BaseViewBinder listener;
        public BaseViewBinder getListener() {
            return listener;
        }
        private ViewInfo viewInfo;
        public ViewInfo getViewInfo() {
            return viewInfo;
        }
        private boolean enabled;
        public boolean isEnabled() {
            return enabled;
        }
        private boolean selected;
        public boolean isSelected() {
            return selected;
        }
        public void setInterceptor(ViewInterceptor interceptor) {
            this.interceptor = interceptor;
        }
        public void setListener(BaseViewBinder listener) {
            this.listener = listener;
        }
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
        public void setViewInfo(ViewInfo viewInfo) {
            this.viewInfo = viewInfo;
        }
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static void setViewInfo(View view, ViewInfo information) {
        if (view == null) {
            return;
        }
        // Reusing an existing holder keeps the interceptor, binder and flags written by the other
        // setters.
        Object holder = view.getTag(tagKey);
        if (holder == null) {
            holder = new TagHolder();
        } else {
            try {
                // The cast sits inside the try so a foreign tag is reported and the method returns
                // without overwriting it.
                holder = (TagHolder) holder;
            } catch (ClassCastException ex) {
                final Object erroredTag = holder;
                Services.getEeClient().error(ex, () -> ViewTagHelper.tagErrorForSetViewInfo(erroredTag));
                return;
            }
        }
        ((TagHolder)holder).setViewInfo(information);
        // For a new holder this attaches it to the view; for an existing one it stores the same
        // object again.
        view.setTag(tagKey, holder);
    }

    public static ViewInfo getViewInfo(View view) {
        if (view == null) {
            return null;
        }
        Object holder = view.getTag(tagKey);
        if (holder != null) {
            try {
                // A tag of another type is reported and null is returned, the same as when nothing
                // was set.
                return ((TagHolder)holder).getViewInfo();
            } catch (ClassCastException ex) {
                final Object erroredTag = holder;
                Services.getEeClient().error(ex, () -> ViewTagHelper.tagErrorForGetViewInfo(erroredTag));
            }
        }
        return null;
    }

    /**
     * The selected flag and interceptor are always written together, so passing null clears any
     * interceptor stored earlier.
     */
    public static void setSelectedAndInterceptor(
            View view, boolean selected, ViewInterceptor viewInterceptor) {
        if (view == null) {
            return;
        }
        Object holder = view.getTag(tagKey);
        if (holder == null) {
            holder = new TagHolder();
        } else {
            try {
                holder = (TagHolder) holder;
            } catch (ClassCastException ex) {
                final Object erroredTag = holder;
                Services.getEeClient().error(ex, () -> ViewTagHelper.tagErrorForSetSelectedAndInterceptor(erroredTag));
                return;
            }
        }
        ((TagHolder)holder).setSelected(selected);
        ((TagHolder)holder).setInterceptor(viewInterceptor);
        view.setTag(tagKey, holder);
    }

    public static ViewInterceptor getInterceptor(View view) {
        if (view == null) {
            return null;
        }
        Object holder = view.getTag(tagKey);
        if (holder != null) {
            try {
                return ((TagHolder)holder).getInterceptor();
            } catch (ClassCastException ex) {
                final Object erroredTag = holder;
                Services.getEeClient().error(ex, () -> ViewTagHelper.tagErrorForGetInterceptor(erroredTag));
            }
        }
        return null;
    }

    /**
     * The enabled flag and binder are always written together, so updating one overwrites the
     * other with the given value.
     */
    public static void setEnabledAndListener(
            View view, boolean enabled, BaseViewBinder listener) {
        if (view == null) {
            return;
        }
        Object holder = view.getTag(tagKey);
        if (holder == null) {
            holder = new TagHolder();
        } else {
            try {
                holder = (TagHolder) holder;
            } catch (ClassCastException ex) {
                final Object erroredTag = holder;
                Services.getEeClient().error(ex, () -> ViewTagHelper.tagErrorForSetEnabledAndListener(erroredTag));
                return;
            }
        }
        ((TagHolder)holder).setEnabled(enabled);
        ((TagHolder)holder).setListener(listener);
        view.setTag(tagKey, holder);
    }

    /**
     * Returns the binder stored by setEnabledAndListener, or null for an untagged view or a
     * foreign tag.
     */
    public static BaseViewBinder getListener(View view) {
        if (view == null) {
            return null;
        }
        Object holder = view.getTag(tagKey);
        if (holder != null) {
            try {
                return ((TagHolder)holder).getListener();
            } catch (ClassCastException ex) {
                final Object erroredTag = holder;
                Services.getEeClient().error(ex, () -> ViewTagHelper.tagErrorForGetListener(erroredTag));
            }
        }
        return null;
    }

    /**
     * A view never tagged, or tagged with something other than a TagHolder, counts as not enabled.
     */
    public static boolean isEnabled(View view) {
        if (view == null) {
            return false;
        }
        Object holder = view.getTag(tagKey);
        if (holder != null) {
            try {
                return ((TagHolder)holder).isEnabled();
            } catch (ClassCastException ex) {
                final Object erroredTag = holder;
                Services.getEeClient().error(ex, () -> ViewTagHelper.tagErrorForIsEnabled(erroredTag));
            }
        }
        return false;
    }

    /**
     * Defaults to false in the same cases as isEnabled.
     */
    public static boolean isSelected(View view) {
        if (view == null) {
            return false;
        }
        Object holder = view.getTag(tagKey);
        if (holder != null) {
            try {
                return ((TagHolder)holder).isSelected();
            } catch (ClassCastException ex) {
                final Object erroredTag = holder;
                Services.getEeClient().error(ex, () -> ViewTagHelper.tagErrorForIsSelected(erroredTag));
            }
        }
        return false;
    }

    /**
     * Holders stored under an earlier key are no longer found after the key changes.
     */
    public static void setTagKey(int tagKey) {
        ViewTagHelper.tagKey = tagKey;
    }

    /**
     * Only reached after a non-null tag failed the cast, so getClass is never called on null.
     */
    private static String tagErrorForSetViewInfo(Object tag) {
        return String.format(
                "Error while trying to obtain view meta information: %s can't be casted to %s",
                tag.getClass().getName(),
                TagHolder.class.getSimpleName());
    }

    private static String tagErrorForGetViewInfo(Object tag) {
        return String.format(
                "Error while trying to obtain view meta information: %s can't be casted to %s",
                tag.getClass().getName(),
                TagHolder.class.getSimpleName());
    }

    private static String tagErrorForSetSelectedAndInterceptor(Object tag) {
        return String.format(
                "Error while trying to obtain view meta information: %s can't be casted to %s",
                tag.getClass().getName(),
                TagHolder.class.getSimpleName());
    }

    private static String tagErrorForGetInterceptor(Object tag) {
        return String.format(
                "Error while trying to obtain view meta information: %s can't be casted to %s",
                tag.getClass().getName(),
                TagHolder.class.getSimpleName());
    }

    private static String tagErrorForSetEnabledAndListener(Object tag) {
        return String.format(
                "Error while trying to obtain view meta information: %s can't be casted to %s",
                tag.getClass().getName(),
                TagHolder.class.getSimpleName());
    }

    private static String tagErrorForGetListener(Object tag) {
        return String.format(
                "Error while trying to obtain view meta information: %s can't be casted to %s",
                tag.getClass().getName(),
                TagHolder.class.getSimpleName());
    }

    private static String tagErrorForIsEnabled(Object tag) {
        return String.format(
                "Error while trying to obtain view meta information: %s can't be casted to %s",
                tag.getClass().getName(),
                TagHolder.class.getSimpleName());
    }

    private static String tagErrorForIsSelected(Object tag) {
        return String.format(
                "Error while trying to obtain view meta information: %s can't be casted to %s",
                tag.getClass().getName(),
                TagHolder.class.getSimpleName());
    }
}
