package type;

/**
 * How a bot is invoked: by its keyword in a chat, or through its webhook (invocation_url).
 */
public enum commandtype {
  KEYWORD,

  WEBHOOK
}
