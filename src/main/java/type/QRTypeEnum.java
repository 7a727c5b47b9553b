package type;

/**
 * Type of the QR
 */
public enum QRTypeEnum {
  /**
   * Initiate Workflow
   */
  WORKFLOW_INITIATE,
}
