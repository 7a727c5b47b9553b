/*
 * Defines one GraphQL query operation that asks the server for getMyApprovalHistory with a single
 * optional PendingApprovalsInput argument, and turns the JSON reply into immutable value objects.
 * A caller creates the query through the constructor or the Builder. The Query methods then expose
 * the query text, the Variables, the operation name and a response mapper to the Apollo client.
 * Data.Mapper reads the root object and hands it to GetMyApprovalHistory.Mapper, which reads a
 * list of Item through Item.Mapper plus a nextToken string. Each value class pairs a static
 * $responseFields array with a mapper and a marshaller that use the same indexes in the same
 * order, and each one caches its toString and hashCode after first use.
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
import type.PendingApprovalsInput;
import type.TranscationStatus;

/**
 * Data serves as both the raw and the wrapped type parameter, which is why wrapData can hand back
 * its argument unchanged. Variables carries the single input argument.
 */
public final class GetMyApprovalHistoryQuery implements Query<GetMyApprovalHistoryQuery.Data, GetMyApprovalHistoryQuery.Data, GetMyApprovalHistoryQuery.Variables> {
  /**
   * Full query text. The order of the selected item fields matches the order of
   * Item.$responseFields. __typename is requested at each object level because the value classes
   * refuse a null __typename when they are constructed.
   */
  public static final String OPERATION_DEFINITION = "query GetMyApprovalHistory($input: PendingApprovalsInput) {\n"
      + "  getMyApprovalHistory(input: $input) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      transaction_id\n"
      + "      workflow_id\n"
      + "      workflow_transcation_name\n"
      + "      workflow_transcation_status\n"
      + "      workflow_transcation_description\n"
      + "      initiated_id\n"
      + "      initated_by\n"
      + "      initator_data\n"
      + "      initator_name\n"
      + "      initator_contact\n"
      + "      initated_on\n"
      + "      acted_by\n"
      + "      acted_by_name\n"
      + "      acted_on\n"
      + "      transaction_action\n"
      + "      transaction_comments\n"
      + "      pending_on\n"
      + "      pending_since\n"
      + "      pending_name\n"
      + "      transaction_status\n"
      + "      comments_history\n"
      + "      app_id\n"
      + "      app_name\n"
      + "      workflow_display_id\n"
      + "      workflow_action_definition\n"
      + "      geo_location_history\n"
      + "      transaction_geo_location\n"
      + "      workflow_attachments\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}";

  /**
   * Holds the same text as OPERATION_DEFINITION, and this is the string that queryDocument
   * returns. A change to the selection here has to be made in the matching $responseFields arrays,
   * mappers and marshallers too, or the mappers will look for fields the server was not asked for.
   */
  public static final String QUERY_DOCUMENT = "query GetMyApprovalHistory($input: PendingApprovalsInput) {\n"
      + "  getMyApprovalHistory(input: $input) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      transaction_id\n"
      + "      workflow_id\n"
      + "      workflow_transcation_name\n"
      + "      workflow_transcation_status\n"
      + "      workflow_transcation_description\n"
      + "      initiated_id\n"
      + "      initated_by\n"
      + "      initator_data\n"
      + "      initator_name\n"
      + "      initator_contact\n"
      + "      initated_on\n"
      + "      acted_by\n"
      + "      acted_by_name\n"
      + "      acted_on\n"
      + "      transaction_action\n"
      + "      transaction_comments\n"
      + "      pending_on\n"
      + "      pending_since\n"
      + "      pending_name\n"
      + "      transaction_status\n"
      + "      comments_history\n"
      + "      app_id\n"
      + "      app_name\n"
      + "      workflow_display_id\n"
      + "      workflow_action_definition\n"
      + "      geo_location_history\n"
      + "      transaction_geo_location\n"
      + "      workflow_attachments\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}";

  /**
   * A single anonymous OperationName is shared by every instance of the query. Its name matches
   * the operation name written in the query text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyApprovalHistory";
    }
  };

  /**
   * Assigned once in the constructor and never null, even when the input argument is null.
   */
  private final GetMyApprovalHistoryQuery.Variables variables;

  /**
   * A null input is accepted. Variables still records the "input" key, with a null value.
   */
  public GetMyApprovalHistoryQuery(@Nullable PendingApprovalsInput input) {
    variables = new GetMyApprovalHistoryQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // Returns the same fixed identifier string for every instance, whatever the input. Nothing
    // here computes it at runtime, so it stays the same when the query text is edited.
    return "b89717c68d0c8a214bf437bcd5239ecdbc70c9c63cb4013129723f87371c7fee";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetMyApprovalHistoryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMyApprovalHistoryQuery.Data> responseFieldMapper() {
    // Builds a fresh root mapper on each call. Each mapper creates its nested mappers once and
    // reuses them across its map calls.
    return new GetMyApprovalHistoryQuery.Data.Mapper();
  }

  @Override
  public GetMyApprovalHistoryQuery.Data wrapData(GetMyApprovalHistoryQuery.Data data) {
    // Identity mapping, because the raw and the wrapped data type are the same class.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Gives the same result as the constructor. The input stays null unless Builder.input is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the operation's arguments in two forms: a name-to-value map, and a marshaller that
   * writes the same values as input fields.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient, so Java serialization leaves it out. LinkedHashMap keeps insertion order,
     * and with one argument the map holds exactly one entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nullable PendingApprovalsInput input;

    Variables(@Nullable PendingApprovalsInput input) {
      this.input = input;
      // Stores the key even when input is null, so valueMap always contains "input" and has size
      // 1.
      this.valueMap.put("input", input);
    }

    public @Nullable PendingApprovalsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view. Callers cannot add or remove entries, but the view reads through
      // to the underlying map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // For a null input the writer receives an explicit null object rather than nothing.
          // Otherwise the input type's own marshaller writes its nested fields.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of the response. It holds the getMyApprovalHistory object, or null when the server
   * returns none.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map marks the field argument "input" as a variable reference ("kind" is
     * "Variable") named input, so its value comes from Variables. The true flag marks the field as
     * optional, which allows a null result.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getMyApprovalHistory", "getMyApprovalHistory", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Nullable. It is null when the response carries null for this field.
     */
    final @Nullable GetMyApprovalHistory getMyApprovalHistory;

    /**
     * Cache for toString. It is null until the first call fills it.
     */
    private volatile String $toString;

    /**
     * Cached hash value. It is read only after $hashCodeMemoized is set.
     */
    private volatile int $hashCode;

    /**
     * A separate flag is used because 0 is a possible hash result and so cannot mark "not yet
     * computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetMyApprovalHistory getMyApprovalHistory) {
      this.getMyApprovalHistory = getMyApprovalHistory;
    }

    public @Nullable GetMyApprovalHistory getMyApprovalHistory() {
      return this.getMyApprovalHistory;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for an absent object. Otherwise the nested object's marshaller writes its
          // own fields under this one.
          writer.writeObject($responseFields[0], getMyApprovalHistory != null ? getMyApprovalHistory.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused. Each later call returns the same string instance.
      if ($toString == null) {
        $toString = "Data{"
          + "getMyApprovalHistory=" + getMyApprovalHistory
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyApprovalHistoryQuery.Data) {
        GetMyApprovalHistoryQuery.Data that = (GetMyApprovalHistoryQuery.Data) o;
        // Null-aware comparison: two Data objects with null histories are equal, and a null never
        // equals a non-null.
        return ((this.getMyApprovalHistory == null) ? (that.getMyApprovalHistory == null) : this.getMyApprovalHistory.equals(that.getMyApprovalHistory));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with a null history: h starts at 1, becomes 1000003 after the multiply,
      // then XOR with 0 leaves 1000003. The flag then stops any recomputation.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getMyApprovalHistory == null) ? 0 : getMyApprovalHistory.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMyApprovalHistoryQuery.Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every map call.
       */
      final GetMyApprovalHistory.Mapper getMyApprovalHistoryFieldMapper = new GetMyApprovalHistory.Mapper();

      @Override
      public GetMyApprovalHistoryQuery.Data map(ResponseReader reader) {
        // readObject passes a reader positioned on the field's object to this callback. The
        // callback delegates the whole object to the nested mapper.
        final GetMyApprovalHistory getMyApprovalHistory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMyApprovalHistory>() {
          @Override
          public GetMyApprovalHistory read(ResponseReader reader) {
            return getMyApprovalHistoryFieldMapper.map(reader);
          }
        });
        // The result may hold a null history when the field was null in the response.
        return new GetMyApprovalHistoryQuery.Data(getMyApprovalHistory);
      }
    }
  }

  /**
   * One page of the approval history: the required __typename, an optional list of items, and an
   * optional nextToken string.
   */
  public static class GetMyApprovalHistory {
    /**
     * Three fields at indexes 0 to 2, which the marshaller and the mapper use by position. The
     * false flag on __typename marks it as required; the other two are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Stored as passed, without a copy. It may be null, and it may be an empty list.
     */
    final @Nullable List<Item> items;

    /**
     * Read and written as a plain nullable string. Nothing in this class interprets it.
     */
    final @Nullable String nextToken;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetMyApprovalHistory(@Nonnull String __typename, @Nullable List<Item> items,
        @Nullable String nextToken) {
      // A null __typename fails here with the message "__typename == null", so a response missing
      // it cannot produce this object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          // Each list element is cast to Item before its own marshaller writes it. A list holding
          // any other type would throw ClassCastException here.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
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
        $toString = "GetMyApprovalHistory{"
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
      if (o instanceof GetMyApprovalHistory) {
        GetMyApprovalHistory that = (GetMyApprovalHistory) o;
        // __typename is compared without a null check because the constructor guarantees it is
        // non-null. The other two fields use null-aware checks.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields into h in declaration order: multiply by 1000003, then XOR in the field's
      // hash, with 0 for null. The int products wrap on overflow rather than throw, so the result
      // for any three fields is some int.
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

    public static final class Mapper implements ResponseFieldMapper<GetMyApprovalHistory> {
      /**
       * A single Item mapper is shared by every element of the items list and by every map call.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public GetMyApprovalHistory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls read once per element. Each element is read as an object and handed to
        // the shared Item mapper, so the list keeps the response order.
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
        // A missing __typename reaches the constructor as null and fails its check there.
        return new GetMyApprovalHistory(__typename, items, nextToken);
      }
    }
  }

  /**
   * One history entry with 29 fields. Only __typename is required; the rest are nullable, and the
   * two status fields are turned into TranscationStatus constants.
   */
  public static class Item {
    /**
     * Indexes 0 to 28 must stay in step with the casts and positions used by the marshaller and
     * the mapper. Entries built with forCustomType, with ID or AWSJSON, are the only ones cast to
     * ResponseField.CustomTypeField. If one of these entries changes kind, both casts must change
     * with it.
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

    final @Nonnull String __typename;

    final @Nullable String transaction_id;

    final @Nullable String workflow_id;

    final @Nullable String workflow_transcation_name;

    /**
     * Arrives as plain text on the wire. The mapper converts it to the enum and the marshaller
     * converts it back with name().
     */
    final @Nullable TranscationStatus workflow_transcation_status;

    final @Nullable String workflow_transcation_description;

    final @Nullable String initiated_id;

    final @Nullable String initated_by;

    /**
     * An AWSJSON value kept as a String. This class does not parse it.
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
     * A list of strings. It is stored as passed and may be null.
     */
    final @Nullable List<String> geo_location_history;

    final @Nullable String transaction_geo_location;

    final @Nullable List<String> workflow_attachments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nullable String transaction_id,
        @Nullable String workflow_id, @Nullable String workflow_transcation_name,
        @Nullable TranscationStatus workflow_transcation_status,
        @Nullable String workflow_transcation_description, @Nullable String initiated_id,
        @Nullable String initated_by, @Nullable String initator_data,
        @Nullable String initator_name, @Nullable String initator_contact,
        @Nullable String initated_on, @Nullable String acted_by, @Nullable String acted_by_name,
        @Nullable String acted_on, @Nullable String transaction_action,
        @Nullable String transaction_comments, @Nullable String pending_on,
        @Nullable String pending_since, @Nullable String pending_name,
        @Nullable TranscationStatus transaction_status, @Nullable String comments_history,
        @Nullable String app_id, @Nullable String app_name,
        @Nullable String workflow_display_id,
        @Nullable String workflow_action_definition,
        @Nullable List<String> geo_location_history,
        @Nullable String transaction_geo_location, @Nullable List<String> workflow_attachments) {
      // Rejects a null __typename. Every other argument is stored exactly as given, and null is
      // allowed for each of them.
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

    public @Nullable List<String> geo_location_history() {
      return this.geo_location_history;
    }

    public @Nullable String transaction_geo_location() {
      return this.transaction_geo_location;
    }

    public @Nullable List<String> workflow_attachments() {
      return this.workflow_attachments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], transaction_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], workflow_id);
          writer.writeString($responseFields[3], workflow_transcation_name);
          // Writes the enum's name(), which is exactly the text that TranscationStatus.valueOf
          // accepts when the mapper reads it back, so the value round-trips.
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
          // Index 26 is a plain list. Each element is cast to String and written as a list item
          // string.
          writer.writeList($responseFields[26], geo_location_history, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) value);
            }
          });
          // Index 27 is the custom-typed location value. Positions 26 and 28 hold lists, so the
          // custom type sits between the two list writes.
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

    @Override
    public String toString() {
      if ($toString == null) {
        // Concatenates all 29 fields once and caches the string. A null field appears as "null",
        // and the lists appear through their own toString.
        $toString = "Item{"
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Compares the same 29 fields in declaration order and stops at the first mismatch.
        // __typename needs no null check because of the constructor's guard.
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

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same fold as the other classes, applied to 29 fields in the order equals checks them.
        // Two equal Items therefore produce the same hash.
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

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType is generic, and here its result is assigned to String. Reading an ID
        // value must therefore yield a String, or the implicit cast throws ClassCastException.
        final String transaction_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String workflow_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String workflow_transcation_name = reader.readString($responseFields[3]);
        // The status is read as raw text here and only becomes an enum when the Item is built at
        // the end.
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
        // readList reads each element as a plain string in response order. The field may come back
        // as null.
        final List<String> geo_location_history = reader.readList($responseFields[26], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String transaction_geo_location = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[27]);
        final List<String> workflow_attachments = reader.readList($responseFields[28], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // TranscationStatus.valueOf needs the exact, case-sensitive constant name. Unknown text
        // throws IllegalArgumentException and fails the whole map, while a null status stays null.
        return new Item(__typename, transaction_id, workflow_id, workflow_transcation_name, workflow_transcation_status != null ? TranscationStatus.valueOf(workflow_transcation_status) : null, workflow_transcation_description, initiated_id, initated_by, initator_data, initator_name, initator_contact, initated_on, acted_by, acted_by_name, acted_on, transaction_action, transaction_comments, pending_on, pending_since, pending_name, transaction_status != null ? TranscationStatus.valueOf(transaction_status) : null, comments_history, app_id, app_name, workflow_display_id, workflow_action_definition, geo_location_history, transaction_geo_location, workflow_attachments);
      }
    }
  }

  /**
   * A mutable holder for the one argument, used only to build the query.
   */
  public static final class Builder {
    private @Nullable PendingApprovalsInput input;

    Builder() {
    }

    /**
     * Returns this so calls can be chained. Calling it again replaces the earlier value.
     */
    public Builder input(@Nullable PendingApprovalsInput input) {
      this.input = input;
      return this;
    }

    public GetMyApprovalHistoryQuery build() {
      // Each call builds a new query with its own Variables, so later Builder changes do not
      // affect queries already built.
      return new GetMyApprovalHistoryQuery(input);
    }
  }
}
