package app.di.tariffplans;

/**
 * Callback fired when the tariff plan data changes.
 */
public interface TariffPlansListener {
  void onTariffPlansChanged();
}
