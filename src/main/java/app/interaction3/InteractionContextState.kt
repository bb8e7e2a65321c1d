package app.interaction3

/** Provides interaction context state */
data class InteractionContextState(
  val isInteractionContextLoading: Boolean = false,
  val isUpdatingOnScreenInteractions: Boolean = false
)
