/*
 * Holds the arguments for a second form of workflow start as a GraphQL input object: the same
 * optional fields as InitiateWorkflowInput plus an optional initiated_id string, all set through
 * the nested Builder and serialized by marshaller(). Each field is an Input that starts absent;
 * setters mark it defined, and the marshaller writes only defined fields, sending null for those
 * set to null. With no required fields, build() does no checks, and the getters return null for
 * both unset and null fields.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Initiate Workflowv2 Api Object
 */
public final class InitiateWorkflowv2Input implements InputType {
  private final Input<String> workflow_id;

  /**
   * Absent unless initiated_id(...) is called; when defined it is written right after workflow_id.
   */
  private final Input<String> initiated_id;

  private final Input<String> initated_by;

  /**
   * A single string passed through unparsed; this class never checks that it is JSON.
   */
  private final Input<String> initator_data;

  private final Input<String> initator_comments;

  /**
   * Kept and sent as one string; nothing here splits or joins member values.
   */
  private final Input<String> initiator_selected;

  /**
   * Latitude and longitude are strings written unchanged, with no numeric parsing or range check.
   */
  private final Input<String> geo_lat;

  private final Input<String> geo_long;

  private final Input<List<String>> workflow_attachments;

  InitiateWorkflowv2Input(Input<String> workflow_id, Input<String> initiated_id, Input<String> initated_by,
      Input<String> initator_data, Input<String> initator_comments, Input<String> initiator_selected,
      Input<String> geo_lat, Input<String> geo_long, Input<List<String>> workflow_attachments) {
    this.workflow_id = workflow_id;
    this.initiated_id = initiated_id;
    this.initated_by = initated_by;
    this.initator_data = initator_data;
    this.initator_comments = initator_comments;
    this.initiator_selected = initiator_selected;
    this.geo_lat = geo_lat;
    this.geo_long = geo_long;
    this.workflow_attachments = workflow_attachments;
  }

  /**
   * Workflow Id
   */
  @Nullable public String workflow_id() {
    return this.workflow_id.value;
  }

  /**
   * Initate Id
   */
  @Nullable public String initiated_id() {
    return this.initiated_id.value;
  }

  /**
   * Initating User Id
   */
  @Nullable public String initated_by() {
    return this.initated_by.value;
  }

  /**
   * Initator_data JSON string
   */
  @Nullable public String initator_data() {
    return this.initator_data.value;
  }

  /**
   * Remarks/Comments added by initator
   */
  @Nullable public String initator_comments() {
    return this.initator_comments.value;
  }

  /**
   * List of the other members who were selected
   */
  @Nullable public String initiator_selected() {
    return this.initiator_selected.value;
  }

  /**
   * Initiator latitude location
   */
  @Nullable public String geo_lat() {
    return this.geo_lat.value;
  }

  /**
   * Initiator longitude location
   */
  @Nullable public String geo_long() {
    return this.geo_long.value;
  }

  /**
   * A list of image urls uploaded by UI
   */
  @Nullable public List<String> workflow_attachments() {
    return this.workflow_attachments.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        // Keys are emitted in declaration order and gated on defined, not on non-null:
        // builder().initiated_id(null).build() writes initiated_id as null, while a builder that
        // never calls initiated_id(...) writes no such key.
        if (workflow_id.defined) {
          writer.writeString("workflow_id", workflow_id.value);
        }
        if (initiated_id.defined) {
          writer.writeString("initiated_id", initiated_id.value);
        }
        if (initated_by.defined) {
          writer.writeString("initated_by", initated_by.value);
        }
        if (initator_data.defined) {
          writer.writeString("initator_data", initator_data.value);
        }
        if (initator_comments.defined) {
          writer.writeString("initator_comments", initator_comments.value);
        }
        if (initiator_selected.defined) {
          writer.writeString("initiator_selected", initiator_selected.value);
        }
        if (geo_lat.defined) {
          writer.writeString("geo_lat", geo_lat.value);
        }
        if (geo_long.defined) {
          writer.writeString("geo_long", geo_long.value);
        }
        if (workflow_attachments.defined) {
          // The list has three outcomes: absent writes nothing, set-but-null writes a null list,
          // and a non-null list goes through a ListWriter, so an empty list becomes an empty list
          // value rather than being omitted.
          writer.writeList("workflow_attachments", workflow_attachments.value != null ? new InputFieldWriter.ListWriter() {
            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Reads the list when marshal runs and writes each element as a string in iteration
              // order; e.g. two urls give a two-element list.
              for (String $item : workflow_attachments.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> workflow_id = Input.absent();

    private Input<String> initiated_id = Input.absent();

    private Input<String> initated_by = Input.absent();

    private Input<String> initator_data = Input.absent();

    private Input<String> initator_comments = Input.absent();

    private Input<String> initiator_selected = Input.absent();

    private Input<String> geo_lat = Input.absent();

    private Input<String> geo_long = Input.absent();

    /**
     * Each Builder field starts absent; a setter replaces it, so calling a setter twice keeps only
     * the last value, and build() can be called repeatedly from the builder's current state.
     */
    private Input<List<String>> workflow_attachments = Input.absent();

    Builder() {
    }

    /**
     * Workflow Id
     */
    public Builder workflow_id(@Nullable String workflow_id) {
      this.workflow_id = Input.fromNullable(workflow_id);
      return this;
    }

    /**
     * Initate Id
     */
    public Builder initiated_id(@Nullable String initiated_id) {
      // Input.fromNullable marks the field defined even when given null, which is what lets the
      // marshaller send an explicit null.
      this.initiated_id = Input.fromNullable(initiated_id);
      return this;
    }

    /**
     * Initating User Id
     */
    public Builder initated_by(@Nullable String initated_by) {
      this.initated_by = Input.fromNullable(initated_by);
      return this;
    }

    /**
     * Initator_data JSON string
     */
    public Builder initator_data(@Nullable String initator_data) {
      this.initator_data = Input.fromNullable(initator_data);
      return this;
    }

    /**
     * Remarks/Comments added by initator
     */
    public Builder initator_comments(@Nullable String initator_comments) {
      this.initator_comments = Input.fromNullable(initator_comments);
      return this;
    }

    /**
     * List of the other members who were selected
     */
    public Builder initiator_selected(@Nullable String initiator_selected) {
      this.initiator_selected = Input.fromNullable(initiator_selected);
      return this;
    }

    /**
     * Initiator latitude location
     */
    public Builder geo_lat(@Nullable String geo_lat) {
      this.geo_lat = Input.fromNullable(geo_lat);
      return this;
    }

    /**
     * Initiator longitude location
     */
    public Builder geo_long(@Nullable String geo_long) {
      this.geo_long = Input.fromNullable(geo_long);
      return this;
    }

    /**
     * A list of image urls uploaded by UI
     */
    public Builder workflow_attachments(@Nullable List<String> workflow_attachments) {
      // Accepts null to send a null list; to leave the key out entirely, do not call this setter.
      this.workflow_attachments = Input.fromNullable(workflow_attachments);
      return this;
    }

    public InitiateWorkflowv2Input build() {
      // Hands the Input wrappers to the constructor unchanged and in its parameter order, with
      // initiated_id second; no field is validated.
      return new InitiateWorkflowv2Input(workflow_id, initiated_id, initated_by, initator_data,
          initator_comments, initiator_selected, geo_lat, geo_long, workflow_attachments);
    }
  }
}
