package type;

/**
 * Billing Org Type, free or premium
 */
public enum OrgType {
  /**
   * free org type
   */
  FREE,
  /**
   * premium org type
   */
  PREMIUM,
}
