package type;

@SuppressWarnings("all")
public enum BotStatus {
  ACTIVE,
  SUSPEND,
  DEACTIVE
}
