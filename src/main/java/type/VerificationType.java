/*
 * Lists the two verification kinds a value can take: EMAIL or MOBILE.
 */
package type;

public enum VerificationType {
  EMAIL, MOBILE
}
