package type;

/**
 * Kind of a bot: WT for the app's own bots, CUSTOM for bots an organization adds.
 */
public enum bottype {
  WT,

  CUSTOM
}
