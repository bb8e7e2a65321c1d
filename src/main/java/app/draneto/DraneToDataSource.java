package app.draneto;

import app.injection4.Resource;
import io.reactivex.Observable;

/**
 * Contract interface for TV services transactions data sources.
 */
public interface DraneToDataSource {

    /**
     * Fetches TV transactions for the given parameters.
     *
     * @return stream of transaction result data
     */
    Observable<Resource<TvServicesTransactionsEntity>> fetchTransactions(
            String startDate,
            String finishDate,
            String maxResultSize,
            String userTokenId);

    /**
     * Clears the cached data.
     */
    io.reactivex.Completable clear();
}
