package type;

/**
 * resource type description, employee or non employee
 */
public enum ResourceType {
  /**
   * The two constants match the employee and non-employee split in the type comment.
   */
  EMPLOYEE,
  NON_EMPLOYEE,
}
