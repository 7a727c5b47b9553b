/*
 * Describes one GraphQL mutation for the Apollo client. It carries a nullable input object as its
 * only variable, supplies the query text sent to the server, and turns the server's reply into
 * immutable value objects. A caller builds the mutation through Builder or the constructor. The
 * client then reads queryDocument(), variables() and the variables marshaller to send the request,
 * and calls responseFieldMapper() so Data.Mapper reads the takeActionOnPendingWorkflow object and
 * hands it to TakeActionOnPendingWorkflow.Mapper. The selection set in OPERATION_DEFINITION, the
 * $responseFields array and the marshaller and mapper bodies must list fields in the same order,
 * because reads and writes address fields by array index.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;
import type.TakeActionOnPendingWorkflowInput;
import type.TranscationStatus;

public final class TakeActionOnPendingWorkflowMutation implements Mutation<TakeActionOnPendingWorkflowMutation.Data, TakeActionOnPendingWorkflowMutation.Data, TakeActionOnPendingWorkflowMutation.Variables> {
  public static final String OPERATION_DEFINITION = "mutation TakeActionOnPendingWorkflow($input: takeActionOnPendingWorkflowInput) {\n"
      + "  takeActionOnPendingWorkflow(input: $input) {\n"
      + "    __typename\n"
      + "    transaction_id\n"
      + "    workflow_id\n"
      + "    workflow_transcation_name\n"
      + "    workflow_transcation_status\n"
      + "    workflow_transcation_description\n"
      + "    initiated_id\n"
      + "    initated_by\n"
      + "    initator_data\n"
      + "    initator_name\n"
      + "    initator_contact\n"
      + "    initated_on\n"
      + "    acted_by\n"
      + "    acted_by_name\n"
      + "    acted_on\n"
      + "    transaction_action\n"
      + "    transaction_comments\n"
      + "    pending_on\n"
      + "    pending_since\n"
      + "    pending_name\n"
      + "    transaction_status\n"
      + "    comments_history\n"
      + "    app_id\n"
      + "    app_name\n"
      + "    workflow_display_id\n"
      + "    workflow_action_definition\n"
      + "    geo_location_history\n"
      + "    transaction_geo_location\n"
      + "    workflow_attachments\n"
      + "  }\n"
      + "}";

  /**
   * Alias of OPERATION_DEFINITION. queryDocument() returns this, so the two always hold the same
   * text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Single shared instance, so name() returns the same object for every mutation. The name it
   * returns matches the operation name written in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TakeActionOnPendingWorkflow";
    }
  };

  /**
   * Created once in the constructor and never replaced, so variables() returns the same Variables
   * object for the life of this mutation.
   */
  private final TakeActionOnPendingWorkflowMutation.Variables variables;

  /**
   * A null input is allowed. It is stored as the value of the 'input' variable rather than left
   * out of the variable map.
   */
  public TakeActionOnPendingWorkflowMutation(@Nullable TakeActionOnPendingWorkflowInput input) {
    variables = new TakeActionOnPendingWorkflowMutation.Variables(input);
  }

  /**
   * Returns a fixed identifier string that is not derived from QUERY_DOCUMENT at run time, so
   * editing the query text leaves this value unchanged.
   */
  @Override
  public String operationId() {
    return "1db0f8b0776c30564676ed6ed886628fdf24c6385cedcd681a74daba2c3500c7";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type of this Mutation, so no conversion is needed
   * and the same object is returned.
   */
  @Override
  public TakeActionOnPendingWorkflowMutation.Data wrapData(TakeActionOnPendingWorkflowMutation.Data data) {
    return data;
  }

  @Override
  public TakeActionOnPendingWorkflowMutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is made on each call. The client uses it to read the top-level reply into Data,
   * and Data's mapper in turn reads the nested object.
   */
  @Override
  public ResponseFieldMapper<TakeActionOnPendingWorkflowMutation.Data> responseFieldMapper() {
    return new TakeActionOnPendingWorkflowMutation.Data.Mapper();
  }

  /**
   * Entry point for setting the input step by step; build() ends in the same public constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable holder for the input until build(). One builder can produce several mutations, each
   * capturing the input value present when build() is called.
   */
  public static final class Builder {
    private @Nullable TakeActionOnPendingWorkflowInput input;

    Builder() {
    }

    /**
     * Overwrites any earlier value, and passing null clears it. Returns this so calls can be
     * chained.
     */
    public Builder input(@Nullable TakeActionOnPendingWorkflowInput input) {
      this.input = input;
      return this;
    }

    /**
     * If input() was never called, the field is still null and the mutation is built with a null
     * input.
     */
    public TakeActionOnPendingWorkflowMutation build() {
      return new TakeActionOnPendingWorkflowMutation(input);
    }
  }

  /**
   * Holds the operation variables in two forms: valueMap() for code that inspects them by name,
   * and marshaller() for writing them into the request.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nullable TakeActionOnPendingWorkflowInput input;

    /**
     * Insertion-ordered map keyed by variable name. transient marks it to be skipped by Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable TakeActionOnPendingWorkflowInput input) {
      this.input = input;
      // The key is added even when input is null, so valueMap() always has exactly one entry,
      // named 'input'.
      this.valueMap.put("input", input);
    }

    public @Nullable TakeActionOnPendingWorkflowInput input() {
      return input;
    }

    /**
     * Returns a read-only view. Callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the single 'input' variable. When input is null, null is passed in place of the
     * nested marshaller, so no nested fields are written.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Top-level result of the mutation: one nullable object under the key
   * takeActionOnPendingWorkflow. Its only field is final, which is what lets toString() and
   * hashCode() cache their results.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single response field. The argument map tells the client that the field's
     * input argument refers to the operation variable named 'input' rather than to a literal
     * value. The true flag marks the field optional, so a null reply object is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("takeActionOnPendingWorkflow", "takeActionOnPendingWorkflow", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no object for this field.
     */
    final @Nullable TakeActionOnPendingWorkflow takeActionOnPendingWorkflow;

    /**
     * Cache for toString(), null until the first call.
     */
    private volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true. A separate flag is needed
     * because 0 is a legal hash value and cannot mean 'not yet computed'.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable TakeActionOnPendingWorkflow takeActionOnPendingWorkflow) {
      this.takeActionOnPendingWorkflow = takeActionOnPendingWorkflow;
    }

    public @Nullable TakeActionOnPendingWorkflow takeActionOnPendingWorkflow() {
      return this.takeActionOnPendingWorkflow;
    }

    /**
     * Writes the object back under $responseFields[0] and delegates the nested fields to the
     * object's own marshaller. A null object is written with a null marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], takeActionOnPendingWorkflow != null ? takeActionOnPendingWorkflow.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and reused afterwards. For example, it yields
     * 'Data{takeActionOnPendingWorkflow=null}' when the reply object is null.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "takeActionOnPendingWorkflow=" + takeActionOnPendingWorkflow
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when both hold equal nested objects or both hold null. The check uses instanceof and
     * Data is not final, so an instance of a subclass can compare equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.takeActionOnPendingWorkflow == null) ? (that.takeActionOnPendingWorkflow == null) : this.takeActionOnPendingWorkflow.equals(that.takeActionOnPendingWorkflow));
      }
      return false;
    }

    /**
     * Computed once and memoized. With a null nested object, h = 1 becomes 1000003 after the
     * multiply, and XOR with 0 leaves 1000003. Two threads racing on the first call both compute
     * and store the same value from the final field.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (takeActionOnPendingWorkflow == null) ? 0 : takeActionOnPendingWorkflow.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the top-level reply. The nested mapper is created once per Data.Mapper and reused for
     * every read; it keeps no fields of its own between calls.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final TakeActionOnPendingWorkflow.Mapper takeActionOnPendingWorkflowFieldMapper = new TakeActionOnPendingWorkflow.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the ObjectReader a reader for the nested object, and the ObjectReader
        // delegates to the reused field mapper. The result goes straight into the Data
        // constructor.
        final TakeActionOnPendingWorkflow takeActionOnPendingWorkflow = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TakeActionOnPendingWorkflow>() {
          @Override
          public TakeActionOnPendingWorkflow read(ResponseReader reader) {
            return takeActionOnPendingWorkflowFieldMapper.map(reader);
          }
        });
        return new Data(takeActionOnPendingWorkflow);
      }
    }
  }

  /**
   * Immutable value for the object returned by the mutation. The $responseFields array, the
   * constructor parameters, the marshaller and the mapper all follow the same 29-field order.
   * Index i in the array always describes the i-th field in that order.
   */
  public static class TakeActionOnPendingWorkflow {
    /**
     * Each entry records the response name, the schema field name, no arguments, whether the field
     * may be null and, for custom types, the scalar type. Only __typename is non-optional (false).
     * Entries built with forCustomType are later cast to ResponseField.CustomTypeField, so
     * switching one to forString without changing its reads and writes would fail that cast at run
     * time. The two status fields are declared as plain strings and converted to and from
     * TranscationStatus by constant name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("transaction_id", "transaction_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("workflow_id", "workflow_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("workflow_transcation_name", "workflow_transcation_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("workflow_transcation_status", "workflow_transcation_status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("workflow_transcation_description", "workflow_transcation_description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("initiated_id", "initiated_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("initated_by", "initated_by", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("initator_data", "initator_data", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("initator_name", "initator_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("initator_contact", "initator_contact", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("initated_on", "initated_on", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("acted_by", "acted_by", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("acted_by_name", "acted_by_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("acted_on", "acted_on", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("transaction_action", "transaction_action", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("transaction_comments", "transaction_comments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("pending_on", "pending_on", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pending_since", "pending_since", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pending_name", "pending_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("transaction_status", "transaction_status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("comments_history", "comments_history", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("app_id", "app_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("app_name", "app_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("workflow_display_id", "workflow_display_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("workflow_action_definition", "workflow_action_definition", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("geo_location_history", "geo_location_history", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("transaction_geo_location", "transaction_geo_location", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("workflow_attachments", "workflow_attachments", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The only field the constructor rejects as null. equals() and hashCode() call its methods
     * directly, without a null check.
     */
    final @Nonnull String __typename;

    /**
     * Schema ID values are held as plain Strings here, as are the other ID-typed fields.
     */
    final @Nullable String transaction_id;

    final @Nullable String workflow_id;

    final @Nullable String workflow_transcation_name;

    /**
     * Enum form of a status string. The mapper converts the reply's string with
     * TranscationStatus.valueOf, and the marshaller writes it back with name().
     */
    final @Nullable TranscationStatus workflow_transcation_status;

    final @Nullable String workflow_transcation_description;

    final @Nullable String initiated_id;

    final @Nullable String initated_by;

    /**
     * AWSJSON value held as a String rather than as a parsed structure. comments_history,
     * workflow_action_definition and transaction_geo_location are held the same way.
     */
    final @Nullable String initator_data;

    final @Nullable String initator_name;

    final @Nullable String initator_contact;

    final @Nullable String initated_on;

    final @Nullable String acted_by;

    final @Nullable String acted_by_name;

    final @Nullable String acted_on;

    final @Nullable String transaction_action;

    final @Nullable String transaction_comments;

    final @Nullable String pending_on;

    final @Nullable String pending_since;

    final @Nullable String pending_name;

    final @Nullable TranscationStatus transaction_status;

    final @Nullable String comments_history;

    final @Nullable String app_id;

    final @Nullable String app_name;

    final @Nullable String workflow_display_id;

    final @Nullable String workflow_action_definition;

    /**
     * List of plain strings. The constructor stores the caller's list reference as given, so
     * changing the list after construction changes later equals() results but not a hash or text
     * already cached.
     */
    final @Nullable java.util.List<String> geo_location_history;

    final @Nullable String transaction_geo_location;

    final @Nullable java.util.List<String> workflow_attachments;

    /**
     * Caches for toString() and hashCode(), filled on first use. A separate flag is kept because a
     * computed hash may be 0.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Stores every argument as given. Only __typename is checked; any other argument may be null,
     * including the two lists.
     */
    public TakeActionOnPendingWorkflow(@Nonnull String __typename, @Nullable String transaction_id,
        @Nullable String workflow_id, @Nullable String workflow_transcation_name,
        @Nullable TranscationStatus workflow_transcation_status,
        @Nullable String workflow_transcation_description, @Nullable String initiated_id,
        @Nullable String initated_by, @Nullable String initator_data, @Nullable String initator_name,
        @Nullable String initator_contact, @Nullable String initated_on,
        @Nullable String acted_by, @Nullable String acted_by_name, @Nullable String acted_on,
        @Nullable String transaction_action, @Nullable String transaction_comments,
        @Nullable String pending_on, @Nullable String pending_since,
        @Nullable String pending_name, @Nullable TranscationStatus transaction_status,
        @Nullable String comments_history, @Nullable String app_id, @Nullable String app_name,
        @Nullable String workflow_display_id, @Nullable String workflow_action_definition,
        @Nullable java.util.List<String> geo_location_history,
        @Nullable String transaction_geo_location,
        @Nullable java.util.List<String> workflow_attachments) {
      // Rejects a null __typename through Utils.checkNotNull with the message '__typename ==
      // null', so every constructed object carries a type name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.transaction_id = transaction_id;
      this.workflow_id = workflow_id;
      this.workflow_transcation_name = workflow_transcation_name;
      this.workflow_transcation_status = workflow_transcation_status;
      this.workflow_transcation_description = workflow_transcation_description;
      this.initiated_id = initiated_id;
      this.initated_by = initated_by;
      this.initator_data = initator_data;
      this.initator_name = initator_name;
      this.initator_contact = initator_contact;
      this.initated_on = initated_on;
      this.acted_by = acted_by;
      this.acted_by_name = acted_by_name;
      this.acted_on = acted_on;
      this.transaction_action = transaction_action;
      this.transaction_comments = transaction_comments;
      this.pending_on = pending_on;
      this.pending_since = pending_since;
      this.pending_name = pending_name;
      this.transaction_status = transaction_status;
      this.comments_history = comments_history;
      this.app_id = app_id;
      this.app_name = app_name;
      this.workflow_display_id = workflow_display_id;
      this.workflow_action_definition = workflow_action_definition;
      this.geo_location_history = geo_location_history;
      this.transaction_geo_location = transaction_geo_location;
      this.workflow_attachments = workflow_attachments;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String transaction_id() {
      return this.transaction_id;
    }

    public @Nullable String workflow_id() {
      return this.workflow_id;
    }

    public @Nullable String workflow_transcation_name() {
      return this.workflow_transcation_name;
    }

    public @Nullable TranscationStatus workflow_transcation_status() {
      return this.workflow_transcation_status;
    }

    public @Nullable String workflow_transcation_description() {
      return this.workflow_transcation_description;
    }

    public @Nullable String initiated_id() {
      return this.initiated_id;
    }

    public @Nullable String initated_by() {
      return this.initated_by;
    }

    public @Nullable String initator_data() {
      return this.initator_data;
    }

    public @Nullable String initator_name() {
      return this.initator_name;
    }

    public @Nullable String initator_contact() {
      return this.initator_contact;
    }

    public @Nullable String initated_on() {
      return this.initated_on;
    }

    public @Nullable String acted_by() {
      return this.acted_by;
    }

    public @Nullable String acted_by_name() {
      return this.acted_by_name;
    }

    public @Nullable String acted_on() {
      return this.acted_on;
    }

    public @Nullable String transaction_action() {
      return this.transaction_action;
    }

    public @Nullable String transaction_comments() {
      return this.transaction_comments;
    }

    public @Nullable String pending_on() {
      return this.pending_on;
    }

    public @Nullable String pending_since() {
      return this.pending_since;
    }

    public @Nullable String pending_name() {
      return this.pending_name;
    }

    public @Nullable TranscationStatus transaction_status() {
      return this.transaction_status;
    }

    public @Nullable String comments_history() {
      return this.comments_history;
    }

    public @Nullable String app_id() {
      return this.app_id;
    }

    public @Nullable String app_name() {
      return this.app_name;
    }

    public @Nullable String workflow_display_id() {
      return this.workflow_display_id;
    }

    public @Nullable String workflow_action_definition() {
      return this.workflow_action_definition;
    }

    public @Nullable java.util.List<String> geo_location_history() {
      return this.geo_location_history;
    }

    public @Nullable String transaction_geo_location() {
      return this.transaction_geo_location;
    }

    public @Nullable java.util.List<String> workflow_attachments() {
      return this.workflow_attachments;
    }

    /**
     * Writes all 29 fields back out by index, mirroring the mapper. ID and AWSJSON fields go
     * through writeCustom with a cast to CustomTypeField, enums are written as their constant
     * name, and lists are written item by item.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], transaction_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], workflow_id);
          writer.writeString($responseFields[3], workflow_transcation_name);
          // A null status is written as null. Otherwise name() gives the constant's exact name,
          // which is the same text valueOf expects when the mapper reads it back.
          writer.writeString($responseFields[4], workflow_transcation_status != null ? workflow_transcation_status.name() : null);
          writer.writeString($responseFields[5], workflow_transcation_description);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], initiated_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], initated_by);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], initator_data);
          writer.writeString($responseFields[9], initator_name);
          writer.writeString($responseFields[10], initator_contact);
          writer.writeString($responseFields[11], initated_on);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], acted_by);
          writer.writeString($responseFields[13], acted_by_name);
          writer.writeString($responseFields[14], acted_on);
          writer.writeString($responseFields[15], transaction_action);
          writer.writeString($responseFields[16], transaction_comments);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[17], pending_on);
          writer.writeString($responseFields[18], pending_since);
          writer.writeString($responseFields[19], pending_name);
          writer.writeString($responseFields[20], transaction_status != null ? transaction_status.name() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[21], comments_history);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[22], app_id);
          writer.writeString($responseFields[23], app_name);
          writer.writeString($responseFields[24], workflow_display_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[25], workflow_action_definition);
          // Each element is cast to String, so a list holding any other type would throw
          // ClassCastException here.
          writer.writeList($responseFields[26], geo_location_history, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) value);
            }
          });
          // Index 27 is transaction_geo_location, a custom-type field that sits between the two
          // list fields. Keeping this position is what keeps the reads and writes aligned.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[27], transaction_geo_location);
          writer.writeList($responseFields[28], workflow_attachments, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) value);
            }
          });
        }
      };
    }

    /**
     * Built once from all 29 fields and cached. Null fields print as 'null' and enums print
     * through their toString; for example, a null status shows as
     * 'workflow_transcation_status=null'.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TakeActionOnPendingWorkflow{"
          + "__typename=" + __typename + ", "
          + "transaction_id=" + transaction_id + ", "
          + "workflow_id=" + workflow_id + ", "
          + "workflow_transcation_name=" + workflow_transcation_name + ", "
          + "workflow_transcation_status=" + workflow_transcation_status + ", "
          + "workflow_transcation_description=" + workflow_transcation_description + ", "
          + "initiated_id=" + initiated_id + ", "
          + "initated_by=" + initated_by + ", "
          + "initator_data=" + initator_data + ", "
          + "initator_name=" + initator_name + ", "
          + "initator_contact=" + initator_contact + ", "
          + "initated_on=" + initated_on + ", "
          + "acted_by=" + acted_by + ", "
          + "acted_by_name=" + acted_by_name + ", "
          + "acted_on=" + acted_on + ", "
          + "transaction_action=" + transaction_action + ", "
          + "transaction_comments=" + transaction_comments + ", "
          + "pending_on=" + pending_on + ", "
          + "pending_since=" + pending_since + ", "
          + "pending_name=" + pending_name + ", "
          + "transaction_status=" + transaction_status + ", "
          + "comments_history=" + comments_history + ", "
          + "app_id=" + app_id + ", "
          + "app_name=" + app_name + ", "
          + "workflow_display_id=" + workflow_display_id + ", "
          + "workflow_action_definition=" + workflow_action_definition + ", "
          + "geo_location_history=" + geo_location_history + ", "
          + "transaction_geo_location=" + transaction_geo_location + ", "
          + "workflow_attachments=" + workflow_attachments
          + "}";
      }
      return $toString;
    }

    /**
     * Compares fields in declaration order, and && stops at the first mismatch. A field matches
     * when both values are null or equals() holds. The lists use List.equals, so element order
     * matters.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TakeActionOnPendingWorkflow) {
        TakeActionOnPendingWorkflow that = (TakeActionOnPendingWorkflow) o;
        return this.__typename.equals(that.__typename)
         && ((this.transaction_id == null) ? (that.transaction_id == null) : this.transaction_id.equals(that.transaction_id))
         && ((this.workflow_id == null) ? (that.workflow_id == null) : this.workflow_id.equals(that.workflow_id))
         && ((this.workflow_transcation_name == null) ? (that.workflow_transcation_name == null) : this.workflow_transcation_name.equals(that.workflow_transcation_name))
         && ((this.workflow_transcation_status == null) ? (that.workflow_transcation_status == null) : this.workflow_transcation_status.equals(that.workflow_transcation_status))
         && ((this.workflow_transcation_description == null) ? (that.workflow_transcation_description == null) : this.workflow_transcation_description.equals(that.workflow_transcation_description))
         && ((this.initiated_id == null) ? (that.initiated_id == null) : this.initiated_id.equals(that.initiated_id))
         && ((this.initated_by == null) ? (that.initated_by == null) : this.initated_by.equals(that.initated_by))
         && ((this.initator_data == null) ? (that.initator_data == null) : this.initator_data.equals(that.initator_data))
         && ((this.initator_name == null) ? (that.initator_name == null) : this.initator_name.equals(that.initator_name))
         && ((this.initator_contact == null) ? (that.initator_contact == null) : this.initator_contact.equals(that.initator_contact))
         && ((this.initated_on == null) ? (that.initated_on == null) : this.initated_on.equals(that.initated_on))
         && ((this.acted_by == null) ? (that.acted_by == null) : this.acted_by.equals(that.acted_by))
         && ((this.acted_by_name == null) ? (that.acted_by_name == null) : this.acted_by_name.equals(that.acted_by_name))
         && ((this.acted_on == null) ? (that.acted_on == null) : this.acted_on.equals(that.acted_on))
         && ((this.transaction_action == null) ? (that.transaction_action == null) : this.transaction_action.equals(that.transaction_action))
         && ((this.transaction_comments == null) ? (that.transaction_comments == null) : this.transaction_comments.equals(that.transaction_comments))
         && ((this.pending_on == null) ? (that.pending_on == null) : this.pending_on.equals(that.pending_on))
         && ((this.pending_since == null) ? (that.pending_since == null) : this.pending_since.equals(that.pending_since))
         && ((this.pending_name == null) ? (that.pending_name == null) : this.pending_name.equals(that.pending_name))
         && ((this.transaction_status == null) ? (that.transaction_status == null) : this.transaction_status.equals(that.transaction_status))
         && ((this.comments_history == null) ? (that.comments_history == null) : this.comments_history.equals(that.comments_history))
         && ((this.app_id == null) ? (that.app_id == null) : this.app_id.equals(that.app_id))
         && ((this.app_name == null) ? (that.app_name == null) : this.app_name.equals(that.app_name))
         && ((this.workflow_display_id == null) ? (that.workflow_display_id == null) : this.workflow_display_id.equals(that.workflow_display_id))
         && ((this.workflow_action_definition == null) ? (that.workflow_action_definition == null) : this.workflow_action_definition.equals(that.workflow_action_definition))
         && ((this.geo_location_history == null) ? (that.geo_location_history == null) : this.geo_location_history.equals(that.geo_location_history))
         && ((this.transaction_geo_location == null) ? (that.transaction_geo_location == null) : this.transaction_geo_location.equals(that.transaction_geo_location))
         && ((this.workflow_attachments == null) ? (that.workflow_attachments == null) : this.workflow_attachments.equals(that.workflow_attachments));
      }
      return false;
    }

    /**
     * Memoized mix of all 29 fields: for each field, multiply the running value by 1000003 and XOR
     * in the field's hash, or 0 if it is null. int overflow simply wraps. For example, if every
     * nullable field is null, h starts as 1000003 ^ __typename.hashCode() and is then multiplied
     * by 1000003 twenty-eight more times with nothing XORed in.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (transaction_id == null) ? 0 : transaction_id.hashCode();
        h *= 1000003;
        h ^= (workflow_id == null) ? 0 : workflow_id.hashCode();
        h *= 1000003;
        h ^= (workflow_transcation_name == null) ? 0 : workflow_transcation_name.hashCode();
        h *= 1000003;
        h ^= (workflow_transcation_status == null) ? 0 : workflow_transcation_status.hashCode();
        h *= 1000003;
        h ^= (workflow_transcation_description == null) ? 0 : workflow_transcation_description.hashCode();
        h *= 1000003;
        h ^= (initiated_id == null) ? 0 : initiated_id.hashCode();
        h *= 1000003;
        h ^= (initated_by == null) ? 0 : initated_by.hashCode();
        h *= 1000003;
        h ^= (initator_data == null) ? 0 : initator_data.hashCode();
        h *= 1000003;
        h ^= (initator_name == null) ? 0 : initator_name.hashCode();
        h *= 1000003;
        h ^= (initator_contact == null) ? 0 : initator_contact.hashCode();
        h *= 1000003;
        h ^= (initated_on == null) ? 0 : initated_on.hashCode();
        h *= 1000003;
        h ^= (acted_by == null) ? 0 : acted_by.hashCode();
        h *= 1000003;
        h ^= (acted_by_name == null) ? 0 : acted_by_name.hashCode();
        h *= 1000003;
        h ^= (acted_on == null) ? 0 : acted_on.hashCode();
        h *= 1000003;
        h ^= (transaction_action == null) ? 0 : transaction_action.hashCode();
        h *= 1000003;
        h ^= (transaction_comments == null) ? 0 : transaction_comments.hashCode();
        h *= 1000003;
        h ^= (pending_on == null) ? 0 : pending_on.hashCode();
        h *= 1000003;
        h ^= (pending_since == null) ? 0 : pending_since.hashCode();
        h *= 1000003;
        h ^= (pending_name == null) ? 0 : pending_name.hashCode();
        h *= 1000003;
        h ^= (transaction_status == null) ? 0 : transaction_status.hashCode();
        h *= 1000003;
        h ^= (comments_history == null) ? 0 : comments_history.hashCode();
        h *= 1000003;
        h ^= (app_id == null) ? 0 : app_id.hashCode();
        h *= 1000003;
        h ^= (app_name == null) ? 0 : app_name.hashCode();
        h *= 1000003;
        h ^= (workflow_display_id == null) ? 0 : workflow_display_id.hashCode();
        h *= 1000003;
        h ^= (workflow_action_definition == null) ? 0 : workflow_action_definition.hashCode();
        h *= 1000003;
        h ^= (geo_location_history == null) ? 0 : geo_location_history.hashCode();
        h *= 1000003;
        h ^= (transaction_geo_location == null) ? 0 : transaction_geo_location.hashCode();
        h *= 1000003;
        h ^= (workflow_attachments == null) ? 0 : workflow_attachments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the reply fields in array order and passes them to the constructor. Custom-type reads
     * return Strings, the two list fields are read item by item as strings, and the two status
     * strings are converted to TranscationStatus.
     */
    public static final class Mapper implements ResponseFieldMapper<TakeActionOnPendingWorkflow> {
      @Override
      public TakeActionOnPendingWorkflow map(ResponseReader reader) {
        // Read without a null check here. A missing value surfaces later as the constructor's
        // checkNotNull failure.
        final String __typename = reader.readString($responseFields[0]);
        final String transaction_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String workflow_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String workflow_transcation_name = reader.readString($responseFields[3]);
        // Kept as a raw string until the constructor call below, where it becomes an enum.
        final String workflow_transcation_status = reader.readString($responseFields[4]);
        final String workflow_transcation_description = reader.readString($responseFields[5]);
        final String initiated_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String initated_by = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String initator_data = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String initator_name = reader.readString($responseFields[9]);
        final String initator_contact = reader.readString($responseFields[10]);
        final String initated_on = reader.readString($responseFields[11]);
        final String acted_by = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        final String acted_by_name = reader.readString($responseFields[13]);
        final String acted_on = reader.readString($responseFields[14]);
        final String transaction_action = reader.readString($responseFields[15]);
        final String transaction_comments = reader.readString($responseFields[16]);
        final String pending_on = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[17]);
        final String pending_since = reader.readString($responseFields[18]);
        final String pending_name = reader.readString($responseFields[19]);
        final String transaction_status = reader.readString($responseFields[20]);
        final String comments_history = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[21]);
        final String app_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[22]);
        final String app_name = reader.readString($responseFields[23]);
        final String workflow_display_id = reader.readString($responseFields[24]);
        final String workflow_action_definition = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[25]);
        // The ListReader is called once per element and reads each item as a string.
        final java.util.List<String> geo_location_history = reader.readList($responseFields[26], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String transaction_geo_location = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[27]);
        final java.util.List<String> workflow_attachments = reader.readList($responseFields[28], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Enum.valueOf needs an exact, case-sensitive match to a TranscationStatus constant name.
        // Any other status string makes it throw IllegalArgumentException, and the whole object
        // fails to map; null strings map to null enums. Argument order must match the
        // constructor's parameter order exactly, because most parameters are Strings and a swap
        // would not be caught at compile time.
        return new TakeActionOnPendingWorkflow(__typename, transaction_id, workflow_id, workflow_transcation_name, workflow_transcation_status != null ? TranscationStatus.valueOf(workflow_transcation_status) : null, workflow_transcation_description, initiated_id, initated_by, initator_data, initator_name, initator_contact, initated_on, acted_by, acted_by_name, acted_on, transaction_action, transaction_comments, pending_on, pending_since, pending_name, transaction_status != null ? TranscationStatus.valueOf(transaction_status) : null, comments_history, app_id, app_name, workflow_display_id, workflow_action_definition, geo_location_history, transaction_geo_location, workflow_attachments);
      }
    }
  }
}
