package preferences

/** What is done to a shared-preferences file of the app. */
sealed class SharedPreferencesAction {
    /** Empty the file [preferencesName]. */
    data class Clear(val preferencesName: String) : SharedPreferencesAction()
}
