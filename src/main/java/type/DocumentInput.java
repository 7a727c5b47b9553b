/*
 * Packs a document request of one required command and three optional fields for Apollo's GraphQL
 * input marshalling. The Builder collects values, build() rejects a missing command, and
 * marshaller() writes the command on every call and each optional field only when its setter was
 * used. Both enum values travel as their constant names, so renaming a DocCommandEnum or
 * DocUploadEnum constant changes the string that is sent.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class DocumentInput implements InputType {
  /**
   * Required and stored bare rather than wrapped in Input, so it has no absent state.
   */
  @Nonnull
  private final DocCommandEnum command;

  private final Input<String> resource_id;

  private final Input<String> organization_id;

  private final Input<DocUploadEnum> upload_type;

  DocumentInput(@Nonnull DocCommandEnum command, Input<String> resource_id,
      Input<String> organization_id, Input<DocUploadEnum> upload_type) {
    this.command = command;
    this.resource_id = resource_id;
    this.organization_id = organization_id;
    this.upload_type = upload_type;
  }

  @Nonnull
  public DocCommandEnum command() {
    return this.command;
  }

  @Nullable
  public String resource_id() {
    return this.resource_id.value;
  }

  @Nullable
  public String organization_id() {
    return this.organization_id.value;
  }

  @Nullable
  public DocUploadEnum upload_type() {
    return this.upload_type.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally; for instances made through the Builder, build() has already
        // ensured it is non-null, so name() does not fail here.
        writer.writeString("command", DocumentInput.this.command.name());
        if (DocumentInput.this.resource_id.defined) {
          writer.writeString("resource_id", (String)DocumentInput.this.resource_id.value);
        }
        if (DocumentInput.this.organization_id.defined) {
          writer.writeString("organization_id", (String)DocumentInput.this.organization_id.value);
        }
        if (DocumentInput.this.upload_type.defined) {
          // The enum goes out by name(); a null set through the setter is handed to the writer as
          // null instead of having name() called on it, e.g. upload_type(null) writes upload_type
          // with a null value.
          writer.writeString("upload_type", DocumentInput.this.upload_type.value != null ? ((DocUploadEnum)DocumentInput.this.upload_type.value).name() : null);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * No default; stays null until command() is called.
     */
    @Nonnull
    private DocCommandEnum command;

    private Input<String> resource_id = Input.absent();

    private Input<String> organization_id = Input.absent();

    private Input<DocUploadEnum> upload_type = Input.absent();

    Builder() {
    }

    public Builder command(@Nonnull DocCommandEnum command) {
      this.command = command;
      return this;
    }

    public Builder resource_id(@Nullable String resource_id) {
      this.resource_id = Input.fromNullable(resource_id);
      return this;
    }

    public Builder organization_id(@Nullable String organization_id) {
      this.organization_id = Input.fromNullable(organization_id);
      return this;
    }

    public Builder upload_type(@Nullable DocUploadEnum upload_type) {
      this.upload_type = Input.fromNullable(upload_type);
      return this;
    }

    public DocumentInput build() {
      // Throws NullPointerException with this message when command() was never called or was given
      // null.
      Utils.checkNotNull(command, "command == null");
      return new DocumentInput(command, resource_id, organization_id, upload_type);
    }
  }
}
