/*
 * Answers whether a search query matches by giving the SearchData unchanged to the text search and
 * returning its Boolean.
 */
package accounts;

import app.search.SearchData;
import app.search.TextFoundInSearchInteractor;
import app.usecases.ValueUseCase;

/**
 * The account and number pickers' search match, under the name the component gives it: the text
 * search of app.search (TextFoundInSearchInteractor), which it hands every query to.
 */
public final class AccountsInteractor implements ValueUseCase<SearchData, Boolean> {
    /**
     * Set once by AccountsInteractorFactory, which gives each instance a text search of its own.
     */
    private final TextFoundInSearchInteractor textFoundInSearchInteractor;

    public AccountsInteractor(TextFoundInSearchInteractor textFoundInSearchInteractor) {
        this.textFoundInSearchInteractor = textFoundInSearchInteractor;
    }

    @Override
    public Boolean transform(SearchData params) {
        // Whatever the delegate returns or throws reaches the caller unchanged.
        return textFoundInSearchInteractor.transform(params);
    }
}
