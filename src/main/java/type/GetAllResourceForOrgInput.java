/*
 * Wraps one required organization_id string for a GraphQL request and serialises it with Apollo's
 * input marshalling. Values go in through the Builder, build() refuses a missing id, and
 * marshaller() writes the id on every call.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class GetAllResourceForOrgInput implements InputType {
  /**
   * Stored bare, not as an Input, so it cannot be left out of the output.
   */
  @Nonnull
  private final String organization_id;

  GetAllResourceForOrgInput(@Nonnull String organization_id) {
    this.organization_id = organization_id;
  }

  @Nonnull
  public String organization_id() {
    return this.organization_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("organization_id", GetAllResourceForOrgInput.this.organization_id);
      }
    };
  }

  public static final class Builder {
    @Nonnull
    private String organization_id;

    Builder() {
    }

    public Builder organization_id(@Nonnull String organization_id) {
      this.organization_id = organization_id;
      return this;
    }

    public GetAllResourceForOrgInput build() {
      // Throws NullPointerException when organization_id() was skipped or passed null, so an empty
      // builder fails here.
      Utils.checkNotNull(organization_id, "organization_id == null");
      return new GetAllResourceForOrgInput(organization_id);
    }
  }
}
