/*
 * Adapts a Single property to SingleSupplier: fetch returns that same provider Single on every
 * call.
 */
package app.compatibility

import app.usecases.SingleSupplier
import io.reactivex.Single

/**
 * The update dialog's texts in the user's language.
 */
interface BrireDorDialogTextsProvider : SingleSupplier<DialogTexts> {
    val provider: Single<DialogTexts>

    override fun fetch(): Single<DialogTexts> = provider
}
