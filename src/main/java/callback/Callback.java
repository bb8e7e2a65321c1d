/*
 * Single-method interface that delivers one String result through onResult.
 */
package callback;

public interface Callback {

    void onResult(String query);
}
