/*
 * Holds the arguments for adding users to a chat room as a GraphQL input object that Apollo writes
 * into a request. Callers get a Builder from builder(), set any of the four optional fields, and
 * call build(). Later, marshaller() writes only the fields whose setters were called. Each field
 * is wrapped in Input, so a field that was never set is left out of the request, while a field set
 * to null is sent as an explicit null.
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
public final class AddUsersToChatRoomInput implements InputType {
  /**
   * This field is absent unless its builder setter was called. Its accessor returns null both when
   * the field is absent and when it was set to null, so only marshal() can tell the two cases
   * apart.
   */
  private final Input<String> resource_id;

  private final Input<String> group_id;

  private final Input<String> organization_id;

  private final Input<List<String>> user_list;

  AddUsersToChatRoomInput(Input<String> resource_id, Input<String> group_id,
      Input<String> organization_id, Input<List<String>> user_list) {
    this.resource_id = resource_id;
    this.group_id = group_id;
    this.organization_id = organization_id;
    this.user_list = user_list;
  }

  @Nullable
  public String resource_id() {
    return this.resource_id.value;
  }

  @Nullable
  public String group_id() {
    return this.group_id.value;
  }

  @Nullable
  public String organization_id() {
    return this.organization_id.value;
  }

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
        // Undefined fields are skipped so they never reach the request. A defined field with a
        // null value still writes its key with null.
        if (resource_id.defined) {
          writer.writeString("resource_id", resource_id.value);
        }
        if (group_id.defined) {
          writer.writeString("group_id", group_id.value);
        }
        if (organization_id.defined) {
          writer.writeString("organization_id", organization_id.value);
        }
        if (user_list.defined) {
          // A null list is written as a null value. Otherwise each string is written in list
          // order, so ["a","b"] becomes two string items.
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
     * Every field starts absent, so a setter that is never called leaves that key out, rather than
     * sending it as null.
     */
    private Input<String> resource_id = Input.absent();

    private Input<String> group_id = Input.absent();

    private Input<String> organization_id = Input.absent();

    private Input<List<String>> user_list = Input.absent();

    Builder() {
    }

    public Builder resource_id(@Nullable String resource_id) {
      this.resource_id = Input.fromNullable(resource_id);
      return this;
    }

    public Builder group_id(@Nullable String group_id) {
      this.group_id = Input.fromNullable(group_id);
      return this;
    }

    public Builder organization_id(@Nullable String organization_id) {
      this.organization_id = Input.fromNullable(organization_id);
      return this;
    }

    public Builder user_list(@Nullable List<String> user_list) {
      this.user_list = Input.fromNullable(user_list);
      return this;
    }

    public AddUsersToChatRoomInput build() {
      return new AddUsersToChatRoomInput(resource_id, group_id, organization_id, user_list);
    }
  }
}
