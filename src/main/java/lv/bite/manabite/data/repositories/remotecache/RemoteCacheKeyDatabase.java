/*
 * Room database, version 1 with schema export off, over the RemoteCacheKey entity; its only member
 * returns that entity's DAO.
 */
package lv.bite.manabite.data.repositories.remotecache;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import remotecache.BaseRemoteCacheKeyDao;
import remotecache.RemoteCacheKey;

/**
 * The keys of the server-side cache (RemoteCacheRepository's store).
 */
@Database(entities = {RemoteCacheKey.class}, version = 1, exportSchema = false)
public abstract class RemoteCacheKeyDatabase extends RoomDatabase {
    // The implementing subclass builds this DAO lazily and returns one shared instance.
    public abstract BaseRemoteCacheKeyDao getRemoteCacheKeyDao();
}
