/*
 * Holds three required string fields for a QR scan request and writes them as GraphQL input
 * variables. Callers get an instance only through builder(): they set each field, then call
 * build(), which rejects any field still null. The resulting object is immutable, and its
 * marshaller writes all three fields unconditionally, in the order qr_id, resource_id,
 * organization_id.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class ScanQRInput implements InputType {
  private final @Nonnull String qr_id;

  private final @Nonnull String resource_id;

  private final @Nonnull String organization_id;

  /**
   * Package-private so that instances come only from Builder.build(), which has already
   * null-checked every argument.
   */
  ScanQRInput(@Nonnull String qr_id, @Nonnull String resource_id, @Nonnull String organization_id) {
    this.qr_id = qr_id;
    this.resource_id = resource_id;
    this.organization_id = organization_id;
  }

  public @Nonnull String qr_id() {
    return this.qr_id;
  }

  public @Nonnull String resource_id() {
    return this.resource_id;
  }

  public @Nonnull String organization_id() {
    return this.organization_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unlike the optional-field inputs, no defined check is needed here: every field is guaranteed
   * non-null, so each is always written as a string.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("qr_id", ScanQRInput.this.qr_id);
          writer.writeString("resource_id", ScanQRInput.this.resource_id);
          writer.writeString("organization_id", ScanQRInput.this.organization_id);
        }
      };
  }

  public static final class Builder {
    private @Nonnull String qr_id;

    private @Nonnull String resource_id;

    private @Nonnull String organization_id;

    Builder() {
    }

    public Builder qr_id(@Nonnull String qr_id) {
      this.qr_id = qr_id;
      return this;
    }

    public Builder resource_id(@Nonnull String resource_id) {
      this.resource_id = resource_id;
      return this;
    }

    public Builder organization_id(@Nonnull String organization_id) {
      this.organization_id = organization_id;
      return this;
    }

    /**
     * Validates all three fields before constructing; the first null one stops the build with a
     * NullPointerException whose message names it, e.g. never calling resource_id(...) gives
     * "resource_id == null".
     */
    public ScanQRInput build() {
      Utils.checkNotNull(this.qr_id, "qr_id == null");
      Utils.checkNotNull(this.resource_id, "resource_id == null");
      Utils.checkNotNull(this.organization_id, "organization_id == null");
      return new ScanQRInput(this.qr_id, this.resource_id, this.organization_id);
    }
  }
}
