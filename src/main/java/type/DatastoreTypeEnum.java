/*
 * Enumerates two datastore types, STORE and ITEM, as plain constants.
 */
package type;

public enum DatastoreTypeEnum {
  STORE,
  ITEM
}
