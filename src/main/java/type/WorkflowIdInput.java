/*
 * Holds three optional strings for a GraphQL input object and writes them through Apollo's
 * InputFieldWriter. Nothing is required, so build() performs no checks, and an object built from
 * an untouched builder marshals no fields at all. Each setter wraps its argument with
 * Input.fromNullable. A field passed as null is therefore still written, as an explicit null,
 * while a field whose setter is never called is omitted.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class WorkflowIdInput implements InputType {
  private final Input<String> resource_id;

  private final Input<String> organization_id;

  private final Input<String> workflow_id;

  WorkflowIdInput(Input<String> resource_id, Input<String> organization_id,
      Input<String> workflow_id) {
    this.resource_id = resource_id;
    this.organization_id = organization_id;
    this.workflow_id = workflow_id;
  }

  /**
   * Returns null both for a field that was never set and for one set to null.
   */
  @Nullable public String resource_id() {
    return this.resource_id.value;
  }

  @Nullable public String organization_id() {
    return this.organization_id.value;
  }

  @Nullable public String workflow_id() {
    return this.workflow_id.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in the fixed order resource_id, organization_id, workflow_id, each
        // only when defined. For example, builder().workflow_id("w").build() writes just
        // workflow_id.
        if (resource_id.defined) {
          writer.writeString("resource_id", resource_id.value);
        }
        if (organization_id.defined) {
          writer.writeString("organization_id", organization_id.value);
        }
        if (workflow_id.defined) {
          writer.writeString("workflow_id", workflow_id.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * All three fields start absent, so calling build() on an untouched builder yields an object
     * that writes an empty input.
     */
    private Input<String> resource_id = Input.absent();

    private Input<String> organization_id = Input.absent();

    private Input<String> workflow_id = Input.absent();

    Builder() {
    }

    public Builder resource_id(@Nullable String resource_id) {
      this.resource_id = Input.fromNullable(resource_id);
      return this;
    }

    public Builder organization_id(@Nullable String organization_id) {
      this.organization_id = Input.fromNullable(organization_id);
      return this;
    }

    public Builder workflow_id(@Nullable String workflow_id) {
      this.workflow_id = Input.fromNullable(workflow_id);
      return this;
    }

    /**
     * No null checks are needed here: every field is optional, and each Input starts absent rather
     * than null.
     */
    public WorkflowIdInput build() {
      return new WorkflowIdInput(resource_id, organization_id, workflow_id);
    }
  }
}
