/*
 * Holds four optional chat-group string attributes (an id, name, description and profile URL) and
 * writes them as GraphQL input. Each field is an Input wrapper that starts absent in the builder;
 * setting one, even to null, marks it defined, and the marshaller writes only defined fields. A
 * caller can therefore omit a key entirely or send it as an explicit null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class UpdateChatRoomInput implements InputType {
  /**
   * group_id gets no special treatment: like the other fields it is optional and may be absent or
   * null at build time.
   */
  private final Input<String> group_id;

  private final Input<String> group_name;

  private final Input<String> group_description;

  private final Input<String> group_profile_url;

  UpdateChatRoomInput(Input<String> group_id, Input<String> group_name,
      Input<String> group_description, Input<String> group_profile_url) {
    this.group_id = group_id;
    this.group_name = group_name;
    this.group_description = group_description;
    this.group_profile_url = group_profile_url;
  }

  /**
   * Reads the wrapped value; absent and explicit-null both return null.
   */
  public @Nullable String group_id() {
    return this.group_id.value;
  }

  public @Nullable String group_name() {
    return this.group_name.value;
  }

  public @Nullable String group_description() {
    return this.group_description.value;
  }

  public @Nullable String group_profile_url() {
    return this.group_profile_url.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
        // Keys are emitted in the order group_id, group_name, group_description,
        // group_profile_url, skipping undefined ones; for example, setting only group_name("Ops")
        // and group_profile_url(null) yields group_name "Ops" and group_profile_url null.
        public void marshal(InputFieldWriter writer) throws IOException {
          if (UpdateChatRoomInput.this.group_id.defined) {
            writer.writeString("group_id", (String)UpdateChatRoomInput.this.group_id.value);
          }
          if (UpdateChatRoomInput.this.group_name.defined) {
            writer.writeString("group_name", (String)UpdateChatRoomInput.this.group_name.value);
          }
          if (UpdateChatRoomInput.this.group_description.defined) {
            writer.writeString("group_description", (String)UpdateChatRoomInput.this.group_description.value);
          }
          if (UpdateChatRoomInput.this.group_profile_url.defined) {
            writer.writeString("group_profile_url", (String)UpdateChatRoomInput.this.group_profile_url.value);
          }
        }
      };
  }

  public static final class Builder {
    private Input<String> group_id = Input.absent();

    private Input<String> group_name = Input.absent();

    private Input<String> group_description = Input.absent();

    private Input<String> group_profile_url = Input.absent();

    Builder() {
    }

    public Builder group_id(@Nullable String group_id) {
      this.group_id = Input.fromNullable(group_id);
      return this;
    }

    public Builder group_name(@Nullable String group_name) {
      this.group_name = Input.fromNullable(group_name);
      return this;
    }

    public Builder group_description(@Nullable String group_description) {
      this.group_description = Input.fromNullable(group_description);
      return this;
    }

    public Builder group_profile_url(@Nullable String group_profile_url) {
      this.group_profile_url = Input.fromNullable(group_profile_url);
      return this;
    }

    /**
     * Performs no checks, so an empty builder builds an input that writes nothing.
     */
    public UpdateChatRoomInput build() {
      return new UpdateChatRoomInput(this.group_id, this.group_name, this.group_description, this.group_profile_url);
    }
  }
}
