/*
 * Carries the arguments for committing a workflow knockoff as a GraphQL input object: three
 * required strings and two optional ones, gathered by the nested Builder and serialized by
 * marshaller(). Required values are plain strings whose non-null rule is enforced in build(). The
 * optional ones are Input wrappers, left out of the output when unset and sent as null when set to
 * null.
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

/**
 * Input for Commit knockoff
 */
public final class KnockoffWorkflowInput implements InputType {
  /**
   * Required; held as a plain String rather than an Input, so the marshaller writes it every time.
   */
  private final @Nonnull String initiated_id;

  private final Input<String> workflow_display_id;

  private final Input<String> reason_for_knockoff;

  private final @Nonnull String resource_id;

  private final @Nonnull String organization_id;

  KnockoffWorkflowInput(@Nonnull String initiated_id, Input<String> workflow_display_id,
      Input<String> reason_for_knockoff, @Nonnull String resource_id, @Nonnull String organization_id) {
    this.initiated_id = initiated_id;
    this.workflow_display_id = workflow_display_id;
    this.reason_for_knockoff = reason_for_knockoff;
    this.resource_id = resource_id;
    this.organization_id = organization_id;
  }

  /**
   * id of the already initated workflow
   */
  public @Nonnull String initiated_id() {
    return this.initiated_id;
  }

  @Nullable public String workflow_display_id() {
    return this.workflow_display_id.value;
  }

  /**
   * why was knockoff done?
   */
  @Nullable public String reason_for_knockoff() {
    return this.reason_for_knockoff.value;
  }

  /**
   * user_id of the person doing knockoff
   */
  public @Nonnull String resource_id() {
    return this.resource_id;
  }

  /**
   * organization id
   */
  public @Nonnull String organization_id() {
    return this.organization_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        // Writes the keys in declaration order: the three required strings unconditionally, since
        // build() has already rejected null for each, and the two optional ones only when defined.
        writer.writeString("initiated_id", initiated_id);
        if (workflow_display_id.defined) {
          writer.writeString("workflow_display_id", workflow_display_id.value);
        }
        if (reason_for_knockoff.defined) {
          writer.writeString("reason_for_knockoff", reason_for_knockoff.value);
        }
        writer.writeString("resource_id", resource_id);
        writer.writeString("organization_id", organization_id);
      }
    };
  }

  public static final class Builder {
    /**
     * The required Builder fields start as null and stay so until their setters run; build()
     * checks them.
     */
    private @Nonnull String initiated_id;

    private Input<String> workflow_display_id = Input.absent();

    private Input<String> reason_for_knockoff = Input.absent();

    private @Nonnull String resource_id;

    private @Nonnull String organization_id;

    Builder() {
    }

    /**
     * id of the already initated workflow
     */
    public Builder initiated_id(@Nonnull String initiated_id) {
      // Stores the value directly without a null check; a null passed here is only caught when
      // build() runs.
      this.initiated_id = initiated_id;
      return this;
    }

    public Builder workflow_display_id(@Nullable String workflow_display_id) {
      this.workflow_display_id = Input.fromNullable(workflow_display_id);
      return this;
    }

    /**
     * why was knockoff done?
     */
    public Builder reason_for_knockoff(@Nullable String reason_for_knockoff) {
      this.reason_for_knockoff = Input.fromNullable(reason_for_knockoff);
      return this;
    }

    /**
     * user_id of the person doing knockoff
     */
    public Builder resource_id(@Nonnull String resource_id) {
      this.resource_id = resource_id;
      return this;
    }

    /**
     * organization id
     */
    public Builder organization_id(@Nonnull String organization_id) {
      this.organization_id = organization_id;
      return this;
    }

    public KnockoffWorkflowInput build() {
      // The checks run in this order, so when several required fields are missing the failure
      // names the first one; e.g. a builder with only organization_id set fails with "initiated_id
      // == null".
      Utils.checkNotNull(initiated_id, "initiated_id == null");
      Utils.checkNotNull(resource_id, "resource_id == null");
      Utils.checkNotNull(organization_id, "organization_id == null");
      // Optional fields are passed through as their Input wrappers, absent unless their setters
      // were called.
      return new KnockoffWorkflowInput(initiated_id, workflow_display_id, reason_for_knockoff, resource_id, organization_id);
    }
  }
}
