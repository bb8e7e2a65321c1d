/*
 * A single singleton-scoped binding, so every injection in the component shares the status object
 * built on the first request.
 */
package app.di

import app.dashboard2.DashboardActivityStatus
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides the one DashboardActivityStatus the dashboard activity updates and others read; it
 * starts as DESTROYED.
 */
@Module
object ComponentModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideDashboardActivityStatus(): DashboardActivityStatus = DashboardActivityStatus()
}
