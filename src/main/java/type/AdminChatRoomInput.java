/*
 * Packs an organization id, a group name and description, a resource id and a list of user strings
 * into a GraphQL input object for an Apollo request. Values pass from the Builder setters, through
 * build(), into the constructor as Input wrappers. marshaller() then turns each defined wrapper
 * into a named field. Setting a field to null sends null, and leaving it unset sends nothing, so
 * callers choose per field whether the server sees the key at all.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

@SuppressWarnings("all")
public final class AdminChatRoomInput implements InputType {
  private final Input<String> organization_id;

  private final Input<String> group_name;

  private final Input<String> group_description;

  private final Input<String> resource_id;

  /**
   * Wrapped as Input<List<String>>, so this field can be absent, null or a real list. Each of
   * these three states is marshalled differently.
   */
  private final Input<List<String>> user_list;

  AdminChatRoomInput(Input<String> organization_id, Input<String> group_name,
      Input<String> group_description, Input<String> resource_id, Input<List<String>> user_list) {
    this.organization_id = organization_id;
    this.group_name = group_name;
    this.group_description = group_description;
    this.resource_id = resource_id;
    this.user_list = user_list;
  }

  @Nullable
  public String organization_id() {
    return this.organization_id.value;
  }

  @Nullable
  public String group_name() {
    return this.group_name.value;
  }

  @Nullable
  public String group_description() {
    return this.group_description.value;
  }

  @Nullable
  public String resource_id() {
    return this.resource_id.value;
  }

  /**
   * Returns the wrapped list as stored, and returns null when the field is absent or explicitly
   * null.
   */
  @Nullable
  public List<String> user_list() {
    return this.user_list.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in declaration order. Each one is guarded by defined, so an unset
        // field adds no key to the request.
        if (organization_id.defined) {
          writer.writeString("organization_id", organization_id.value);
        }
        if (group_name.defined) {
          writer.writeString("group_name", group_name.value);
        }
        if (group_description.defined) {
          writer.writeString("group_description", group_description.value);
        }
        if (resource_id.defined) {
          writer.writeString("resource_id", resource_id.value);
        }
        if (user_list.defined) {
          // When the list is null, writeList receives a null writer and the key carries null.
          // Otherwise the anonymous ListWriter walks user_list.value and writes one string item
          // per element.
          writer.writeList("user_list", user_list.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : user_list.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Each builder field starts as Input.absent(), which marks it as undefined until its setter
     * runs.
     */
    private Input<String> organization_id = Input.absent();

    private Input<String> group_name = Input.absent();

    private Input<String> group_description = Input.absent();

    private Input<String> resource_id = Input.absent();

    private Input<List<String>> user_list = Input.absent();

    Builder() {
    }

    public Builder organization_id(@Nullable String organization_id) {
      this.organization_id = Input.fromNullable(organization_id);
      return this;
    }

    /**
     * Input.fromNullable marks the field defined even for null, so group_name(null) sends an
     * explicit null instead of omitting the key.
     */
    public Builder group_name(@Nullable String group_name) {
      this.group_name = Input.fromNullable(group_name);
      return this;
    }

    public Builder group_description(@Nullable String group_description) {
      this.group_description = Input.fromNullable(group_description);
      return this;
    }

    public Builder resource_id(@Nullable String resource_id) {
      this.resource_id = Input.fromNullable(resource_id);
      return this;
    }

    public Builder user_list(@Nullable List<String> user_list) {
      this.user_list = Input.fromNullable(user_list);
      return this;
    }

    /**
     * The arguments must stay in the same order as the constructor's parameters, because several
     * of them share the type Input<String>.
     */
    public AdminChatRoomInput build() {
      return new AdminChatRoomInput(organization_id, group_name, group_description, resource_id, user_list);
    }
  }
}
