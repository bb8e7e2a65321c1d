/*
 * Callback that receives a selected pair of strings, passed in as msisdn.
 */
package zensanex;

import kotlin.Pair;

public interface PairSelectionListener {

  public void onPairSelected(Pair<String, String> msisdn);
}
