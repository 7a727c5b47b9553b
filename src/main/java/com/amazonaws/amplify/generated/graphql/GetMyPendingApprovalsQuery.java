/*
 * Builds a GraphQL query that fetches the caller's pending approval entries, carries its single
 * optional input variable, and turns the JSON response into immutable value objects. A caller
 * makes the query through the constructor or the Builder, and the Variables object stores the
 * input both as a field and in an ordered map, and writes it out through its marshaller. The
 * client sends queryDocument with those variables and reads the reply with the mapper returned by
 * responseFieldMapper: Data.Mapper reads the getMyPendingApprovals object through
 * GetMyPendingApprovals.Mapper, which reads each element of items through Item.Mapper. Each
 * class's marshaller walks the same static $responseFields array in the opposite direction, so the
 * array order and the indices used by mappers and marshallers must stay in step. The value classes
 * cache toString and hashCode lazily in volatile fields.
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

public final class GetMyPendingApprovalsQuery implements Query<GetMyPendingApprovalsQuery.Data, GetMyPendingApprovalsQuery.Data, GetMyPendingApprovalsQuery.Variables> {
  /**
   * The query text sent to the server, declaring one nullable variable of type
   * PendingApprovalsInput and a selection of page fields and item fields. The mappers read each
   * value by the response names in the $responseFields arrays, so a field added, removed or
   * renamed here must be changed in the matching array, mapper, marshaller, constructor, equals,
   * hashCode and toString as well, keeping the spellings exactly as they are.
   */
  public static final String OPERATION_DEFINITION = "query GetMyPendingApprovals($input: PendingApprovalsInput) {\n"
      + "  getMyPendingApprovals(input: $input) {\n"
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
   * The document is just the operation text; nothing is appended to it, so queryDocument and
   * OPERATION_DEFINITION always return the same string.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared name object for every instance; the returned name matches the operation name
   * written after "query" in the text above.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyPendingApprovals";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() on one query
   * returns the same object.
   */
  private final GetMyPendingApprovalsQuery.Variables variables;

  /**
   * A null input is accepted and passed on; Variables then records the "input" key with a null
   * value rather than leaving it out.
   */
  public GetMyPendingApprovalsQuery(@Nullable PendingApprovalsInput input) {
    variables = new GetMyPendingApprovalsQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed identifier string, the same for every instance whatever input was given, so it
    // identifies the operation text and not a particular request.
    return "6d902bee0ba527265a7050a7ad8688b449613fd523afddaf3e405c63713ce261";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetMyPendingApprovalsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMyPendingApprovalsQuery.Data> responseFieldMapper() {
    // Each call returns a new mapper; the mapper's only state is its nested field mapper, created
    // along with it.
    return new GetMyPendingApprovalsQuery.Data.Mapper();
  }

  @Override
  public GetMyPendingApprovalsQuery.Data wrapData(GetMyPendingApprovalsQuery.Data data) {
    // The response data type and the wrapped data type are both Data, so no wrapping is needed and
    // the argument is returned unchanged.
    return data;
  }

  /**
   * Gives the same result as the public constructor, but the input can be left unset, in which
   * case it stays null.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the optional input until build; the package-private constructor means outside code
   * obtains it only through builder().
   */
  public static final class Builder {
    private @Nullable PendingApprovalsInput input;

    Builder() {
    }

    /**
     * Returns this builder so the call can be chained before build.
     */
    public Builder input(@Nullable PendingApprovalsInput input) {
      this.input = input;
      return this;
    }

    /**
     * May be called with no input set; the query then carries a null input.
     */
    public GetMyPendingApprovalsQuery build() {
      return new GetMyPendingApprovalsQuery(input);
    }
  }

  /**
   * Holds the one operation variable and presents it two ways: as a name-to-value map and as a
   * marshaller that writes it as an input object.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nullable PendingApprovalsInput input;

    /**
     * A LinkedHashMap keeps the keys in insertion order; with a single key the map always holds
     * exactly one entry. It is transient, so it is left out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable PendingApprovalsInput input) {
      this.input = input;
      // Stored even when null, so valueMap() always contains the "input" key and a lookup can tell
      // that the variable exists but is null.
      this.valueMap.put("input", input);
    }

    public @Nullable PendingApprovalsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input's own marshaller to write its fields; when input is null, a
          // null object is written under "input" instead.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Top-level response holder with the single nullable getMyPendingApprovals field read from the
   * reply.
   */
  public static class Data implements Operation.Data {
    /**
     * One object field whose argument map says the "input" argument takes its value from the
     * variable named "input", matching "getMyPendingApprovals(input: $input)" in the query text.
     * The true flag marks the field as optional, so the server may return null for it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getMyPendingApprovals", "getMyPendingApprovals", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for getMyPendingApprovals.
     */
    final @Nullable GetMyPendingApprovals getMyPendingApprovals;

    /**
     * Cache for toString; the fields it reads are final, so a built string never goes stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is used because 0 can be a real hash value and cannot by itself mark "not
     * yet computed". If two threads compute the hash at the same time, both get the same value
     * from the final fields.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetMyPendingApprovals getMyPendingApprovals) {
      this.getMyPendingApprovals = getMyPendingApprovals;
    }

    public @Nullable GetMyPendingApprovals getMyPendingApprovals() {
      return this.getMyPendingApprovals;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes through index 0 of the shared array, the same entry the mapper reads; an absent
          // page is written as a null object.
          writer.writeObject($responseFields[0], getMyPendingApprovals != null ? getMyPendingApprovals.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only; later calls return the cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "getMyPendingApprovals=" + getMyPendingApprovals
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyPendingApprovalsQuery.Data) {
        GetMyPendingApprovalsQuery.Data that = (GetMyPendingApprovalsQuery.Data) o;
        // Equal when both fields are null, or when the first is non-null and equals the other; a
        // null on just one side gives false.
        return ((this.getMyPendingApprovals == null) ? (that.getMyPendingApprovals == null) : this.getMyPendingApprovals.equals(that.getMyPendingApprovals));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003, then XORs in the field's hash, with null counting as
        // 0. For example, with a null page, h = 1 × 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getMyPendingApprovals == null) ? 0 : getMyPendingApprovals.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, so a thread that sees the volatile flag as true
        // also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMyPendingApprovalsQuery.Data> {
      /**
       * Created once per Data.Mapper and reused each time map runs.
       */
      final GetMyPendingApprovals.Mapper getMyPendingApprovalsFieldMapper = new GetMyPendingApprovals.Mapper();

      @Override
      public GetMyPendingApprovalsQuery.Data map(ResponseReader reader) {
        // Reads the field at index 0 and hands the nested reader for that object to the page
        // mapper; the result, which may be null, is wrapped in a new Data.
        final GetMyPendingApprovals getMyPendingApprovals = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMyPendingApprovals>() {
          @Override
          public GetMyPendingApprovals read(ResponseReader reader) {
            return getMyPendingApprovalsFieldMapper.map(reader);
          }
        });
        return new GetMyPendingApprovalsQuery.Data(getMyPendingApprovals);
      }
    }
  }

  /**
   * One page of results: the server's __typename, an optional list of items and an optional
   * nextToken string.
   */
  public static class GetMyPendingApprovals {
    /**
     * Index 0 is __typename and is marked non-optional (false); items at 1 and nextToken at 2 are
     * optional. The mapper and the marshaller below both rely on these indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required; the constructor rejects null, which lets equals and hashCode call methods on it
     * directly.
     */
    final @Nonnull String __typename;

    /**
     * Null when the server sends null for items; elements are Item objects built by Item.Mapper.
     */
    final @Nullable List<Item> items;

    final @Nullable String nextToken;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Stores the list reference as given, without copying it.
     */
    public GetMyPendingApprovals(@Nonnull String __typename, @Nullable List<Item> items,
        @Nullable String nextToken) {
      // Fails at construction with the message "__typename == null" when the argument is null, so
      // every instance has a type name.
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
          // Writes items through a list writer that casts each element to Item and writes that
          // item's own marshaller output as a nested object.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
          // Written last, matching index 2 and the order in which the mapper reads.
          writer.writeString($responseFields[2], nextToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Lists the three fields in declaration order; items prints through the list's own
        // toString.
        $toString = "GetMyPendingApprovals{"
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
      if (o instanceof GetMyPendingApprovals) {
        GetMyPendingApprovals that = (GetMyPendingApprovals) o;
        // __typename is compared without a null check because the constructor guarantees it is
        // non-null; the other two fields use null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data.hashCode, applied to three fields in order: for each one, multiply
        // by 1000003, then XOR in its hash, with a null field counting as 0.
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

    public static final class Mapper implements ResponseFieldMapper<GetMyPendingApprovals> {
      /**
       * One item mapper, shared by every element of the list during a map call.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public GetMyPendingApprovals map(ResponseReader reader) {
        // Reads the page fields in array order: __typename, then the item list, then nextToken.
        final String __typename = reader.readString($responseFields[0]);
        // For each list element, reads it as a nested object and passes that object's reader to
        // Item.Mapper, producing a list of Item in response order.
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
        // The constructor check applies here, so a response with no __typename fails at this
        // point.
        return new GetMyPendingApprovals(__typename, items, nextToken);
      }
    }
  }

  /**
   * One pending approval entry with 29 response fields: __typename, identifiers, names, timestamps
   * kept as strings, two status enums, JSON values kept as strings, and two string lists.
   */
  public static class Item {
    /**
     * Index order here sets the order used by Item.Mapper and the marshaller (0 to 28). Only
     * __typename is non-optional. Fields built with forCustomType use the ID or AWSJSON scalar and
     * must be read and written through the custom-type calls, while the two status fields are
     * plain strings turned into an enum in this class.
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
     * Required and checked in the constructor, so equals and hashCode use it without a null guard.
     */
    final @Nonnull String __typename;

    final @Nullable String transaction_id;

    final @Nullable String workflow_id;

    final @Nullable String workflow_transcation_name;

    /**
     * Typed as an enum here, while the response field at index 4 is a plain string: the mapper
     * converts the string with valueOf, and the marshaller writes the enum name back.
     */
    final @Nullable TranscationStatus workflow_transcation_status;

    final @Nullable String workflow_transcation_description;

    final @Nullable String initiated_id;

    final @Nullable String initated_by;

    /**
     * An AWSJSON value kept as a String, not parsed, so callers receive the raw value as the
     * custom-type reader returned it.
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

    /**
     * Uses the same enum and the same string-to-enum conversion as workflow_transcation_status,
     * through index 20.
     */
    final @Nullable TranscationStatus transaction_status;

    final @Nullable String comments_history;

    final @Nullable String app_id;

    final @Nullable String app_name;

    final @Nullable String workflow_display_id;

    final @Nullable String workflow_action_definition;

    /**
     * A list of plain strings read element by element; null when the server sends null.
     */
    final @Nullable List<String> geo_location_history;

    final @Nullable String transaction_geo_location;

    /**
     * A list of plain strings handled the same way as geo_location_history, through index 28.
     */
    final @Nullable List<String> workflow_attachments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The argument order matches the array order and the order used in the final mapper call;
     * reordering parameters of the same type would swap values without a compile error.
     */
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
        @Nullable String workflow_display_id, @Nullable String workflow_action_definition,
        @Nullable List<String> geo_location_history, @Nullable String transaction_geo_location,
        @Nullable List<String> workflow_attachments) {
      // Only this argument is checked; each of the other 28 is stored as given, and lists are kept
      // by reference.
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

    /**
     * Never null, because the constructor rejects null.
     */
    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * Transaction id of workflow transaction
     */
    public @Nullable String transaction_id() {
      return this.transaction_id;
    }

    /**
     * id of workflow
     */
    public @Nullable String workflow_id() {
      return this.workflow_id;
    }

    /**
     * name of transaction which initiated workflow
     */
    public @Nullable String workflow_transcation_name() {
      return this.workflow_transcation_name;
    }

    /**
     * Status of transaction type
     */
    public @Nullable TranscationStatus workflow_transcation_status() {
      return this.workflow_transcation_status;
    }

    /**
     * descirption of transaction which initiated workflow
     */
    public @Nullable String workflow_transcation_description() {
      return this.workflow_transcation_description;
    }

    /**
     * user id of intiator
     */
    public @Nullable String initiated_id() {
      return this.initiated_id;
    }

    /**
     * id of intiator
     */
    public @Nullable String initated_by() {
      return this.initated_by;
    }

    /**
     * data of intiator
     */
    public @Nullable String initator_data() {
      return this.initator_data;
    }

    /**
     * name of intiator
     */
    public @Nullable String initator_name() {
      return this.initator_name;
    }

    /**
     * contact of intiator
     */
    public @Nullable String initator_contact() {
      return this.initator_contact;
    }

    /**
     * date on which workflow is initiated
     */
    public @Nullable String initated_on() {
      return this.initated_on;
    }

    /**
     * user id of acted by
     */
    public @Nullable String acted_by() {
      return this.acted_by;
    }

    /**
     * name of user who acted on transaction
     */
    public @Nullable String acted_by_name() {
      return this.acted_by_name;
    }

    /**
     * date on which transaction is acted
     */
    public @Nullable String acted_on() {
      return this.acted_on;
    }

    /**
     * action taken on transaction
     */
    public @Nullable String transaction_action() {
      return this.transaction_action;
    }

    /**
     * comments on acgted transaction
     */
    public @Nullable String transaction_comments() {
      return this.transaction_comments;
    }

    /**
     * user id  of user on which transaction is pending
     */
    public @Nullable String pending_on() {
      return this.pending_on;
    }

    /**
     * date since transaction is pending
     */
    public @Nullable String pending_since() {
      return this.pending_since;
    }

    /**
     * name of user on which transaction is pending
     */
    public @Nullable String pending_name() {
      return this.pending_name;
    }

    /**
     * status of transaction
     */
    public @Nullable TranscationStatus transaction_status() {
      return this.transaction_status;
    }

    /**
     * comments history of workflow transaction as JSON
     */
    public @Nullable String comments_history() {
      return this.comments_history;
    }

    /**
     * id of app
     */
    public @Nullable String app_id() {
      return this.app_id;
    }

    /**
     * name of app
     */
    public @Nullable String app_name() {
      return this.app_name;
    }

    /**
     * display id of workflow
     */
    public @Nullable String workflow_display_id() {
      return this.workflow_display_id;
    }

    /**
     * workflow action definition as JSON
     */
    public @Nullable String workflow_action_definition() {
      return this.workflow_action_definition;
    }

    /**
     * geo location history of workflow transaction
     */
    public @Nullable List<String> geo_location_history() {
      return this.geo_location_history;
    }

    /**
     * location on which current action is done
     */
    public @Nullable String transaction_geo_location() {
      return this.transaction_geo_location;
    }

    /**
     * attachments of workflow transaction
     */
    public @Nullable List<String> workflow_attachments() {
      return this.workflow_attachments;
    }

    /**
     * Writes every field back in the same index order the mapper reads, using the custom-type
     * write for ID and AWSJSON fields and a plain string write otherwise.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast to CustomTypeField is needed because the array's element type is
          // ResponseField; it works only because index 1 was built with forCustomType, so changing
          // that entry's kind without changing this line would throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], transaction_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], workflow_id);
          writer.writeString($responseFields[3], workflow_transcation_name);
          // The enum is written by name(), so reading it back with valueOf yields the same
          // constant; a null status is written as null.
          writer.writeString($responseFields[4], workflow_transcation_status != null ? workflow_transcation_status.name() : null);
          writer.writeString($responseFields[5], workflow_transcation_description);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], initiated_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], initated_by);
          // AWSJSON values go through the custom-type write, the same way as the ID fields.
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
          // Same name() conversion as index 4, for the second status field.
          writer.writeString($responseFields[20], transaction_status != null ? transaction_status.name() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[21], comments_history);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[22], app_id);
          writer.writeString($responseFields[23], app_name);
          writer.writeString($responseFields[24], workflow_display_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[25], workflow_action_definition);
          // Each list element is cast to String and written as a plain string; a null list is
          // handed to writeList as null.
          writer.writeList($responseFields[26], geo_location_history, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) value);
            }
          });
          // Index 27 follows the list at index 26, so the writes keep the array order even where
          // the kinds of field alternate.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[27], transaction_geo_location);
          // The last field, index 28, is written the same way as the other string list.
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
      // Built once from all 29 fields in declaration order; enums print through their own
      // toString, lists through the list's toString.
      if ($toString == null) {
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
        // Compares __typename directly and every other field null-aware, so two items are equal
        // only when all 29 values match; lists compare element by element in order.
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
        // Applies the multiply-by-1000003-then-XOR step to each of the 29 fields in declaration
        // order, with null counting as 0. Two items that are equal under equals therefore get the
        // same hash.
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
     * Reads each field by its index in the array, builds nothing until all are read, then makes
     * the Item in one constructor call.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, and the cast expects the value produced for the ID or
        // AWSJSON scalar to be a String; any other type throws ClassCastException here.
        final String transaction_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String workflow_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String workflow_transcation_name = reader.readString($responseFields[3]);
        // Kept as a raw string at this point; the conversion to the enum is done in the
        // constructor call at the end.
        final String workflow_transcation_status = reader.readString($responseFields[4]);
        final String workflow_transcation_description = reader.readString($responseFields[5]);
        final String initiated_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String initated_by = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // An AWSJSON field, read and cast to String the same way as the ID fields.
        final String initator_data = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final String initator_name = reader.readString($responseFields[9]);
        final String initator_contact = reader.readString($responseFields[10]);
        final String initated_on = reader.readString($responseFields[11]);
        final String acted_by = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
        final String acted_by_name = reader.readString($responseFields[13]);
        final String acted_on = reader.readString($responseFields[14]);
        final String transaction_action = reader.readString($responseFields[15]);
        final String transaction_comments = reader.readString($responseFields[16]);
        final String pending_on = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[17]);
        final String pending_since = reader.readString($responseFields[18]);
        final String pending_name = reader.readString($responseFields[19]);
        // The second status is also read as a raw string and converted in the final call.
        final String transaction_status = reader.readString($responseFields[20]);
        final String comments_history = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[21]);
        final String app_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[22]);
        final String app_name = reader.readString($responseFields[23]);
        final String workflow_display_id = reader.readString($responseFields[24]);
        final String workflow_action_definition = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[25]);
        // Reads each element of the list as a plain string; the result is null when the field
        // itself is null.
        final List<String> geo_location_history = reader.readList($responseFields[26], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Read after the list at index 26, keeping the array order.
        final String transaction_geo_location = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[27]);
        // Reads the last field, index 28, the same way as the other string list.
        final List<String> workflow_attachments = reader.readList($responseFields[28], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Each non-null status string is converted with TranscationStatus.valueOf, which needs an
        // exact match to a constant name and throws IllegalArgumentException for any other string,
        // including a case mismatch. A null status stays null. The arguments must keep the
        // constructor's order.
        return new Item(__typename, transaction_id, workflow_id, workflow_transcation_name, workflow_transcation_status != null ? TranscationStatus.valueOf(workflow_transcation_status) : null, workflow_transcation_description, initiated_id, initated_by, initator_data, initator_name, initator_contact, initated_on, acted_by, acted_by_name, acted_on, transaction_action, transaction_comments, pending_on, pending_since, pending_name, transaction_status != null ? TranscationStatus.valueOf(transaction_status) : null, comments_history, app_id, app_name, workflow_display_id, workflow_action_definition, geo_location_history, transaction_geo_location, workflow_attachments);
      }
    }
  }
}
