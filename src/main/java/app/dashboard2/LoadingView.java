/*
 * Contract for a view that can show and hide a loading indicator.
 */
package app.dashboard2;

public interface LoadingView {
    void showLoading();

    void hideLoading();
}
