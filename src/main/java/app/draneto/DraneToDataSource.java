package app.draneto;

import app.injection4.Resource;
import io.reactivex.o_2;

/**
 * Contract interface for TV services transactions data sources.
 */
public interface DraneToDataSource {

    /**
     * Fetches TV transactions for the given parameters.
     *
     * @return stream of transaction result data
     */
    o_2<Resource<TvServicesTransactionsEntity>> fetchTransactions(
            String startDate,
            String finishDate,
            String maxResultSize,
            String userTokenId);

    /**
     * Clears the cached data.
     */
    io.reactivex.b_2 clear();
}
