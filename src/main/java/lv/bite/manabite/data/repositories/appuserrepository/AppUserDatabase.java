package lv.bite.manabite.data.repositories.appuserrepository;

import androidx.room.o0_2;

import app.user.AppUserDao;

public abstract class AppUserDatabase extends o0_2 {
    /**
     * Single access point for the user DAO.
     */
    public abstract AppUserDao getUserDao();
}
