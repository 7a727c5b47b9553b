/*
 * Carries one optional organization id string into a request. The Builder records whether the id
 * was given, and marshal writes "organization_id" only in that case, writing null when the id was
 * given as null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Id of an organization
 */
public final class OrgIDInput implements InputType {
  private final Input<String> organization_id;

  /**
   * Package-private, so instances come only from Builder.build().
   */
  OrgIDInput(Input<String> organization_id) {
    this.organization_id = organization_id;
  }

  /**
   * Returns null both when the id was never set and when it was set to null.
   */
  @Nullable public String organization_id() {
    return this.organization_id.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (organization_id.defined) {
          writer.writeString("organization_id", organization_id.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> organization_id = Input.absent();

    Builder() {
    }

    public Builder organization_id(@Nullable String organization_id) {
      this.organization_id = Input.fromNullable(organization_id);
      return this;
    }

    public OrgIDInput build() {
      return new OrgIDInput(organization_id);
    }
  }
}
