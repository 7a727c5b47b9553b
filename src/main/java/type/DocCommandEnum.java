package type;

/**
 * DocumentInput sends name(), so renaming a constant changes the request.
 */
public enum DocCommandEnum {
  GET_PATH,

  /**
   * gets path for my documents
   */
  GET_MY_DOCS_PATH,

  /**
   * gets path for team documents
   */
  GET_TEAM_DOCS_PATH,

  /**
   * gets path for root documents
   */
  GET_ROOT_DOCS_PATH
}
