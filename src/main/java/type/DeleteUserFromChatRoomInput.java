/*
 * Holds two optional string fields, user_id and group_id, and serialises them for a GraphQL
 * request through Apollo's input marshalling. Values are set on the Builder, fixed by build(), and
 * later read by marshaller(), which writes only the fields whose setters were called.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * input to remove a user from a chat room
 */
public final class DeleteUserFromChatRoomInput implements InputType {
  /**
   * Each Input records both a value and whether it was set, so a setter called with null still
   * counts as set.
   */
  private final Input<String> user_id;

  private final Input<String> group_id;

  DeleteUserFromChatRoomInput(Input<String> user_id, Input<String> group_id) {
    this.user_id = user_id;
    this.group_id = group_id;
  }

  @Nullable
  public String user_id() {
    return this.user_id.value;
  }

  @Nullable
  public String group_id() {
    return this.group_id.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are skipped entirely, so the request leaves the key out rather than
        // sending null.
        if (DeleteUserFromChatRoomInput.this.user_id.defined) {
          writer.writeString("user_id", (String)DeleteUserFromChatRoomInput.this.user_id.value);
        }
        if (DeleteUserFromChatRoomInput.this.group_id.defined) {
          writer.writeString("group_id", (String)DeleteUserFromChatRoomInput.this.group_id.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Starts absent, so an untouched field stays out of the marshalled output and its accessor
     * returns null.
     */
    private Input<String> user_id = Input.absent();

    private Input<String> group_id = Input.absent();

    Builder() {
    }

    public Builder user_id(@Nullable String user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder group_id(@Nullable String group_id) {
      this.group_id = Input.fromNullable(group_id);
      return this;
    }

    public DeleteUserFromChatRoomInput build() {
      return new DeleteUserFromChatRoomInput(this.user_id, this.group_id);
    }
  }
}
