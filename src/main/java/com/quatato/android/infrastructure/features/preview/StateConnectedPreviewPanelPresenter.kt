/*
 * A PreviewPanelPresenter constructed with the SDK's state store and a logger, both kept private.
 */
package com.quatato.android.infrastructure.features.preview

import app.state.QuatatoState
import logging2.Logger
import preview.PreviewPanelPresenter
import store.StateStore

class StateConnectedPreviewPanelPresenter(
    private val store: StateStore<QuatatoState>,
    private val logger: Logger
) : PreviewPanelPresenter
