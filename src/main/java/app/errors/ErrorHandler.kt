package app.errors

import app.usecases.Interactor

/**
 * The component's type for the e-signature confirm screen's state check: polls the signing state and
 * completes once it is settled, so the screen can handle a failed or refused signature.
 */
interface ErrorHandler : Interactor
