/*
 * Plain enum declaring two status constants, ACTIVE and DEACTIVE.
 */
package type;

public enum Status {
  ACTIVE,
  DEACTIVE
}
