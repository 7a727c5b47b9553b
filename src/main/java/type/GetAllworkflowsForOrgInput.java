/*
 * Collects the filters of a workflow listing request, all five optional, and serialises them
 * through Apollo's input marshalling. Each field is wrapped in Input, so the Builder can leave it
 * absent, set a value, or set an explicit null. build() checks nothing, so an empty builder yields
 * an object that marshals to no fields at all. marshaller() walks the fields in declaration order
 * and writes each one that was set, limit as an int and workflow_status as its FormStatus constant
 * name.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class GetAllworkflowsForOrgInput implements InputType {
  private final Input<String> organization_id;

  private final Input<String> resource_id;

  /**
   * Boxed Integer so a null can be carried; the accessor returns null both when the field is
   * absent and when it was set to null.
   */
  private final Input<Integer> limit;

  private final Input<String> nextToken;

  private final Input<FormStatus> workflow_status;

  GetAllworkflowsForOrgInput(Input<String> organization_id, Input<String> resource_id,
      Input<Integer> limit, Input<String> nextToken, Input<FormStatus> workflow_status) {
    this.organization_id = organization_id;
    this.resource_id = resource_id;
    this.limit = limit;
    this.nextToken = nextToken;
    this.workflow_status = workflow_status;
  }

  @Nullable
  public String organization_id() {
    return this.organization_id.value;
  }

  @Nullable
  public String resource_id() {
    return this.resource_id.value;
  }

  @Nullable
  public Integer limit() {
    return this.limit.value;
  }

  @Nullable
  public String nextToken() {
    return this.nextToken.value;
  }

  @Nullable
  public FormStatus workflow_status() {
    return this.workflow_status.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (GetAllworkflowsForOrgInput.this.organization_id.defined) {
          writer.writeString("organization_id", (String)GetAllworkflowsForOrgInput.this.organization_id.value);
        }
        if (GetAllworkflowsForOrgInput.this.resource_id.defined) {
          writer.writeString("resource_id", (String)GetAllworkflowsForOrgInput.this.resource_id.value);
        }
        // writeInt receives the boxed value, so limit(null) hands the writer null rather than a
        // number.
        if (GetAllworkflowsForOrgInput.this.limit.defined) {
          writer.writeInt("limit", (Integer)GetAllworkflowsForOrgInput.this.limit.value);
        }
        if (GetAllworkflowsForOrgInput.this.nextToken.defined) {
          writer.writeString("nextToken", (String)GetAllworkflowsForOrgInput.this.nextToken.value);
        }
        // Guarded so name() is never called on null; e.g. workflow_status(FormStatus.RETIRED)
        // writes "RETIRED", while workflow_status(null) writes null.
        if (GetAllworkflowsForOrgInput.this.workflow_status.defined) {
          writer.writeString("workflow_status", GetAllworkflowsForOrgInput.this.workflow_status.value != null ? ((FormStatus)GetAllworkflowsForOrgInput.this.workflow_status.value).name() : null);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Every field starts absent, so a setter that is never called leaves its key out of the
     * request entirely.
     */
    private Input<String> organization_id = Input.absent();

    private Input<String> resource_id = Input.absent();

    private Input<Integer> limit = Input.absent();

    private Input<String> nextToken = Input.absent();

    private Input<FormStatus> workflow_status = Input.absent();

    Builder() {
    }

    public Builder organization_id(@Nullable String organization_id) {
      this.organization_id = Input.fromNullable(organization_id);
      return this;
    }

    public Builder resource_id(@Nullable String resource_id) {
      this.resource_id = Input.fromNullable(resource_id);
      return this;
    }

    /**
     * fromNullable marks the field as set even for null, which differs from never calling the
     * setter.
     */
    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder nextToken(@Nullable String nextToken) {
      this.nextToken = Input.fromNullable(nextToken);
      return this;
    }

    public Builder workflow_status(@Nullable FormStatus workflow_status) {
      this.workflow_status = Input.fromNullable(workflow_status);
      return this;
    }

    /**
     * There are no required fields, so this does not throw for missing values.
     */
    public GetAllworkflowsForOrgInput build() {
      return new GetAllworkflowsForOrgInput(organization_id, resource_id, limit, nextToken, workflow_status);
    }
  }
}
