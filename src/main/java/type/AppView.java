package type;

@SuppressWarnings("all")
public enum AppView {
  ALL,
  PORTAL,
  MOBILE,
  PORTAL_MOBILE,
  /**
   * Mixed case; name() sends this exact spelling as the audit_source value.
   */
  iOS,
  ANDROID
}
