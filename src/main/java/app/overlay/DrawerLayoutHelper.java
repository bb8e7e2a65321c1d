/*
 * Finds which child of a DrawerLayout is open by reading an openState field through reflection on
 * each child's layout params. Reflection failures are logged through the services logger and
 * reported as -1, which makes the child count as closed.
 */
package app.overlay;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quatato.Services;

import logging.Logger;

import java.lang.reflect.Field;

/**
 * Helper class for the drawer layout.
 */
final class DrawerLayoutHelper
{
    /**
     * Returns the opened drawer.
     *
     * @param drawerLayout to find drawer for.
     *
     * @return The opened drawer.
     */
    static View findOpenedDrawer(DrawerLayout drawerLayout)
    {
        int drawerViewsCount = drawerLayout.getChildCount();
        View drawerView;
        DrawerLayout.LayoutParams params;

        // Children are checked in index order and the first open one is returned. Null means none
        // is open or the state could not be read.
        for (int viewIndex = 0; viewIndex < drawerViewsCount; viewIndex++)
        {
            drawerView = drawerLayout.getChildAt(viewIndex);
            params = (DrawerLayout.LayoutParams) drawerView.getLayoutParams();
            // bit 0 of the open state marks an opened drawer
            int openState = getOpenState(params);
            // The -1 check is required because -1 has every bit set. So -1 & 1 is 1, and without
            // the check a failed read would look open.
            if (openState != -1 && (openState & 1) == 1)
            {
                return drawerView;
            }
        }

        return null;
    }

    private static int getOpenState(DrawerLayout.LayoutParams layoutParams)
    {
        int openState = -1;
        Field openStateField;

        Logger eeClient = Services.getEeClient();

        try
        {
            // The class is looked up by name on every call. The field is made accessible before
            // reading so access checks do not block the read.
            openStateField = Class.forName("androidx.drawerlayout.widget.DrawerLayout$c").getDeclaredField("openState");

            if (openStateField != null)
            {
                openStateField.setAccessible(true);
                openState = (int) openStateField.get(layoutParams);
            }
        }
        catch (NoSuchFieldException e)
        {
            eeClient.logError(e, DrawerLayoutHelper::noSuchFieldMessage);
        }
        catch (IllegalAccessException e)
        {
            eeClient.logError(e, DrawerLayoutHelper::illegalAccessMessage);
        }
        catch (ClassNotFoundException e)
        {
            eeClient.logError(e, DrawerLayoutHelper::classNotFoundMessage);
        }

        return openState;
    }


    /**
     * These suppliers give the text logged with each caught exception.
     */
    private static String noSuchFieldMessage()
    {
        return "DrawerLayoutHelper - Reflection: No Such Field. ";
    }

    private static String illegalAccessMessage()
    {
        return "DrawerLayoutHelper - Reflection: Illegal Access. ";
    }


    private static String classNotFoundMessage()
    {
        return "DrawerLayoutHelper - Reflection: Class Not Found. ";
    }
}
