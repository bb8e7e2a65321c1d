/*
 * Callback for a ServiceBlocking.Service being selected or changed.
 */
package app.blocking;

public interface PlanListener {
    void onPlanSelected(ServiceBlocking.Service message);

    void onPlanChanged(ServiceBlocking.Service message);
}
