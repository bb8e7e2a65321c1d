package preferences

import android.content.Context
import logging.Logger

/**
 * This class exists to provide access to the Quatato shared preferences.
 */
internal class QuatatoSharedPreferences(context: Context?, logger: Logger) :
    BasePreferenceStore(context, "quatato_sdk", logger)
