/*
 * Exposes the NoticeDao accessor; NoticesDatabase_Impl implements it and builds the Notice table.
 */
package lv.bite.manabite.data.repositories.noticesrepository;

import androidx.room.RoomDatabase;

import app.notice.NoticeDao;

/**
 * Room database holding the single Notice table, with one row per notice.
 */
public abstract class NoticesDatabase extends RoomDatabase {

    public abstract NoticeDao noticesDao();

}
