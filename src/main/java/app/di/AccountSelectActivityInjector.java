package app.di;

import lv.bite.manabite.features.settings.gdpr.accountselect.AccountSelectActivity;
import qe.b_2;

/**
 * Ties b_2 to AccountSelectActivity; Builder keeps the same type argument.
 */
public interface AccountSelectActivityInjector extends b_2<AccountSelectActivity> {
    interface Builder extends b_2.a_2<AccountSelectActivity> {
    }
}
