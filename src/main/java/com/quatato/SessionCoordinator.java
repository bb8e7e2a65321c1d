/*
 * Only stores its six collaborators in final fields. The constructor calls nothing on them, so
 * building it has no side effects and does not depend on their setup order.
 */
package com.quatato;

import network.NetworkMonitor;
import offline.OfflineSyncController;
import runtime.InteractionManager;
import logging2.Logger;

/**
 * Joins the session to the network, the offline queue and the interaction manager.
 */
public class SessionCoordinator {
    private final SessionHolder.SessionApi session;
    private final NetworkMonitor networkMonitor;
    private final OfflineSyncController syncController;
    private final InteractionManager interactionManager;
    /**
     * ValueConsumer is the base type that ValueStore extends, so a ValueStore fits here.
     */
    private final ValueConsumer store;
    private final Logger logger;

    public SessionCoordinator(SessionHolder.SessionApi session, NetworkMonitor networkMonitor,
                              OfflineSyncController syncController, InteractionManager interactionManager,
                              ValueConsumer store, Logger logger) {
        this.session = session;
        this.networkMonitor = networkMonitor;
        this.syncController = syncController;
        this.interactionManager = interactionManager;
        this.store = store;
        this.logger = logger;
    }
}
