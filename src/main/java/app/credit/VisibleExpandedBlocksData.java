/*
 * Immutable value pairing a lease-devices visibility flag with a credit-limit action, with value
 * equality over both fields.
 */
package app.credit;

public final class VisibleExpandedBlocksData {
  private final boolean devicesOnLeaseVisible;

  private final CreditLimitAction creditLimitNavigation;

  public VisibleExpandedBlocksData(boolean devicesOnLeaseVisible,
      CreditLimitAction creditLimitNavigation) {
    this.devicesOnLeaseVisible = devicesOnLeaseVisible;
    this.creditLimitNavigation = creditLimitNavigation;
  }

  public final CreditLimitAction getCreditLimitNavigation() {
    return this.creditLimitNavigation;
  }

  public final boolean isDevicesOnLeaseVisible() {
    return this.devicesOnLeaseVisible;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VisibleExpandedBlocksData)) return false;
    VisibleExpandedBlocksData other = (VisibleExpandedBlocksData) o;
    if (this.devicesOnLeaseVisible != other.devicesOnLeaseVisible) return false;
    // Enum constants are singletons, so identity comparison is enough and also treats two null
    // actions as equal.
    return this.creditLimitNavigation == other.creditLimitNavigation;
  }

  @Override
  public int hashCode() {
    // Combines the fields as flag times 31 plus the action hash; for example, true with a null
    // action gives 1*31+0 = 31.
    int $result = (devicesOnLeaseVisible ? 1 : 0);
    $result = $result * 31;
    $result = $result + (creditLimitNavigation == null ? 0 : creditLimitNavigation.hashCode());
    return $result;
  }

  @Override
  public String toString() {
    // For example, false with SHOW_LIMITS prints
    // GetVisibleExpandedBlocksData(isDevicesOnLeaseVisible=false,
    // creditLimitFragmentNavigation=SHOW_LIMITS).
    return "GetVisibleExpandedBlocksData(isDevicesOnLeaseVisible=" + devicesOnLeaseVisible + ", creditLimitFragmentNavigation=" + creditLimitNavigation + ")";
  }
}
