/*
 * Actions for loading the interaction context and toggling on-screen interaction updates; the
 * reducer handles each one, and NoOpInteraction leaves state unchanged.
 */
package app.interaction3

import errors.ErrorCode

sealed class InteractionAction {
  object LoadInteractionContext : InteractionAction()
  object LoadInteractionContextSuccess : InteractionAction()
  data class LoadInteractionContextFailure(val systemCode: ErrorCode, val throwable: Throwable?) :
    InteractionAction()

  data class UpdateOnScreenInteractions(val updatingOnScreenInteractions: Boolean) :
    InteractionAction()
  object NoOpInteraction : InteractionAction()
}
