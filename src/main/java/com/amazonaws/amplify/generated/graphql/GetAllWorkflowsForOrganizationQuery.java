/*
 * Defines a GraphQL query that fetches an organization's workflows with a paging token, and the
 * typed model a response is parsed into. The caller builds the query with an optional OrgIDInput,
 * either directly or through Builder. Variables keeps that input and writes it as the "input"
 * variable. On a response, the mapper from responseFieldMapper() reads the top-level object
 * through Data.Mapper, which passes the nested object to GetAllWorkflowsForOrganization.Mapper,
 * which reads each list element through Item.Mapper. Each model class can write itself back out
 * through marshaller() and caches its toString and hashCode after first use; its ResponseField
 * array is indexed the same way by both the read path and the write path.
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
import type.OrgIDInput;
import type.typeOfPublishEnum;

public final class GetAllWorkflowsForOrganizationQuery implements Query<GetAllWorkflowsForOrganizationQuery.Data, GetAllWorkflowsForOrganizationQuery.Data, GetAllWorkflowsForOrganizationQuery.Variables> {
  /**
   * Query text for the operation. Every field selected under items has an entry in
   * Item.$responseFields, in the same order. Adding or removing a field here means changing that
   * array, the Item constructor, marshaller and Mapper together. __typename is selected at each
   * object level because both model constructors reject a null __typename, so a response without
   * it fails mapping.
   */
  public static final String OPERATION_DEFINITION = "query GetAllWorkflowsForOrganization($input: OrgIDInput) {\n"
      + "  getAllWorkflowsForOrganization(input: $input) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      workflow_id\n"
      + "      workflow_description\n"
      + "      form_id\n"
      + "      form_definition\n"
      + "      form_name\n"
      + "      workflow_definition\n"
      + "      workflow_action_definition\n"
      + "      notification_definition\n"
      + "      organization_id\n"
      + "      workflow_url\n"
      + "      workflow_name\n"
      + "      workflow_status\n"
      + "      webhook_definition\n"
      + "      is_system_flow\n"
      + "      type_of_publish\n"
      + "      resource_id\n"
      + "      departments\n"
      + "      locations\n"
      + "      process_time_ms\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}";

  /**
   * Same text as OPERATION_DEFINITION, because the query uses no fragments that would need to be
   * appended.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Single shared name object; the string matches the operation name declared in the query text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllWorkflowsForOrganization";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same instance on
   * each call.
   */
  private final GetAllWorkflowsForOrganizationQuery.Variables variables;

  /**
   * input may be null; Variables still records the key "input" with a null value.
   */
  public GetAllWorkflowsForOrganizationQuery(@Nullable OrgIDInput input) {
    variables = new GetAllWorkflowsForOrganizationQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier string returned as is. It is not derived from OPERATION_DEFINITION here, so
    // editing the query text leaves it unchanged.
    return "62d03427e2b90566a97f651e1522be86cc75509ace887d6200d7c016437403ec";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetAllWorkflowsForOrganizationQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAllWorkflowsForOrganizationQuery.Data> responseFieldMapper() {
    return new GetAllWorkflowsForOrganizationQuery.Data.Mapper();
  }

  /**
   * Returns its argument unchanged, because this query's Data type is also the wrapped result
   * type.
   */
  @Override
  public GetAllWorkflowsForOrganizationQuery.Data wrapData(GetAllWorkflowsForOrganizationQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Alternative to the constructor. input stays null unless set, and each build() call makes a new
   * query from the input current at that moment.
   */
  public static final class Builder {
    private @Nullable OrgIDInput input;

    Builder() {
    }

    public Builder input(@Nullable OrgIDInput input) {
      this.input = input;
      return this;
    }

    public GetAllWorkflowsForOrganizationQuery build() {
      return new GetAllWorkflowsForOrganizationQuery(input);
    }
  }

  /**
   * Holds the query's one variable in two forms: the typed field that marshaller() writes, and the
   * map that valueMap() exposes.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nullable OrgIDInput input;

    /**
     * Marked transient, so Java serialization skips it. LinkedHashMap keeps insertion order, and
     * after construction it holds exactly one key, "input", which may map to null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable OrgIDInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nullable OrgIDInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A null input is passed to the writer as a null marshaller, not skipped. For example,
          // new GetAllWorkflowsForOrganizationQuery(null) still writes the "input" key.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of a parsed response. It holds only the top-level field, which is null when the server
   * returns null for it.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry describing the top-level field. Its argument map binds the field's "input"
     * argument to the query variable named "input", and the true flag marks the field optional.
     * Index 0 is used by both marshaller() and Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getAllWorkflowsForOrganization", "getAllWorkflowsForOrganization", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetAllWorkflowsForOrganization getAllWorkflowsForOrganization;

    /**
     * Cached result of toString(); volatile so a value stored by one thread is seen by others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Separate flag because 0 is a valid hash value and cannot mark "not yet computed". Two
     * threads may both compute the hash at once, but they store the same number because the fields
     * are final.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetAllWorkflowsForOrganization getAllWorkflowsForOrganization) {
      this.getAllWorkflowsForOrganization = getAllWorkflowsForOrganization;
    }

    public @Nullable GetAllWorkflowsForOrganization getAllWorkflowsForOrganization() {
      return this.getAllWorkflowsForOrganization;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null top-level object is passed to the writer as a null marshaller.
          writer.writeObject($responseFields[0], getAllWorkflowsForOrganization != null ? getAllWorkflowsForOrganization.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused. This holds only while the nested objects and their lists are not
      // changed after construction, since their text is captured at the first call.
      if ($toString == null) {
        $toString = "Data{"
          + "getAllWorkflowsForOrganization=" + getAllWorkflowsForOrganization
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
        // Null-aware comparison: two Data objects whose top-level field is null are equal.
        return ((this.getAllWorkflowsForOrganization == null) ? (that.getAllWorkflowsForOrganization == null) : this.getAllWorkflowsForOrganization.equals(that.getAllWorkflowsForOrganization));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call only. h starts at 1 and, for each field, is multiplied by
      // 1000003 and then XORed with that field's hash, with null counting as 0. For a null field
      // the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getAllWorkflowsForOrganization == null) ? 0 : getAllWorkflowsForOrganization.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllWorkflowsForOrganizationQuery.Data> {
      /**
       * One nested mapper created per Mapper and reused for every map() call.
       */
      final GetAllWorkflowsForOrganization.Mapper getAllWorkflowsForOrganizationFieldMapper = new GetAllWorkflowsForOrganization.Mapper();

      @Override
      public GetAllWorkflowsForOrganizationQuery.Data map(ResponseReader reader) {
        // The anonymous reader hands the nested object's reader to the shared nested mapper, which
        // reads that object's own fields.
        final GetAllWorkflowsForOrganization getAllWorkflowsForOrganization = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllWorkflowsForOrganization>() {
          @Override
          public GetAllWorkflowsForOrganization read(ResponseReader reader) {
            return getAllWorkflowsForOrganizationFieldMapper.map(reader);
          }
        });
        return new GetAllWorkflowsForOrganizationQuery.Data(getAllWorkflowsForOrganization);
      }
    }
  }

  /**
   * One page of results: the list of workflow items and the paging token. Both are kept exactly as
   * read, and this class does not interpret nextToken.
   */
  public static class GetAllWorkflowsForOrganization {
    /**
     * Index 0 is __typename (required), 1 is items and 2 is nextToken (both optional). The same
     * indexes are used in marshaller() and Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable List<Item> items;

    final @Nullable String nextToken;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetAllWorkflowsForOrganization(@Nonnull String __typename, @Nullable List<Item> items,
        @Nullable String nextToken) {
      // Only __typename is checked. A null value fails here with the message "__typename == null",
      // which aborts mapping of the whole response.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is stored as given, not copied. Changing it later would also change equals
      // results and make the cached toString and hashCode stale.
      this.items = items;
      this.nextToken = nextToken;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Item> items() {
      return this.items;
    }

    public @Nullable String nextToken() {
      return this.nextToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list value is cast to Item, so the list may contain only Item objects. A null
          // list is passed to writeList as null.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element writes its own fields through its own marshaller.
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
          writer.writeString($responseFields[2], nextToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetAllWorkflowsForOrganization{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "nextToken=" + nextToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllWorkflowsForOrganization) {
        GetAllWorkflowsForOrganization that = (GetAllWorkflowsForOrganization) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // two optional fields use null-aware checks.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, applied to three fields in declaration order. With items and
      // nextToken null and t the hash of __typename, h = ((1000003 ^ t) * 1000003) * 1000003,
      // where each multiplication may wrap around the int range.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllWorkflowsForOrganization> {
      /**
       * Shared element mapper used for every entry of items.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public GetAllWorkflowsForOrganization map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list entry is read as an object, and its fields are read by itemFieldMapper.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString($responseFields[2]);
        // Argument order matches the constructor: __typename, items, nextToken.
        return new GetAllWorkflowsForOrganization(__typename, items, nextToken);
      }
    }
  }

  /**
   * One workflow record with twenty fields in the order they are selected in the query text. ID
   * and AWSJSON custom-scalar fields are held as Strings. workflow_status and type_of_publish
   * arrive as strings but are stored as enums.
   */
  public static class Item {
    /**
     * Index i here is the i-th field under items in OPERATION_DEFINITION, for example 12 for
     * workflow_status and 19 for process_time_ms. marshaller() and Mapper both address fields by
     * these numbers, so inserting an entry shifts every later index in both places. Entries read
     * or written as custom types must be created with forCustomType, or the cast to
     * CustomTypeField fails.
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
     * Declared in the field table with forString, not as an enum field; Mapper and marshaller()
     * convert between the enum and its constant name.
     */
    final @Nullable FormStatus workflow_status;

    final @Nullable String webhook_definition;

    final @Nullable Boolean is_system_flow;

    /**
     * Converted between string and enum the same way as workflow_status.
     */
    final @Nullable typeOfPublishEnum type_of_publish;

    /**
     * Each element is an ID custom scalar, while departments and locations hold plain strings.
     */
    final @Nullable List<String> resource_id;

    final @Nullable List<String> departments;

    final @Nullable List<String> locations;

    final @Nullable Double process_time_ms;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nullable String workflow_id,
        @Nullable String workflow_description, @Nullable String form_id,
        @Nullable String form_definition, @Nullable String form_name,
        @Nullable String workflow_definition, @Nullable String workflow_action_definition,
        @Nullable String notification_definition, @Nullable String organization_id,
        @Nullable String workflow_url, @Nullable String workflow_name,
        @Nullable FormStatus workflow_status, @Nullable String webhook_definition,
        @Nullable Boolean is_system_flow, @Nullable typeOfPublishEnum type_of_publish,
        @Nullable List<String> resource_id, @Nullable List<String> departments,
        @Nullable List<String> locations, @Nullable Double process_time_ms) {
      // Only __typename is required. Every other argument may be null, and lists are kept by
      // reference, not copied.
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
          writer.writeString($responseFields[0], __typename);
          // The cast depends on index 1 being built with forCustomType; the same holds for indexes
          // 3, 4, 6, 7, 8, 9 and 13.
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
          // Written as the enum constant name, which Mapper turns back into the constant with
          // FormStatus.valueOf, so the value round-trips. A null status is written as null.
          writer.writeString($responseFields[12], workflow_status != null ? workflow_status.name() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], webhook_definition);
          writer.writeBoolean($responseFields[14], is_system_flow);
          // Same name-based conversion as workflow_status, read back with
          // typeOfPublishEnum.valueOf.
          writer.writeString($responseFields[15], type_of_publish != null ? type_of_publish.name() : null);
          writer.writeList($responseFields[16], resource_id, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // resource_id elements are written as ID custom values, unlike departments and
              // locations, which are written as plain strings.
              listItemWriter.writeCustom(CustomType.ID, value);
            }
          });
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
          // process_time_ms is written as a nullable Double; null is passed through as is.
          writer.writeDouble($responseFields[19], process_time_ms);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from all twenty fields. Enums print their default toString and lists print
      // their elements.
      if ($toString == null) {
        $toString = "Item{"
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
      if (o instanceof Item) {
        Item that = (Item) o;
        // __typename is compared directly because it is never null. Every other field uses the
        // null-aware pattern, so two null values count as equal.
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
      // Same multiply-by-1000003-then-XOR scheme as the other classes, applied to all twenty
      // fields in declaration order. Null fields contribute 0, and int overflow wraps without
      // error.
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
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, and the cast requires the ID and AWSJSON values it yields
        // to be Strings; any other type fails here with ClassCastException. The same cast is used
        // for indexes 3, 4, 6, 7, 8, 9 and 13.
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
        final String workflow_status = reader.readString($responseFields[12]);
        // valueOf needs an exact constant name. Any other non-null string throws
        // IllegalArgumentException and fails the whole mapping, while null stays null.
        final FormStatus workflow_status1 = workflow_status != null ? FormStatus.valueOf(workflow_status) : null;
        final String webhook_definition = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        final Boolean is_system_flow = reader.readBoolean($responseFields[14]);
        final String type_of_publish = reader.readString($responseFields[15]);
        // Same rule as workflow_status: an unknown name throws, and null maps to null.
        final typeOfPublishEnum type_of_publish1 = type_of_publish != null ? typeOfPublishEnum.valueOf(type_of_publish) : null;
        final List<String> resource_id = reader.readList($responseFields[16], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read as an ID custom value and returned as String through the
            // generic return type.
            return listItemReader.readCustomType(CustomType.ID);
          }
        });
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
        final Double process_time_ms = reader.readDouble($responseFields[19]);
        // Passes the converted enums (workflow_status1, type_of_publish1), not the raw strings, in
        // the constructor's parameter order.
        return new Item(__typename, workflow_id, workflow_description, form_id, form_definition, form_name, workflow_definition, workflow_action_definition, notification_definition, organization_id, workflow_url, workflow_name, workflow_status1, webhook_definition, is_system_flow, type_of_publish1, resource_id, departments, locations, process_time_ms);
      }
    }
  }
}
