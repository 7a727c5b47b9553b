/*
 * Assembles an audit log entry as a GraphQL input object. The entry holds a command, resource and
 * organization ids, a source view, workflow and transaction ids, and a description. The Builder
 * collects Input wrappers, build() passes all seven to the constructor, and marshaller() writes
 * each defined one under its wire key. The two enum fields, AuditCommand and AppView, are
 * converted to their constant names. Unset fields are omitted, and fields set to null are sent as
 * null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

@SuppressWarnings("all")
public final class AuditLogInput implements InputType {
  /**
   * Holds an AuditCommand enum value. It is sent as its name() string, or as null when set to
   * null.
   */
  private final Input<AuditCommand> audit_command;

  private final Input<String> resource_id;

  private final Input<String> organization_id;

  /**
   * The source is chosen from AppView. Its constant name becomes the wire value, so AppView.iOS is
   * sent as "iOS" with that exact mixed case.
   */
  private final Input<AppView> audit_source;

  private final Input<String> workflow_id;

  private final Input<String> transaction_id;

  private final Input<String> audit_description;

  AuditLogInput(Input<AuditCommand> audit_command, Input<String> resource_id,
      Input<String> organization_id, Input<AppView> audit_source, Input<String> workflow_id,
      Input<String> transaction_id, Input<String> audit_description) {
    this.audit_command = audit_command;
    this.resource_id = resource_id;
    this.organization_id = organization_id;
    this.audit_source = audit_source;
    this.workflow_id = workflow_id;
    this.transaction_id = transaction_id;
    this.audit_description = audit_description;
  }

  @Nullable
  public AuditCommand audit_command() {
    return this.audit_command.value;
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
  public AppView audit_source() {
    return this.audit_source.value;
  }

  @Nullable
  public String workflow_id() {
    return this.workflow_id.value;
  }

  @Nullable
  public String transaction_id() {
    return this.transaction_id.value;
  }

  @Nullable
  public String audit_description() {
    return this.audit_description.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (audit_command.defined) {
          // The null check runs before name() so that an explicitly null command writes null
          // instead of throwing.
          writer.writeString("audit_command", audit_command.value != null ? audit_command.value.name() : null);
        }
        if (resource_id.defined) {
          writer.writeString("resource_id", resource_id.value);
        }
        if (organization_id.defined) {
          writer.writeString("organization_id", organization_id.value);
        }
        if (audit_source.defined) {
          // For example, audit_source(AppView.PORTAL_MOBILE) makes marshal() write audit_source:
          // "PORTAL_MOBILE".
          writer.writeString("audit_source", audit_source.value != null ? audit_source.value.name() : null);
        }
        if (workflow_id.defined) {
          writer.writeString("workflow_id", workflow_id.value);
        }
        if (transaction_id.defined) {
          // This field is written under the key "Transaction_id", with a capital T, while the Java
          // field and its setter use transaction_id.
          writer.writeString("Transaction_id", transaction_id.value);
        }
        if (audit_description.defined) {
          writer.writeString("audit_description", audit_description.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * All seven builder fields begin as Input.absent(), so any setter that is skipped leaves its
     * key out of the request.
     */
    private Input<AuditCommand> audit_command = Input.absent();

    private Input<String> resource_id = Input.absent();

    private Input<String> organization_id = Input.absent();

    private Input<AppView> audit_source = Input.absent();

    private Input<String> workflow_id = Input.absent();

    private Input<String> transaction_id = Input.absent();

    private Input<String> audit_description = Input.absent();

    Builder() {
    }

    public Builder audit_command(@Nullable AuditCommand audit_command) {
      this.audit_command = Input.fromNullable(audit_command);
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

    public Builder audit_source(@Nullable AppView audit_source) {
      this.audit_source = Input.fromNullable(audit_source);
      return this;
    }

    public Builder workflow_id(@Nullable String workflow_id) {
      this.workflow_id = Input.fromNullable(workflow_id);
      return this;
    }

    public Builder transaction_id(@Nullable String transaction_id) {
      this.transaction_id = Input.fromNullable(transaction_id);
      return this;
    }

    public Builder audit_description(@Nullable String audit_description) {
      this.audit_description = Input.fromNullable(audit_description);
      return this;
    }

    /**
     * The constructor arguments are positional: seven values, five of which are Input<String>.
     * Changing their order here or in the constructor would silently swap values between keys.
     */
    public AuditLogInput build() {
      return new AuditLogInput(audit_command, resource_id, organization_id, audit_source, workflow_id, transaction_id, audit_description);
    }
  }
}
