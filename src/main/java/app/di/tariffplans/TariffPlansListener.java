package app.di.tariffplans;

/**
 * The tariff plan pages' focus listener: the page takes the focus back from a field, hiding the
 * keyboard.
 */
public interface TariffPlansListener {
  void focus();

  /**
   * The cost control page's name for {@link #focus()}, called once its amount field lets go.
   */
  default void onFocusRemoved() {
    focus();
  }
}
