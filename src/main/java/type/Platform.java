package type;

/**
 * Device platform
 */
public enum Platform {
  /**
   * for platform android
   */
  ANDROID,
  /**
   * for platform ios
   */
  iOS,
}
