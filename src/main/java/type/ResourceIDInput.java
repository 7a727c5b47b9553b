/*
 * Wraps one optional resource id string as a GraphQL input object, built through the nested
 * Builder and serialized by marshaller().
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Id of a resource
 */
public final class ResourceIDInput implements InputType {
  private final Input<String> resource_id;

  ResourceIDInput(Input<String> resource_id) {
    this.resource_id = resource_id;
  }

  @Nullable public String resource_id() {
    return this.resource_id.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        // Writes resource_id only when its setter was called: builder().build() yields no keys,
        // and builder().resource_id(null).build() yields resource_id = null.
        if (resource_id.defined) {
          writer.writeString("resource_id", resource_id.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> resource_id = Input.absent();

    Builder() {
    }

    public Builder resource_id(@Nullable String resource_id) {
      // Input.fromNullable marks the field defined even for null, which is what makes the
      // explicit-null case above possible.
      this.resource_id = Input.fromNullable(resource_id);
      return this;
    }

    public ResourceIDInput build() {
      return new ResourceIDInput(resource_id);
    }
  }
}
