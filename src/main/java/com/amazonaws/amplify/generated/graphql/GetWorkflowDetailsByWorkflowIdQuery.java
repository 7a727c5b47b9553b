/*
 * Defines one GraphQL query that fetches a workflow record by an input object, along with the
 * types that carry its variables and decode its result through the Apollo runtime. A caller builds
 * the query with builder() or the constructor, which wraps the optional input in Variables. The
 * runtime reads those through Variables.marshaller() and takes the query text from
 * queryDocument(). Data.Mapper decodes the response and hands the nested object to
 * GetWorkflowDetailsByWorkflowID.Mapper, with each field addressed by its position in its class's
 * $responseFields array. Both result classes hold only final data fields, cache toString and
 * hashCode on first use, and can write their fields back out through marshallers that use the same
 * positions.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;
import type.FormStatus;
import type.GetWorkflowDetailsByWorkflowIDInput;
import type.typeOfPublishEnum;

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData has nothing to convert; each
 * instance holds one Variables object, fixed at construction.
 */
public final class GetWorkflowDetailsByWorkflowIdQuery implements Query<GetWorkflowDetailsByWorkflowIdQuery.Data, GetWorkflowDetailsByWorkflowIdQuery.Data, GetWorkflowDetailsByWorkflowIdQuery.Variables> {
  /**
   * The order of the selected fields here matches GetWorkflowDetailsByWorkflowID.$responseFields;
   * a field added to this text is only decoded if it is also added to that array, the constructor,
   * the marshaller and the mapper at matching positions.
   */
  public static final String OPERATION_DEFINITION = "query GetWorkflowDetailsByWorkflowId($input: GetWorkflowDetailsByWorkflowIDInput) {\n"
      + "  getWorkflowDetailsByWorkflowID(input: $input) {\n"
      + "    __typename\n"
      + "    workflow_id\n"
      + "    workflow_description\n"
      + "    form_id\n"
      + "    form_definition\n"
      + "    form_name\n"
      + "    workflow_definition\n"
      + "    workflow_action_definition\n"
      + "    notification_definition\n"
      + "    organization_id\n"
      + "    workflow_url\n"
      + "    workflow_name\n"
      + "    workflow_status\n"
      + "    webhook_definition\n"
      + "    is_system_flow\n"
      + "    type_of_publish\n"
      + "    resource_id\n"
      + "    departments\n"
      + "    locations\n"
      + "    process_time_ms\n"
      + "  }\n"
      + "}";

  /**
   * Same text as OPERATION_DEFINITION; the query contains no fragment spreads, so nothing is
   * appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared by every instance, so all queries of this class report the same operation name.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must match the operation name written in OPERATION_DEFINITION.
      return "GetWorkflowDetailsByWorkflowId";
    }
  };

  /**
   * Set once in the constructor and never reassigned; variables() hands out this same object on
   * every call.
   */
  private final GetWorkflowDetailsByWorkflowIdQuery.Variables variables;

  /**
   * A null input is accepted and stored as it is; it still produces an "input" entry in the
   * variable map, with a null value.
   */
  public GetWorkflowDetailsByWorkflowIdQuery(@Nullable GetWorkflowDetailsByWorkflowIDInput input) {
    variables = new GetWorkflowDetailsByWorkflowIdQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier string, the same for every instance whatever the input.
    return "b3be9cdfc605a3029452c57dff19deb76b48f9b9968dba27c0f02e13ce1b9d85";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetWorkflowDetailsByWorkflowIdQuery.Variables variables() {
    // Returns the instance created in the constructor, not a copy.
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetWorkflowDetailsByWorkflowIdQuery.Data> responseFieldMapper() {
    // Each call returns a fresh Data.Mapper, which creates its own nested mapper.
    return new GetWorkflowDetailsByWorkflowIdQuery.Data.Mapper();
  }

  @Override
  public GetWorkflowDetailsByWorkflowIdQuery.Data wrapData(GetWorkflowDetailsByWorkflowIdQuery.Data data) {
    // Returned unchanged because the query declares Data for both the raw and the wrapped type
    // parameters.
    return data;
  }

  /**
   * Builder's constructor is package-private, so callers outside this package create queries
   * through this method or the public constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    // Returns the shared OPERATION_NAME rather than building a new object.
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Holds the optional input until build(); leaving it unset yields a query whose input variable
     * is null.
     */
    private @Nullable GetWorkflowDetailsByWorkflowIDInput input;

    Builder() {
    }

    /**
     * Returns the same builder so calls can be chained; a later call replaces an earlier value.
     */
    public Builder input(@Nullable GetWorkflowDetailsByWorkflowIDInput input) {
      this.input = input;
      return this;
    }

    /**
     * Each call creates a new query from the current input, so one builder can produce several
     * queries.
     */
    public GetWorkflowDetailsByWorkflowIdQuery build() {
      return new GetWorkflowDetailsByWorkflowIdQuery(input);
    }
  }

  /**
   * Wraps the single optional input and exposes it two ways: as a name-keyed map and through a
   * marshaller that writes it field by field.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nullable GetWorkflowDetailsByWorkflowIDInput input;

    /**
     * Transient, so Java serialization leaves it out; LinkedHashMap keeps insertion order, which
     * here covers just one key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable GetWorkflowDetailsByWorkflowIDInput input) {
      this.input = input;
      // The key is put even when input is null, so valueMap() always has exactly one entry, named
      // "input".
      this.valueMap.put("input", input);
    }

    public @Nullable GetWorkflowDetailsByWorkflowIDInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and attempts to modify it throw
      // UnsupportedOperationException; the backing map stays owned by this object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the nested input through its own marshaller, or an explicit null when no input
          // was given; the name must match the $input variable in the operation text.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of the response: it holds the single top-level field, which is declared optional, so a
   * null value in the response gives a Data whose field is null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells the runtime that the field's "input" argument takes its value from
     * the operation variable named "input"; the true flag marks the field optional, and the empty
     * condition list means it is never skipped.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getWorkflowDetailsByWorkflowID", "getWorkflowDetailsByWorkflowID", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetWorkflowDetailsByWorkflowID getWorkflowDetailsByWorkflowID;

    /**
     * Filled on the first toString call and reused afterwards; volatile so a value written by one
     * thread is visible to others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag lets a hash that really equals zero still count as cached, instead of being
     * recomputed on every call.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetWorkflowDetailsByWorkflowID getWorkflowDetailsByWorkflowID) {
      // No null check: a missing workflow object is a valid result.
      this.getWorkflowDetailsByWorkflowID = getWorkflowDetailsByWorkflowID;
    }

    public @Nullable GetWorkflowDetailsByWorkflowID getWorkflowDetailsByWorkflowID() {
      return this.getWorkflowDetailsByWorkflowID;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to the nested object's marshaller, or writes null for the field when there
          // is no object.
          writer.writeObject($responseFields[0], getWorkflowDetailsByWorkflowID != null ? getWorkflowDetailsByWorkflowID.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused; the nested object's own toString is embedded in the
      // text.
      if ($toString == null) {
        $toString = "Data{"
          + "getWorkflowDetailsByWorkflowID=" + getWorkflowDetailsByWorkflowID
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison: two Data values are equal when both fields are null or when the
        // nested objects are equal.
        return ((this.getWorkflowDetailsByWorkflowID == null) ? (that.getWorkflowDetailsByWorkflowID == null) : this.getWorkflowDetailsByWorkflowID.equals(that.getWorkflowDetailsByWorkflowID));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with a null field, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003, so every such Data hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getWorkflowDetailsByWorkflowID == null) ? 0 : getWorkflowDetailsByWorkflowID.hashCode();
        $hashCode = h;
        // The flag is set after $hashCode is stored; both are volatile, so a thread that sees the
        // flag as true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map() call.
       */
      final GetWorkflowDetailsByWorkflowID.Mapper getWorkflowDetailsByWorkflowIDFieldMapper = new GetWorkflowDetailsByWorkflowID.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader receives a reader scoped to the nested object, and the nested mapper
        // builds GetWorkflowDetailsByWorkflowID from it.
        final GetWorkflowDetailsByWorkflowID getWorkflowDetailsByWorkflowID = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetWorkflowDetailsByWorkflowID>() {
          @Override
          public GetWorkflowDetailsByWorkflowID read(ResponseReader reader) {
            return getWorkflowDetailsByWorkflowIDFieldMapper.map(reader);
          }
        });

        // The nested value is passed on as read, including null.
        return new Data(getWorkflowDetailsByWorkflowID);
      }
    }
  }

  /**
   * Holds one workflow record; only __typename is required, and every other field may be null.
   */
  public static class GetWorkflowDetailsByWorkflowID {
    /**
     * Positional descriptors at indices 0 to 19 follow the query's selection order. The marshaller
     * and mapper address fields by these indices, so reordering entries here silently shifts which
     * value is read or written. Entries built with forCustomType are CustomTypeField instances,
     * which the casts below rely on.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("workflow_id", "workflow_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("workflow_description", "workflow_description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("form_id", "form_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("form_definition", "form_definition", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("form_name", "form_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("workflow_definition", "workflow_definition", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("workflow_action_definition", "workflow_action_definition", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("notification_definition", "notification_definition", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("organization_id", "organization_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("workflow_url", "workflow_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("workflow_name", "workflow_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("workflow_status", "workflow_status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("webhook_definition", "webhook_definition", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_system_flow", "is_system_flow", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type_of_publish", "type_of_publish", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("resource_id", "resource_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("departments", "departments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("locations", "locations", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("process_time_ms", "process_time_ms", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once constructed, because the constructor checks it.
     */
    final @Nonnull String __typename;

    final @Nullable String workflow_id;

    final @Nullable String workflow_description;

    final @Nullable String form_id;

    final @Nullable String form_definition;

    final @Nullable String form_name;

    final @Nullable String workflow_definition;

    final @Nullable String workflow_action_definition;

    final @Nullable String notification_definition;

    final @Nullable String organization_id;

    final @Nullable String workflow_url;

    final @Nullable String workflow_name;

    /**
     * Kept as an enum in memory but carried in the response as its constant name string.
     */
    final @Nullable FormStatus workflow_status;

    final @Nullable String webhook_definition;

    final @Nullable Boolean is_system_flow;

    final @Nullable typeOfPublishEnum type_of_publish;

    /**
     * Items are read and written through the ID custom type, unlike departments and locations,
     * which are plain strings.
     */
    final @Nullable List<String> resource_id;

    final @Nullable List<String> departments;

    final @Nullable List<String> locations;

    /**
     * Boxed so that a missing value stays null instead of becoming 0.0.
     */
    final @Nullable Double process_time_ms;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetWorkflowDetailsByWorkflowID(@Nonnull String __typename, @Nullable String workflow_id,
        @Nullable String workflow_description, @Nullable String form_id,
        @Nullable String form_definition, @Nullable String form_name,
        @Nullable String workflow_definition, @Nullable String workflow_action_definition,
        @Nullable String notification_definition, @Nullable String organization_id,
        @Nullable String workflow_url, @Nullable String workflow_name,
        @Nullable FormStatus workflow_status, @Nullable String webhook_definition,
        @Nullable Boolean is_system_flow, @Nullable typeOfPublishEnum type_of_publish,
        @Nullable List<String> resource_id, @Nullable List<String> departments,
        @Nullable List<String> locations, @Nullable Double process_time_ms) {
      // The only argument that is checked: a null __typename makes construction throw with the
      // message "__typename == null", while all other arguments are stored without checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.workflow_id = workflow_id;
      this.workflow_description = workflow_description;
      this.form_id = form_id;
      this.form_definition = form_definition;
      this.form_name = form_name;
      this.workflow_definition = workflow_definition;
      this.workflow_action_definition = workflow_action_definition;
      this.notification_definition = notification_definition;
      this.organization_id = organization_id;
      this.workflow_url = workflow_url;
      this.workflow_name = workflow_name;
      this.workflow_status = workflow_status;
      this.webhook_definition = webhook_definition;
      this.is_system_flow = is_system_flow;
      this.type_of_publish = type_of_publish;
      this.resource_id = resource_id;
      this.departments = departments;
      this.locations = locations;
      this.process_time_ms = process_time_ms;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String workflow_id() {
      return this.workflow_id;
    }

    public @Nullable String workflow_description() {
      return this.workflow_description;
    }

    public @Nullable String form_id() {
      return this.form_id;
    }

    public @Nullable String form_definition() {
      return this.form_definition;
    }

    public @Nullable String form_name() {
      return this.form_name;
    }

    public @Nullable String workflow_definition() {
      return this.workflow_definition;
    }

    public @Nullable String workflow_action_definition() {
      return this.workflow_action_definition;
    }

    public @Nullable String notification_definition() {
      return this.notification_definition;
    }

    public @Nullable String organization_id() {
      return this.organization_id;
    }

    public @Nullable String workflow_url() {
      return this.workflow_url;
    }

    public @Nullable String workflow_name() {
      return this.workflow_name;
    }

    public @Nullable FormStatus workflow_status() {
      return this.workflow_status;
    }

    public @Nullable String webhook_definition() {
      return this.webhook_definition;
    }

    public @Nullable Boolean is_system_flow() {
      return this.is_system_flow;
    }

    public @Nullable typeOfPublishEnum type_of_publish() {
      return this.type_of_publish;
    }

    public @Nullable List<String> resource_id() {
      return this.resource_id;
    }

    public @Nullable List<String> departments() {
      return this.departments;
    }

    public @Nullable List<String> locations() {
      return this.locations;
    }

    public @Nullable Double process_time_ms() {
      return this.process_time_ms;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The writes follow the same index order as $responseFields; each index must point at
          // the descriptor for the value written beside it.
          writer.writeString($responseFields[0], __typename);
          // The cast holds only because index 1 was built with forCustomType; using it on a
          // forString entry would throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], workflow_id);
          writer.writeString($responseFields[2], workflow_description);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], form_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], form_definition);
          writer.writeString($responseFields[5], form_name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], workflow_definition);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], workflow_action_definition);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], notification_definition);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], organization_id);
          writer.writeString($responseFields[10], workflow_url);
          writer.writeString($responseFields[11], workflow_name);
          // Enums are written with name(), the same string the mapper later passes to valueOf, so
          // a value reads back unchanged.
          writer.writeString($responseFields[12], workflow_status != null ? workflow_status.name() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], webhook_definition);
          writer.writeBoolean($responseFields[14], is_system_flow);
          // Same name-based encoding as workflow_status, kept symmetric with the mapper.
          writer.writeString($responseFields[15], type_of_publish != null ? type_of_publish.name() : null);
          // The ListWriter is called once per element, and each item is written as an ID custom
          // value, mirroring how the mapper reads resource_id.
          writer.writeList($responseFields[16], resource_id, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeCustom(CustomType.ID, value);
            }
          });
          writer.writeList($responseFields[17], departments, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Departments and locations items are written as plain strings.
              listItemWriter.writeString(value);
            }
          });
          writer.writeList($responseFields[18], locations, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
          // Boxed Double; a null value is passed straight to the writer.
          writer.writeDouble($responseFields[19], process_time_ms);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and reused; lists print through their own toString, and null fields print as
        // the word null.
        $toString = "GetWorkflowDetailsByWorkflowID{"
          + "__typename=" + __typename + ", "
          + "workflow_id=" + workflow_id + ", "
          + "workflow_description=" + workflow_description + ", "
          + "form_id=" + form_id + ", "
          + "form_definition=" + form_definition + ", "
          + "form_name=" + form_name + ", "
          + "workflow_definition=" + workflow_definition + ", "
          + "workflow_action_definition=" + workflow_action_definition + ", "
          + "notification_definition=" + notification_definition + ", "
          + "organization_id=" + organization_id + ", "
          + "workflow_url=" + workflow_url + ", "
          + "workflow_name=" + workflow_name + ", "
          + "workflow_status=" + workflow_status + ", "
          + "webhook_definition=" + webhook_definition + ", "
          + "is_system_flow=" + is_system_flow + ", "
          + "type_of_publish=" + type_of_publish + ", "
          + "resource_id=" + resource_id + ", "
          + "departments=" + departments + ", "
          + "locations=" + locations + ", "
          + "process_time_ms=" + process_time_ms
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetWorkflowDetailsByWorkflowID) {
        GetWorkflowDetailsByWorkflowID that = (GetWorkflowDetailsByWorkflowID) o;
        // __typename is compared directly because the constructor rejects null; every other field
        // uses a null-safe check, and lists compare element by element in order.
        return this.__typename.equals(that.__typename)
         && ((this.workflow_id == null) ? (that.workflow_id == null) : this.workflow_id.equals(that.workflow_id))
         && ((this.workflow_description == null) ? (that.workflow_description == null) : this.workflow_description.equals(that.workflow_description))
         && ((this.form_id == null) ? (that.form_id == null) : this.form_id.equals(that.form_id))
         && ((this.form_definition == null) ? (that.form_definition == null) : this.form_definition.equals(that.form_definition))
         && ((this.form_name == null) ? (that.form_name == null) : this.form_name.equals(that.form_name))
         && ((this.workflow_definition == null) ? (that.workflow_definition == null) : this.workflow_definition.equals(that.workflow_definition))
         && ((this.workflow_action_definition == null) ? (that.workflow_action_definition == null) : this.workflow_action_definition.equals(that.workflow_action_definition))
         && ((this.notification_definition == null) ? (that.notification_definition == null) : this.notification_definition.equals(that.notification_definition))
         && ((this.organization_id == null) ? (that.organization_id == null) : this.organization_id.equals(that.organization_id))
         && ((this.workflow_url == null) ? (that.workflow_url == null) : this.workflow_url.equals(that.workflow_url))
         && ((this.workflow_name == null) ? (that.workflow_name == null) : this.workflow_name.equals(that.workflow_name))
         && ((this.workflow_status == null) ? (that.workflow_status == null) : this.workflow_status.equals(that.workflow_status))
         && ((this.webhook_definition == null) ? (that.webhook_definition == null) : this.webhook_definition.equals(that.webhook_definition))
         && ((this.is_system_flow == null) ? (that.is_system_flow == null) : this.is_system_flow.equals(that.is_system_flow))
         && ((this.type_of_publish == null) ? (that.type_of_publish == null) : this.type_of_publish.equals(that.type_of_publish))
         && ((this.resource_id == null) ? (that.resource_id == null) : this.resource_id.equals(that.resource_id))
         && ((this.departments == null) ? (that.departments == null) : this.departments.equals(that.departments))
         && ((this.locations == null) ? (that.locations == null) : this.locations.equals(that.locations))
         && ((this.process_time_ms == null) ? (that.process_time_ms == null) : this.process_time_ms.equals(that.process_time_ms));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs one field's hash in declaration order, so
      // the same values placed in different fields give different hashes. With every nullable
      // field null, h becomes 1000003 XOR the typename's hash, then is multiplied by 1000003
      // nineteen more times with XOR 0, in int arithmetic that wraps on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (workflow_id == null) ? 0 : workflow_id.hashCode();
        h *= 1000003;
        h ^= (workflow_description == null) ? 0 : workflow_description.hashCode();
        h *= 1000003;
        h ^= (form_id == null) ? 0 : form_id.hashCode();
        h *= 1000003;
        h ^= (form_definition == null) ? 0 : form_definition.hashCode();
        h *= 1000003;
        h ^= (form_name == null) ? 0 : form_name.hashCode();
        h *= 1000003;
        h ^= (workflow_definition == null) ? 0 : workflow_definition.hashCode();
        h *= 1000003;
        h ^= (workflow_action_definition == null) ? 0 : workflow_action_definition.hashCode();
        h *= 1000003;
        h ^= (notification_definition == null) ? 0 : notification_definition.hashCode();
        h *= 1000003;
        h ^= (organization_id == null) ? 0 : organization_id.hashCode();
        h *= 1000003;
        h ^= (workflow_url == null) ? 0 : workflow_url.hashCode();
        h *= 1000003;
        h ^= (workflow_name == null) ? 0 : workflow_name.hashCode();
        h *= 1000003;
        h ^= (workflow_status == null) ? 0 : workflow_status.hashCode();
        h *= 1000003;
        h ^= (webhook_definition == null) ? 0 : webhook_definition.hashCode();
        h *= 1000003;
        h ^= (is_system_flow == null) ? 0 : is_system_flow.hashCode();
        h *= 1000003;
        h ^= (type_of_publish == null) ? 0 : type_of_publish.hashCode();
        h *= 1000003;
        h ^= (resource_id == null) ? 0 : resource_id.hashCode();
        h *= 1000003;
        h ^= (departments == null) ? 0 : departments.hashCode();
        h *= 1000003;
        h ^= (locations == null) ? 0 : locations.hashCode();
        h *= 1000003;
        h ^= (process_time_ms == null) ? 0 : process_time_ms.hashCode();
        $hashCode = h;
        // Set only after $hashCode holds the final value, for the same visibility reason as in
        // Data.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads every field in $responseFields order and passes the values to the constructor in the
     * same positional order.
     */
    public static final class Mapper implements ResponseFieldMapper<GetWorkflowDetailsByWorkflowID> {
      @Override
      public GetWorkflowDetailsByWorkflowID map(ResponseReader reader) {
        // A missing __typename reaches the constructor as null and fails its check there.
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, so each ID or AWSJSON value is cast; any value that is
        // not a String fails here with ClassCastException.
        final String workflow_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String workflow_description = reader.readString($responseFields[2]);
        final String form_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String form_definition = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String form_name = reader.readString($responseFields[5]);
        final String workflow_definition = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String workflow_action_definition = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String notification_definition = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String organization_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final String workflow_url = reader.readString($responseFields[10]);
        final String workflow_name = reader.readString($responseFields[11]);
        final FormStatus workflow_status;
        String workflow_statusStr = reader.readString($responseFields[12]);
        // valueOf throws IllegalArgumentException when the string matches no FormStatus constant,
        // so an unknown status makes map() throw instead of yielding null.
        workflow_status = workflow_statusStr != null ? FormStatus.valueOf(workflow_statusStr) : null;
        final String webhook_definition = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        final Boolean is_system_flow = reader.readBoolean($responseFields[14]);
        final typeOfPublishEnum type_of_publish;
        String type_of_publishStr = reader.readString($responseFields[15]);
        // Same rule as workflow_status: an unrecognised name throws, while a null string yields a
        // null enum.
        type_of_publish = type_of_publishStr != null ? typeOfPublishEnum.valueOf(type_of_publishStr) : null;
        // The ListReader is called once per element; resource_id items go through the ID
        // custom-type path and are cast to String.
        final List<String> resource_id = reader.readList($responseFields[16], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return (String) listItemReader.readCustomType(CustomType.ID);
          }
        });
        // Plain string items, with no custom-type conversion.
        final List<String> departments = reader.readList($responseFields[17], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final List<String> locations = reader.readList($responseFields[18], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // A missing number maps to null rather than 0.
        final Double process_time_ms = reader.readDouble($responseFields[19]);
        // Arguments must follow the constructor's parameter order; many neighbours share the
        // String type, so a swap would still compile but put values in the wrong fields.
        return new GetWorkflowDetailsByWorkflowID(__typename, workflow_id, workflow_description, form_id, form_definition, form_name, workflow_definition, workflow_action_definition, notification_definition, organization_id, workflow_url, workflow_name, workflow_status, webhook_definition, is_system_flow, type_of_publish, resource_id, departments, locations, process_time_ms);
      }
    }
  }
}
