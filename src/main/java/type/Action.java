/*
 * Defines four fixed action constants; code may depend on their order through values() and
 * ordinal().
 */
package type;

@SuppressWarnings("all")
public enum Action {
  ACCEPTED,
  REJECTED,
  FORWARD,
  WITHDRAWN
}
