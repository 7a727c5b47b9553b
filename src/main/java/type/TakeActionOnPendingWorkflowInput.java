/*
 * Carries nine optional fields for acting on a pending workflow transaction and serializes them as
 * GraphQL input. Each field is an Apollo Input wrapper, which distinguishes a field that was never
 * set from one set to null. Builder starts every field absent, each setter wraps its argument with
 * Input.fromNullable, and build() passes the wrappers straight to the package-private constructor
 * without validation. The marshaller then writes only defined fields, so an unset field is omitted
 * from the request while a field set to null is written as an explicit null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

public final class TakeActionOnPendingWorkflowInput implements InputType {
  /**
   * Every field below is a wrapper whose defined flag, not its value, decides whether the
   * marshaller emits the key.
   */
  private final Input<String> resource_id;

  private final Input<String> transaction_id;

  private final Input<Action> transaction_action;

  private final Input<String> transaction_comments;

  private final Input<String> forward_resource_id;

  private final Input<String> initator_data;

  private final Input<String> geo_lat;

  private final Input<String> geo_long;

  private final Input<List<String>> workflow_attachments;

  TakeActionOnPendingWorkflowInput(Input<String> resource_id, Input<String> transaction_id,
      Input<Action> transaction_action, Input<String> transaction_comments,
      Input<String> forward_resource_id, Input<String> initator_data, Input<String> geo_lat,
      Input<String> geo_long, Input<List<String>> workflow_attachments) {
    this.resource_id = resource_id;
    this.transaction_id = transaction_id;
    this.transaction_action = transaction_action;
    this.transaction_comments = transaction_comments;
    this.forward_resource_id = forward_resource_id;
    this.initator_data = initator_data;
    this.geo_lat = geo_lat;
    this.geo_long = geo_long;
    this.workflow_attachments = workflow_attachments;
  }

  /**
   * Returns the wrapped value, so both an absent field and one explicitly set to null read as null
   * here; only the marshaller sees the difference.
   */
  public @Nullable String resource_id() {
    return this.resource_id.value;
  }

  public @Nullable String transaction_id() {
    return this.transaction_id.value;
  }

  public @Nullable Action transaction_action() {
    return this.transaction_action.value;
  }

  public @Nullable String transaction_comments() {
    return this.transaction_comments.value;
  }

  public @Nullable String forward_resource_id() {
    return this.forward_resource_id.value;
  }

  public @Nullable String initator_data() {
    return this.initator_data.value;
  }

  public @Nullable String geo_lat() {
    return this.geo_lat.value;
  }

  public @Nullable String geo_long() {
    return this.geo_long.value;
  }

  public @Nullable List<String> workflow_attachments() {
    return this.workflow_attachments.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
        // Fields are written in declaration order, each guarded by its defined flag; for example,
        // a builder on which only transaction_id("t1") and geo_lat(null) were called produces
        // transaction_id "t1" and geo_lat null, and no other keys.
        public void marshal(InputFieldWriter writer) throws IOException {
          if (TakeActionOnPendingWorkflowInput.this.resource_id.defined) {
            writer.writeString("resource_id", (String)TakeActionOnPendingWorkflowInput.this.resource_id.value);
          }
          if (TakeActionOnPendingWorkflowInput.this.transaction_id.defined) {
            writer.writeString("transaction_id", (String)TakeActionOnPendingWorkflowInput.this.transaction_id.value);
          }
          if (TakeActionOnPendingWorkflowInput.this.transaction_action.defined) {
            // The action goes out as its constant name() string; a defined-but-null action is
            // written as null rather than dereferenced.
            writer.writeString("transaction_action", TakeActionOnPendingWorkflowInput.this.transaction_action.value != null ? ((Action)TakeActionOnPendingWorkflowInput.this.transaction_action.value).name() : null);
          }
          if (TakeActionOnPendingWorkflowInput.this.transaction_comments.defined) {
            writer.writeString("transaction_comments", (String)TakeActionOnPendingWorkflowInput.this.transaction_comments.value);
          }
          if (TakeActionOnPendingWorkflowInput.this.forward_resource_id.defined) {
            writer.writeString("forward_resource_id", (String)TakeActionOnPendingWorkflowInput.this.forward_resource_id.value);
          }
          if (TakeActionOnPendingWorkflowInput.this.initator_data.defined) {
            writer.writeString("initator_data", (String)TakeActionOnPendingWorkflowInput.this.initator_data.value);
          }
          if (TakeActionOnPendingWorkflowInput.this.geo_lat.defined) {
            writer.writeString("geo_lat", (String)TakeActionOnPendingWorkflowInput.this.geo_lat.value);
          }
          if (TakeActionOnPendingWorkflowInput.this.geo_long.defined) {
            writer.writeString("geo_long", (String)TakeActionOnPendingWorkflowInput.this.geo_long.value);
          }
          if (TakeActionOnPendingWorkflowInput.this.workflow_attachments.defined) {
            // A null list is written as null; otherwise an anonymous ListWriter emits each element
            // as a string item, in list order, when the writer invokes it.
            writer.writeList("workflow_attachments", TakeActionOnPendingWorkflowInput.this.workflow_attachments.value != null ? new InputFieldWriter.ListWriter() {
                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                      // No element is filtered or checked; each is handed to writeString exactly
                      // as stored.
                      for (String $item : (List<String>)TakeActionOnPendingWorkflowInput.this.workflow_attachments.value) {
                        listItemWriter.writeString($item);
                      }
                    }
                  } : null);
          }
        }
      };
  }

  public static final class Builder {
    /**
     * Every builder field starts absent, so a field whose setter is never called is left out of
     * the serialized input entirely.
     */
    private Input<String> resource_id = Input.absent();

    private Input<String> transaction_id = Input.absent();

    private Input<Action> transaction_action = Input.absent();

    private Input<String> transaction_comments = Input.absent();

    private Input<String> forward_resource_id = Input.absent();

    private Input<String> initator_data = Input.absent();

    private Input<String> geo_lat = Input.absent();

    private Input<String> geo_long = Input.absent();

    private Input<List<String>> workflow_attachments = Input.absent();

    Builder() {
    }

    /**
     * Wrapping with fromNullable marks the field defined even when the argument is null, which
     * makes the marshaller send an explicit null for it; calling a setter again replaces the
     * earlier wrapper.
     */
    public Builder resource_id(@Nullable String resource_id) {
      this.resource_id = Input.fromNullable(resource_id);
      return this;
    }

    public Builder transaction_id(@Nullable String transaction_id) {
      this.transaction_id = Input.fromNullable(transaction_id);
      return this;
    }

    public Builder transaction_action(@Nullable Action transaction_action) {
      this.transaction_action = Input.fromNullable(transaction_action);
      return this;
    }

    public Builder transaction_comments(@Nullable String transaction_comments) {
      this.transaction_comments = Input.fromNullable(transaction_comments);
      return this;
    }

    public Builder forward_resource_id(@Nullable String forward_resource_id) {
      this.forward_resource_id = Input.fromNullable(forward_resource_id);
      return this;
    }

    public Builder initator_data(@Nullable String initator_data) {
      this.initator_data = Input.fromNullable(initator_data);
      return this;
    }

    public Builder geo_lat(@Nullable String geo_lat) {
      this.geo_lat = Input.fromNullable(geo_lat);
      return this;
    }

    public Builder geo_long(@Nullable String geo_long) {
      this.geo_long = Input.fromNullable(geo_long);
      return this;
    }

    /**
     * The list is wrapped as given; its elements are read only later, when the marshaller runs.
     */
    public Builder workflow_attachments(@Nullable List<String> workflow_attachments) {
      this.workflow_attachments = Input.fromNullable(workflow_attachments);
      return this;
    }

    /**
     * No field is required, so build() never fails; an unconfigured builder yields an input that
     * serializes to no fields at all.
     */
    public TakeActionOnPendingWorkflowInput build() {
      return new TakeActionOnPendingWorkflowInput(this.resource_id, this.transaction_id, this.transaction_action, this.transaction_comments, this.forward_resource_id, this.initator_data, this.geo_lat, this.geo_long, this.workflow_attachments);
    }
  }
}
