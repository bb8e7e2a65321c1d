/*
 * The annotation lists Translations as the only entity at schema version 1, with no schema file
 * exported; translationsDao is the sole route to its rows.
 */
package lv.bite.manabite.data.repositories.translationsrepository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.translations.TranslationsDaoBase;
import app.translations.Translations;

/**
 * The translations (TranslationsRepository's store).
 */
@Database(entities = {Translations.class}, version = 1, exportSchema = false)
public abstract class TranslationsDatabase extends RoomDatabase {
    public abstract TranslationsDaoBase translationsDao();
}
