/*
 * Defines a single GraphQL query that fetches one object through a nullable WorkflowIdInput
 * argument, and turns the JSON response into immutable Java objects through the Apollo runtime.
 * The query object carries its document text, its name and a Variables holder. Variables writes
 * the argument through its marshaller, and responseFieldMapper returns a Data.Mapper that reads
 * the top-level field and passes the nested object to GetWorkflowsByWorkflowidResourceid.Mapper.
 * Each result class keeps its fields in a static $responseFields array, and the marshaller and the
 * mapper both use the same positions in it. Result objects cache their toString and hashCode after
 * the first call.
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
import type.WorkflowIdInput;
import type.typeOfPublishEnum;

/**
 * Data is used as both the raw and the wrapped data type, so wrapData has nothing to convert.
 * Variables holds the single nullable input argument.
 */
public final class GetWorkflowsByWorkflowidResourceidQuery implements Query<GetWorkflowsByWorkflowidResourceidQuery.Data, GetWorkflowsByWorkflowidResourceidQuery.Data, GetWorkflowsByWorkflowidResourceidQuery.Variables> {
  /**
   * The selection set must name every field listed in
   * GetWorkflowsByWorkflowidResourceid.$responseFields, because the mapper asks for each by its
   * response name; a field added to one belongs in the other too. $input is declared without '!',
   * so a null variable is valid for the server.
   */
  public static final String OPERATION_DEFINITION = "query GetWorkflowsByWorkflowidResourceid($input: WorkflowIdInput) {\n"
      + "  getWorkflowsByWorkflowidResourceid(input: $input) {\n"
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

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance that name() returns on every call; its string equals the operation name
   * written in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetWorkflowsByWorkflowidResourceid";
    }
  };

  private final GetWorkflowsByWorkflowidResourceidQuery.Variables variables;

  /**
   * A null input is accepted and is sent as an explicit null $input rather than left out, because
   * Variables always stores the key.
   */
  public GetWorkflowsByWorkflowidResourceidQuery(@Nullable WorkflowIdInput input) {
    this.variables = new GetWorkflowsByWorkflowidResourceidQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // Constant identifier for the operation that does not depend on the variables, so every
    // instance returns the same value.
    return "86a6bcdaa14f15e38c81859119264d4792b53787f771c4b6d6f3fd2607365515";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetWorkflowsByWorkflowidResourceidQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetWorkflowsByWorkflowidResourceidQuery.Data> responseFieldMapper() {
    // Builds a new mapper on each call; the mapper keeps no per-response state, so one instance is
    // as good as another.
    return new GetWorkflowsByWorkflowidResourceidQuery.Data.Mapper();
  }

  @Override
  public GetWorkflowsByWorkflowidResourceidQuery.Data wrapData(GetWorkflowsByWorkflowidResourceidQuery.Data data) {
    // Returned unchanged because Data already is the wrapped type named in the Query type
    // arguments.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor; an input that is never set stays null, which gives the same
   * query as passing null directly.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable WorkflowIdInput input;

    Builder() {
    }

    /**
     * Returns this so calls can be chained before build().
     */
    public Builder input(@Nullable WorkflowIdInput input) {
      this.input = input;
      return this;
    }

    /**
     * Each call creates a new query from the input held at that moment, so later calls to input()
     * do not change queries already built.
     */
    public GetWorkflowsByWorkflowidResourceidQuery build() {
      return new GetWorkflowsByWorkflowidResourceidQuery(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable WorkflowIdInput input;

    /**
     * Name-to-value view of the variables in insertion order; marked transient so Java
     * serialization of Variables leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable WorkflowIdInput input) {
      this.input = input;
      // The key goes in even when input is null, so valueMap always holds exactly one entry,
      // "input".
      this.valueMap.put("input", input);
    }

    public @Nullable WorkflowIdInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input object's own marshaller, or writes an explicit null when input
          // is absent, under the name the document uses for $input.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry for the top-level field. Its arguments map binds the field's input argument to the
     * query variable named input (kind Variable), and the true flag marks the field optional, so a
     * null result is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getWorkflowsByWorkflowidResourceid", "getWorkflowsByWorkflowidResourceid", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the field.
     */
    final @Nullable GetWorkflowsByWorkflowidResourceid getWorkflowsByWorkflowidResourceid;

    private volatile String $toString;

    /**
     * Caches for toString and hashCode, volatile so a value computed on one thread is visible on
     * others. Two threads may both compute at once, but they get the same result because the field
     * they read is final.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetWorkflowsByWorkflowidResourceid getWorkflowsByWorkflowidResourceid) {
      this.getWorkflowsByWorkflowidResourceid = getWorkflowsByWorkflowidResourceid;
    }

    public @Nullable GetWorkflowsByWorkflowidResourceid getWorkflowsByWorkflowidResourceid() {
      return getWorkflowsByWorkflowidResourceid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same $responseFields entry that Mapper reads, and passes null when there is
          // no nested object.
          writer.writeObject($responseFields[0], getWorkflowsByWorkflowidResourceid != null ? getWorkflowsByWorkflowidResourceid.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call; the cached string stays valid because the field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "getWorkflowsByWorkflowidResourceid=" + getWorkflowsByWorkflowidResourceid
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
        // Null-safe: two Data objects that both hold null are equal.
        return ((this.getWorkflowsByWorkflowidResourceid == null) ? (that.getWorkflowsByWorkflowidResourceid == null) : this.getWorkflowsByWorkflowidResourceid.equals(that.getWorkflowsByWorkflowidResourceid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null field: h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003, so every
        // Data holding null hashes to 1000003.
        h *= 1000003;
        h ^= (getWorkflowsByWorkflowidResourceid == null) ? 0 : getWorkflowsByWorkflowidResourceid.hashCode();
        $hashCode = h;
        // Set only after $hashCode is written; because both are volatile, a thread that sees the
        // flag as true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every object it reads.
       */
      final GetWorkflowsByWorkflowidResourceid.Mapper getWorkflowsByWorkflowidResourceidFieldMapper = new GetWorkflowsByWorkflowidResourceid.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader receives a reader scoped to the nested object and hands it to the
        // shared field mapper.
        final GetWorkflowsByWorkflowidResourceid getWorkflowsByWorkflowidResourceid = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetWorkflowsByWorkflowidResourceid>() {
          @Override
          public GetWorkflowsByWorkflowidResourceid read(ResponseReader reader) {
                    return getWorkflowsByWorkflowidResourceidFieldMapper.map(reader);
          }
        });
        return new Data(getWorkflowsByWorkflowidResourceid);
      }
    }
  }

  public static class GetWorkflowsByWorkflowidResourceid {
    /**
     * The position of each entry (0 to 19) is the index used by marshaller and Mapper, so
     * inserting or moving an entry means shifting every index in both. Only __typename is
     * non-optional (false). The ID and AWSJSON fields are declared as custom types, so reading and
     * writing them go through the client's handling for those scalars.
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
     * Never null, because the constructor rejects a null value.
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
     * Kept as the FormStatus enum although the response carries a string; Mapper converts it with
     * valueOf and marshaller writes back name().
     */
    final @Nullable FormStatus workflow_status;

    final @Nullable String webhook_definition;

    final @Nullable Boolean is_system_flow;

    final @Nullable typeOfPublishEnum type_of_publish;

    /**
     * Items are ID custom-scalar values, while departments and locations hold plain strings; the
     * reader and writer for each list must agree on this.
     */
    final @Nullable List<String> resource_id;

    final @Nullable List<String> departments;

    final @Nullable List<String> locations;

    final @Nullable Double process_time_ms;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Same lazy caching scheme as in Data: valid because every field is final, and the flag is
     * written after the hash.
     */
    private volatile boolean $hashCodeMemoized;

    public GetWorkflowsByWorkflowidResourceid(@Nonnull String __typename, @Nullable String workflow_id, @Nullable String workflow_description,
        @Nullable String form_id, @Nullable String form_definition, @Nullable String form_name,
        @Nullable String workflow_definition, @Nullable String workflow_action_definition,
        @Nullable String notification_definition, @Nullable String organization_id,
        @Nullable String workflow_url, @Nullable String workflow_name,
        @Nullable FormStatus workflow_status, @Nullable String webhook_definition,
        @Nullable Boolean is_system_flow, @Nullable typeOfPublishEnum type_of_publish,
        @Nullable List<String> resource_id, @Nullable List<String> departments,
        @Nullable List<String> locations, @Nullable Double process_time_ms) {
      // Rejects a null __typename at construction; every other argument may be null and is stored
      // as given.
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
          // Each write uses the same index as the matching read in Mapper, so the output keeps the
          // field layout it was read from.
          writer.writeString($responseFields[0], __typename);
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
          // Enums are written as their constant name, the inverse of the valueOf conversion in
          // Mapper; null is written as null.
          writer.writeString($responseFields[12], workflow_status != null ? workflow_status.name() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], webhook_definition);
          writer.writeBoolean($responseFields[14], is_system_flow);
          writer.writeString($responseFields[15], type_of_publish != null ? type_of_publish.name() : null);
          // resource_id items are written as ID custom scalars, matching the ListReader used for
          // this field in Mapper.
          writer.writeList($responseFields[16], resource_id, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeCustom((CustomType) CustomType.ID, value);
            }
          });
          // departments and locations items are written as plain strings, matching their readers
          // in Mapper.
          writer.writeList($responseFields[17], departments, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
          writer.writeList($responseFields[18], locations, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
          // Last index, 19, which is also the size of $responseFields minus one.
          writer.writeDouble($responseFields[19], process_time_ms);
        }
      };
    }

    @Override
    public String toString() {
      // Computed once on first call, which is valid because all fields are final.
      if ($toString == null) {
        $toString = "GetWorkflowsByWorkflowidResourceid{"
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
      if (o instanceof GetWorkflowsByWorkflowidResourceid) {
        GetWorkflowsByWorkflowidResourceid that = (GetWorkflowsByWorkflowidResourceid) o;
        // __typename is compared directly because the constructor guarantees it is non-null; every
        // other field uses a null-safe check in which two nulls count as equal.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in the next field's hash (0 for null), so
        // the result depends on field order. For example, a __typename of "A" (hash 65) gives
        // 1000003 ^ 65 = 999938 before the next multiply.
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
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetWorkflowsByWorkflowidResourceid> {
      @Override
      public GetWorkflowsByWorkflowidResourceid map(ResponseReader reader) {
        // Read first, like every other value here by its fixed index; if the response has no
        // __typename, the constructor call below rejects the null.
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns a generic value that is assigned to String, so the ID and AWSJSON
        // scalars must be read as Strings or the assignment fails with a ClassCastException.
        final String workflow_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String workflow_description = reader.readString($responseFields[2]);
        final String form_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String form_definition = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String form_name = reader.readString($responseFields[5]);
        final String workflow_definition = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String workflow_action_definition = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String notification_definition = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String organization_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final String workflow_url = reader.readString($responseFields[10]);
        final String workflow_name = reader.readString($responseFields[11]);
        // Read as a raw string; it is turned into FormStatus only at the constructor call below.
        final String workflow_status = reader.readString($responseFields[12]);
        final String webhook_definition = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        final Boolean is_system_flow = reader.readBoolean($responseFields[14]);
        final String type_of_publish = reader.readString($responseFields[15]);
        // The ListReader is called for each item and reads it as an ID custom scalar, giving a
        // List<String>.
        final List<String> resource_id = reader.readList($responseFields[16], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readCustomType((CustomType) CustomType.ID);
          }
        });
        // Items are read as plain strings, which is the same handling locations uses.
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
        // Read as a Double, so an absent or null value stays null rather than becoming 0.
        final Double process_time_ms = reader.readDouble($responseFields[19]);
        // FormStatus.valueOf and typeOfPublishEnum.valueOf throw IllegalArgumentException when the
        // server sends a name that is not a constant of the enum; a null string stays null.
        return new GetWorkflowsByWorkflowidResourceid(__typename, workflow_id, workflow_description, form_id, form_definition, form_name, workflow_definition, workflow_action_definition, notification_definition, organization_id, workflow_url, workflow_name, workflow_status != null ? FormStatus.valueOf(workflow_status) : null, webhook_definition, is_system_flow, type_of_publish != null ? typeOfPublishEnum.valueOf(type_of_publish) : null, resource_id, departments, locations, process_time_ms);
      }
    }
  }
}
