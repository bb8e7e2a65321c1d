/*
 * Callback that receives the pair of strings for the account the user picked.
 */
package accountselect;

import kotlin.Pair;

public interface AccountSelectListener {
    void onAccountSelected(Pair<String, String> item);
}
