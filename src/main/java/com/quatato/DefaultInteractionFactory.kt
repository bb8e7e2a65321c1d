package com.quatato

import teldatec.TeldaTecPresenter
import teldatec.StateConnectedTeldaTecPresenter

/** Makes the captured-preferences presenter on the SDK's store. */
internal class DefaultInteractionFactory :
    InteractionFactory, TeldaTecPresenter by StateConnectedTeldaTecPresenter(Services.getStateProvider())
