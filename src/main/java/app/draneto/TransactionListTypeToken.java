package app.draneto;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token helper class to correctly deserialize List<TransactionRecord> from JSON.
 *
 * NOTE:
 * Java generics are erased at runtime, so Gson cannot know which type `List<T>` contains.
 * To fix this, we extend TypeToken<T> which keeps generic info at runtime.
 */
public final class TransactionListTypeToken
        extends TypeToken<List<? extends TvServicesTransactionsEntity.TransactionRecord>> {

    /**
     * Package-private; instances are created only to read the captured generic type.
     */
    TransactionListTypeToken() {
    }
}
