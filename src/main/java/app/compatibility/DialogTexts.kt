package app.compatibility

/**
 * The texts of the dialog that asks the user to update an app the backend no longer supports.
 */
data class DialogTexts(
    val title: String,
    val text: String,
    val buttonName: String,
)
