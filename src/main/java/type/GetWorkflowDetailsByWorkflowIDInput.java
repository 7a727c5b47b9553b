/*
 * Carries one required workflow_id for a GraphQL request and serialises it through Apollo's input
 * marshalling. The Builder receives the id, build() rejects a missing one, and marshaller() writes
 * it on every call under the key workflow_id.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class GetWorkflowDetailsByWorkflowIDInput implements InputType {
  /**
   * A plain String, so unlike Input-wrapped fields it has no absent state.
   */
  @Nonnull
  private final String workflow_id;

  GetWorkflowDetailsByWorkflowIDInput(@Nonnull String workflow_id) {
    this.workflow_id = workflow_id;
  }

  @Nonnull
  public String workflow_id() {
    return this.workflow_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("workflow_id", GetWorkflowDetailsByWorkflowIDInput.this.workflow_id);
      }
    };
  }

  public static final class Builder {
    @Nonnull
    private String workflow_id;

    Builder() {
    }

    public Builder workflow_id(@Nonnull String workflow_id) {
      this.workflow_id = workflow_id;
      return this;
    }

    public GetWorkflowDetailsByWorkflowIDInput build() {
      // Throws NullPointerException with this message when workflow_id() was not called or was
      // passed null.
      Utils.checkNotNull(workflow_id, "workflow_id == null");
      return new GetWorkflowDetailsByWorkflowIDInput(workflow_id);
    }
  }
}
