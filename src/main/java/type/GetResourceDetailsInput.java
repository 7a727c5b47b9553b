/*
 * Builds the one-field input object sent with a resource lookup. The Builder starts the field
 * absent, its setter marks it present even for null, and the marshaller writes the field only when
 * it is present.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Id of the resource whose details are fetched
 */
public final class GetResourceDetailsInput implements InputType {
  /**
   * Wraps the value with a present flag, so "never set" and "set to null" stay apart.
   */
  private final Input<String> resource_id;

  GetResourceDetailsInput(Input<String> resource_id) {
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
        // An absent id is left out of the written object instead of being sent as null.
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
      this.resource_id = Input.fromNullable(resource_id);
      return this;
    }

    public GetResourceDetailsInput build() {
      return new GetResourceDetailsInput(resource_id);
    }
  }
}
