/*
 * Sends each view node to the interceptor or handler that matches the type code its callback
 * reports, so each widget family gets its own tracking hook. Unknown codes fall back to the
 * default handler, and menu item codes are handed on to the parent node.
 */
package app.interceptor;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;

import app.interaction2.ViewNode;

public abstract class ViewTypeRouter {
    public static void route(ViewNode reaction, Activity context) {
        // Several codes share one handler. For example, both "RB" and "ACRB" go to
        // RatingBarInterceptor, which only updates a bar that is already intercepted.
        switch (reaction.getCallback().getTypeCode()) {
            case "RB":
            case "ACRB":
                RatingBarInterceptor.attach(reaction);
                break;
            case "LV":
            case "GV":
            case "ALV":
            case "STAV":
                ListViewHandler.attach(reaction);
                break;
            case "RV":
            case "HGV":
            case "VGV":
                RecyclerViewHandler.attach(reaction);
                break;
            case "ACS":
            case "SP":
                Key.attach(reaction);
                break;
            case "AMV":
                // An androidx ActionMenuView is handled only when its item class is present. Other
                // views are matched by simple class name and then split by activity type.
                if (reaction.getView() instanceof ActionMenuView) {
                    ActionMenuSupport.install(reaction);
                } else {
                    if (reaction.getView().getClass().getSimpleName().equals("ActionMenuView")) {
                        if (context instanceof AppCompatActivity) {
                            AppCompatMenuHandler.attach(reaction);
                        } else {
                            //::Native actionbar
                            OffersViewModel.attach(reaction, context.getWindow());
                        }
                    }
                }

                break;
            case "TH":
            case "FTH":
                LoginViewModel.attach(reaction);

                break;
            case "STCV":
                ToggleHandler.attach(reaction);
                break;
            case "NMV":
            case "AMIV":
                // Menu item codes are routed as their parent node, recursing until a parent has
                // another code or has no parent; a node without a parent is ignored.
                if (reaction.getParent() != null)
                    route(reaction.getParent(), context);
                break;
            case "TAL":
                LoginFragmentContract.attach(reaction);
                break;
            case "NV":
                AccountMsisdnSelection.attach(reaction);
                break;
            case "RG":
                PlanViewState.attach(reaction);
                break;
            case "ELV":
                ConfigState.attach(reaction);
                ExpandableListTracker.attach(reaction);
                break;
            default:
                DefaultHandler.attach(reaction);
                break;
        }
    }
}
