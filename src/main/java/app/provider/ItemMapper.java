package app.provider;

import app.deeplink.AccountTab;

import java.util.ArrayList;

/**
 * Mapper interface for converting AccountTab to a list of PathItems.
 */
public interface ItemMapper {
    /**
     * Builds a new list of PathItems from the given tab; callers receive an ArrayList, not a
     * read-only view.
     */
    ArrayList<PathItem> map(AccountTab tdTab);
}
