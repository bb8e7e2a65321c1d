package lv.bite.manabite.data.repositories.tariffplans.mivavik;

import app.cache2.Cache;
import mivavik.MivaVikEntity;

/**
 * Room storage for cost control settings, keyed by msisdn string through the Cache contract.
 */
public abstract class MivaVikDao implements Cache<String, MivaVikEntity> {
}
