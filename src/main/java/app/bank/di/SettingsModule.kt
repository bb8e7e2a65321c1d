/*
 * Builds the preferences store from a context and logger, and a settings repository that wraps a
 * given store; neither method caches, so each call returns a new instance.
 */
package app.bank.di

import android.content.Context
import app.preferences.PreferencesStore
import logging.Logger

class SettingsModule {
    fun createPreferencesStore(
        context: Context,
        logger: Logger
    ): PreferencesStore {
        return PreferencesStore(context, logger)
    }

    fun createSettingsRepository(
        logger: Logger,
        preferencesStore: PreferencesStore
    ): SettingsRepository {
        return SettingsRepository(preferencesStore, logger)
    }
}
