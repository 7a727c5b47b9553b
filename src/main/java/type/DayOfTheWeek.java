/*
 * Seven weekday constants from SUNDAY, so ordinal() gives SUNDAY 0 and SATURDAY 6.
 */
package type;

public enum DayOfTheWeek {
  SUNDAY,

  MONDAY,

  TUESDAY,

  WEDNESDAY,

  THURSDAY,

  FRIDAY,

  SATURDAY
}
