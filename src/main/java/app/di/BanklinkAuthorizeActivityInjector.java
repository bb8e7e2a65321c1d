package app.di;

import lv.bite.manabite.features.settings.profilesettings.banklinkauthorize.BanklinkAuthorizeActivity;
import qe.b_2;

/**
 * Ties b_2 to BanklinkAuthorizeActivity; the nested Builder keeps the same type argument.
 */
public interface BanklinkAuthorizeActivityInjector extends b_2<BanklinkAuthorizeActivity> {
    interface Builder extends b_2.a_2<BanklinkAuthorizeActivity> {
    }
}
