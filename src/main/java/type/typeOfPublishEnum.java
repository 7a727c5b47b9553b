package type;

/**
 * Audience a workflow is published to: the whole organization, or only its listed departments or
 * locations.
 */
public enum typeOfPublishEnum {
  ALL,

  DEPARTMENT,

  LOCATION
}
