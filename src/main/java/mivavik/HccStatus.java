package mivavik;

/**
 * Five named status values; their ordinals 0 to 4 follow declaration order.
 */
public enum HccStatus {
  HCC_UNKNOWN,
  HCC_AVAILABLE_SET,
  HCC_NOT_AVAILABLE,
  HCC_AVAILABLE_NOT_SET,
  HCC_CHANGING,
}
