/*
 * A DradanexPresenter constructed with the SDK's state store and a logger, both kept private.
 */
package com.quatato.android.infrastructure.features.dradanex

import app.state.QuatatoState
import dradanex.DradanexPresenter
import logging2.Logger
import store.StateStore

class StateConnectedDradanexPresenter(
    private val store: StateStore<QuatatoState>,
    private val logger: Logger
) : DradanexPresenter
