package support

import interactions.InteractionStorage
import optout.OptOut

/** The opt-out kept in the SDK's on-device storage. */
class OptOutStoreImpl(private val storage: InteractionStorage) : OptOut
