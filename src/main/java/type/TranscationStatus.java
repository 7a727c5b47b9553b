/*
 * Plain enum with two constants, IN_PROGRESS and COMPLETED, and no other state.
 */
package type;

public enum TranscationStatus {
  IN_PROGRESS,
  COMPLETED
}
