/*
 * A sealed result with a single singleton case. Empty and DEFAULT are @JvmField aliases of that
 * same object, so Java reads them as static fields.
 */
package epic

/**
 * What an epic emits besides actions.
 */
sealed class EpicResult {

    /** Nothing to dispatch. */
    object EmptyEpicResult : EpicResult() {
        override fun toString() = "EmptyEpicResult"
    }

    companion object {
        @JvmField
        val Empty: EpicResult = EmptyEpicResult

        @JvmField
        val DEFAULT: EpicResult = EmptyEpicResult
    }
}
