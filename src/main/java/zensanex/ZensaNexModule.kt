/*
 * Returns the given screen view model typed as a plain ViewModel. It also builds the number search
 * use case, which maps query data to number pairs using a text-match check and a logger.
 */
package zensanex

import androidx.lifecycle.ViewModel
import app.search.SearchData
import app.usecases.SingleUseCase
import app.usecases.ValueUseCase
import kotlin.Pair
import logging.Logger

class ZensaNexModule {

    fun provideViewModel(zensaNexViewModel: ZensaNexViewModel): ViewModel {
        return zensaNexViewModel
    }

    fun provideMsisdnSearchUseCase(
        logger: Logger,
        getIsTextFoundInSearchInteractor: ValueUseCase<SearchData, Boolean>
    ): SingleUseCase<QueryMsisdnsInteractorData, ArrayList<Pair<String, String>>> {
        return QueryMsisdnsInteractorImpl(logger, getIsTextFoundInSearchInteractor)
    }

    companion object

}
