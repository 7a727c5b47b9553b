/*
 * Carries a user id, a group id and a resource id as a GraphQL input object for an Apollo request.
 * The Builder records which of the three fields were set. build() passes them on, and marshaller()
 * writes only the defined ones as string fields. A setter called with null sends the key with
 * null, while a setter that is never called omits the key.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

@SuppressWarnings("all")
public final class ChangeGroupOwnerInput implements InputType {
  private final Input<String> user_id;

  private final Input<String> group_id;

  private final Input<String> resource_id;

  ChangeGroupOwnerInput(Input<String> user_id, Input<String> group_id,
      Input<String> resource_id) {
    this.user_id = user_id;
    this.group_id = group_id;
    this.resource_id = resource_id;
  }

  @Nullable
  public String user_id() {
    return this.user_id.value;
  }

  @Nullable
  public String group_id() {
    return this.group_id.value;
  }

  @Nullable
  public String resource_id() {
    return this.resource_id.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each key is guarded by defined, so unset ids never appear in the request.
        if (user_id.defined) {
          writer.writeString("user_id", user_id.value);
        }
        if (group_id.defined) {
          writer.writeString("group_id", group_id.value);
        }
        if (resource_id.defined) {
          writer.writeString("resource_id", resource_id.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * The fields start absent, which marks them unset until the matching setter wraps a value with
     * Input.fromNullable.
     */
    private Input<String> user_id = Input.absent();

    private Input<String> group_id = Input.absent();

    private Input<String> resource_id = Input.absent();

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

    public Builder resource_id(@Nullable String resource_id) {
      this.resource_id = Input.fromNullable(resource_id);
      return this;
    }

    /**
     * All three arguments are Input<String>, so their order must match the constructor's
     * parameters exactly.
     */
    public ChangeGroupOwnerInput build() {
      return new ChangeGroupOwnerInput(user_id, group_id, resource_id);
    }
  }
}
