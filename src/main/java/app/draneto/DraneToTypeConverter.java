package app.draneto;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Converter for Room database persistence.
 *
 * PURPOSE:
 * Room/SQLite cannot store nested complex objects directly.
 * To save List<TransactionRecord> into SQLite, we must:
 *
 *     1️⃣ Convert List<TransactionRecord> into JSON String → serialize()
 *     2️⃣ Convert JSON String back into List<TransactionRecord> → deserialize()
 *
 */
public final class DraneToTypeConverter {

    /**
     * Converts List<TransactionRecord> → JSON String.
     *
     * @param records List of TvServices transaction records
     * @return JSON representation OR null if records list is null
     */
    public final String serialize(List<TvServicesTransactionsEntity.TransactionRecord> records) {
        // Null records map to SQL NULL, while an empty list becomes "[]", so the two stay distinct
        // when read back.
        return records != null ? new Gson().toJson(records) : null;
    }

    /**
     * Converts a JSON String → List<TransactionRecord>.
     *
     * Uses TransactionListTypeToken to correctly deserialize a List<T> generic type,
     * because Java loses generic type info at runtime.
     *
     * @param json JSON string stored in SQLite
     * @return Deserialized List<TransactionRecord> OR null
     */
    public final List<TvServicesTransactionsEntity.TransactionRecord> deserialize(String json) {
        // Null input returns null without touching Gson, matching the NULL bound by the DAO.
        if (json == null) return null;

        // The token supplies the TransactionRecord element type; without it Gson would produce
        // generic maps.
        Type listType = new TransactionListTypeToken().getType();
        return new Gson().fromJson(json, listType);
    }
}
