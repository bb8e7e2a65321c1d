package app.util

object WeakRefNullMessage : () -> String {
    override fun invoke(): String {
        return "WeakReference null."
    }

}
