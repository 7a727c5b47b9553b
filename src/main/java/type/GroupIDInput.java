/*
 * Holds an optional group id string and an optional status for a GraphQL input object, built
 * through the nested Builder and written out by marshaller(). Each field is wrapped in Input so
 * the marshaller can tell a field that was never set, which is left out of the output, from one
 * set to null, which is written as an explicit null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Ids of different type of groups
 */
public final class GroupIDInput implements InputType {
  private final Input<String> group_id;

  private final Input<Status> muc_user_status;

  GroupIDInput(Input<String> group_id, Input<Status> muc_user_status) {
    this.group_id = group_id;
    this.muc_user_status = muc_user_status;
  }

  @Nullable public String group_id() {
    return this.group_id.value;
  }

  @Nullable public Status muc_user_status() {
    return this.muc_user_status.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        // Only fields whose setter was called are written; e.g. builder().group_id("g1").build()
        // yields just group_id = "g1", with no muc_user_status key at all.
        if (group_id.defined) {
          writer.writeString("group_id", group_id.value);
        }
        if (muc_user_status.defined) {
          // The status is sent as the string from its name(), or as null when the setter was given
          // null.
          writer.writeString("muc_user_status", muc_user_status.value != null ? muc_user_status.value.name() : null);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> group_id = Input.absent();

    private Input<Status> muc_user_status = Input.absent();

    Builder() {
    }

    public Builder group_id(@Nullable String group_id) {
      this.group_id = Input.fromNullable(group_id);
      return this;
    }

    public Builder muc_user_status(@Nullable Status muc_user_status) {
      this.muc_user_status = Input.fromNullable(muc_user_status);
      return this;
    }

    public GroupIDInput build() {
      return new GroupIDInput(group_id, muc_user_status);
    }
  }
}
