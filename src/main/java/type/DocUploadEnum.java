/*
 * Lists upload kinds; DocumentInput sends the chosen one as its constant name.
 */
package type;

public enum DocUploadEnum {
  PROFILE_IMG,

  WT_FORM,

  CHAT_MEDIA,

  WT_ATTACHMENTS,

  /**
   * Organization images
   */
  ORG_IMG,

  MY_DOCUMENTS
}
