package app.state

import android.content.Context

// No-op.
fun Context.checkContext() {

}
