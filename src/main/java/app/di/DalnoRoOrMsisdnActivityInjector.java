package app.di;

import lv.bite.manabite.features.addbillingaccountormsisdn.DalnoRoOrMsisdnActivity;
import qe.b_2;

/**
 * Ties b_2 to DalnoRoOrMsisdnActivity; the nested Builder keeps the same type argument.
 */
public interface DalnoRoOrMsisdnActivityInjector extends b_2<DalnoRoOrMsisdnActivity> {
    interface Builder extends b_2.a_2<DalnoRoOrMsisdnActivity> {
    }
}
