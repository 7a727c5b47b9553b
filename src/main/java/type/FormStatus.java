/*
 * Lists three form states; GetAllworkflowsForOrgInput sends one by its name.
 */
package type;

public enum FormStatus {
  DEPLOYED,

  RETIRED,

  SYSTEM
}
