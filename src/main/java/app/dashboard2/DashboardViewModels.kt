/*
 * Returns the given dashboard view model unchanged, through a static provider method.
 */
package app.dashboard2

abstract class DashboardViewModels {

    companion object {

        @JvmStatic
        fun provideDashboardViewModel(dashboardViewModel: DashboardViewModel): DashboardViewModel {
            return dashboardViewModel
        }
    }
}
