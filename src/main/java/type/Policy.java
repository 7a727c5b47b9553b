package type;

/**
 * Policy states, Certain policies of organization
 */
public enum Policy {
  /**
   * The constants carry no descriptions. Each names one organization policy state.
   */
  SHOW_ALL_MEMBERS,
  TEAM_HIERARCHY,
}
