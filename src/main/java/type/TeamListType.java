/*
 * Team-list filter values; TeamListInput sends the chosen constant's name as user_policy.
 */
package type;

public enum TeamListType {
  ALL_TEAM,
  REPORTEES,
  REPORTEES_RM,
  DESIGNATION,
  DEPARTMENT,
  LOCATION
}
