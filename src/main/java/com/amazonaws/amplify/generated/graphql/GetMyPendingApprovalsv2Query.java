/*
 * Defines one GraphQL query operation for the Apollo Android runtime. It carries the query text,
 * an optional PendingApprovalsInput variable, and the mappers that turn a response into immutable
 * value objects. A caller builds the query through the constructor or the Builder, which wraps the
 * input in Variables, and the runtime reads queryDocument, operationId and the Variables
 * marshaller to send it. Parsing runs top-down: Data.Mapper reads the root object,
 * GetMyPendingApprovalsv2.Mapper reads its list and scalars, and Item.Mapper reads each list
 * element. Each value class keeps a ResponseField array whose index order must match both its
 * marshaller and its Mapper.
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
 * The raw and wrapped data types are both Data, and the only variable container is Variables.
 * Instances are immutable once constructed.
 */
public final class GetMyPendingApprovalsv2Query implements Query<GetMyPendingApprovalsv2Query.Data, GetMyPendingApprovalsv2Query.Data, GetMyPendingApprovalsv2Query.Variables> {
  /**
   * The selection set here must stay in step with the ResponseField arrays below. Every field
   * selected under items has a matching entry in Item.$responseFields. The outer __typename,
   * items, nextToken and pending_approvals_count match GetMyPendingApprovalsv2.$responseFields. If
   * a field is added here but not to those arrays, the constructors and the mappers, the value
   * arrives in the response but is never read.
   */
  public static final String OPERATION_DEFINITION = "query GetMyPendingApprovalsv2($input: PendingApprovalsInput) {\n"
      + "  getMyPendingApprovalsv2(input: $input) {\n"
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
      + "    pending_approvals_count\n"
      + "  }\n"
      + "}";

  /**
   * Same string as OPERATION_DEFINITION, with nothing appended, so queryDocument() returns exactly
   * the operation text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared, stateless name object. Its name() equals the operation name declared after "query" in
   * OPERATION_DEFINITION and is the same for every instance.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyPendingApprovalsv2";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object for
   * the life of the query.
   */
  private final GetMyPendingApprovalsv2Query.Variables variables;

  /**
   * A null input is accepted and stored. It reaches the Variables marshaller as null rather than
   * being rejected here.
   */
  public GetMyPendingApprovalsv2Query(@Nullable PendingApprovalsInput input) {
    variables = new GetMyPendingApprovalsv2Query.Variables(input);
  }

  /**
   * Fixed identifier, returned unchanged for every instance whatever the input variable holds.
   */
  @Override
  public String operationId() {
    return "37b1eb4a003b39e0ffa4423fd4b57825bd37910244020a85d26f0ab4e6d14541";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The query's raw and wrapped data types are both Data, so no conversion is needed and the
   * parsed object is returned as is.
   */
  @Override
  public GetMyPendingApprovalsv2Query.Data wrapData(GetMyPendingApprovalsv2Query.Data data) {
    return data;
  }

  @Override
  public GetMyPendingApprovalsv2Query.Variables variables() {
    return variables;
  }

  /**
   * Hands out a new Data.Mapper on each call. That mapper builds its own nested mapper chain, so
   * mappers are not shared between calls.
   */
  @Override
  public ResponseFieldMapper<GetMyPendingApprovalsv2Query.Data> responseFieldMapper() {
    return new GetMyPendingApprovalsv2Query.Data.Mapper();
  }

  /**
   * Returns the shared static name object rather than creating one per call.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for callers outside the package, since the Builder constructor is package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the single optional variable. build() may be called more than once, and
   * each call yields a new query using the input held at that moment. If input(...) is never
   * called, the query is built with a null input.
   */
  public static final class Builder {
    @Nullable
    private PendingApprovalsInput input;

    Builder() {
    }

    /**
     * Overwrites any earlier value, including with null, and returns this builder for chaining.
     */
    public Builder input(@Nullable PendingApprovalsInput input) {
      this.input = input;
      return this;
    }

    /**
     * Delegates to the public constructor, so a query from the builder carries its input the same
     * way as one built directly.
     */
    public GetMyPendingApprovalsv2Query build() {
      return new GetMyPendingApprovalsv2Query(input);
    }
  }

  /**
   * Holds the operation's variables in two forms: the typed input() accessor and a name-keyed map
   * for the runtime. It also provides a marshaller that writes the input into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the variable names in insertion order. The transient modifier keeps the
     * map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable
    private final PendingApprovalsInput input;

    /**
     * Package-private, so code outside the package obtains Variables only through the query's
     * variables().
     */
    Variables(@Nullable PendingApprovalsInput input) {
      this.input = input;
      // The key is put even when input is null, so valueMap() always contains the "input" key,
      // possibly mapped to null. This key must match the variableName used in
      // Data.$responseFields.
      this.valueMap.put("input", input);
    }

    @Nullable
    public PendingApprovalsInput input() {
      return this.input;
    }

    /**
     * Read-only view over the internal map; callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Creates a fresh marshaller on each call. It reads the final input field, so every call
     * writes the same content.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input's own marshaller when one is present. A null input is written
          // as a null object under the "input" name rather than being skipped.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * pending approvals model
   */
  public static class GetMyPendingApprovalsv2 {
    /**
     * Describes how each field is read and written, addressed by index. Index 0 is __typename
     * (required, hence the false flag), 1 is the items list, 2 is the nextToken string and 3 is
     * the pending_approvals_count int; the last three are optional. The marshaller and the Mapper
     * both use these indices, so reordering the array without updating both breaks the mapping.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("pending_approvals_count", "pending_approvals_count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The only non-null field; the constructor enforces it.
     */
    @Nonnull
    final String __typename;

    /**
     * Stored as the list reference passed in. Elements are parsed one by one by Item.Mapper.
     */
    @Nullable
    final List<Item> items;

    @Nullable
    final String nextToken;

    @Nullable
    final Integer pending_approvals_count;

    /**
     * Lazy caches for toString and hashCode. They are volatile so a value written by one thread is
     * visible to others. Every data field is final, so a racing recomputation works from the same
     * field values.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash value. Testing $hashCode != 0
     * instead would recompute the hash on every call for such objects.
     */
    private volatile boolean $hashCodeMemoized;

    public GetMyPendingApprovalsv2(@Nonnull String __typename, @Nullable List<Item> items, @Nullable String nextToken,
        @Nullable Integer pending_approvals_count) {
      // Rejects a null __typename with the message "__typename == null". The other arguments are
      // stored as given, nulls included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
      this.nextToken = nextToken;
      this.pending_approvals_count = pending_approvals_count;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<Item> items() {
      return this.items;
    }

    @Nullable
    public String nextToken() {
      return this.nextToken;
    }

    @Nullable
    public Integer pending_approvals_count() {
      return this.pending_approvals_count;
    }

    /**
     * Writes the object back through the same $responseFields entries the Mapper reads, in the
     * same order: typename, items, nextToken, count.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to Item, which the field's List<Item> type guarantees, and then
          // written through that Item's own marshaller.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
          // Both optional scalars are handed to the writer as they are, nulls included.
          writer.writeString($responseFields[2], nextToken);
          writer.writeInt($responseFields[3], pending_approvals_count);
        }
      };
    }

    /**
     * Built on the first call and cached, so later calls return the same string. Nested items
     * contribute their own toString output through the list's string form.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetMyPendingApprovalsv2{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "nextToken=" + nextToken + ", "
          + "pending_approvals_count=" + pending_approvals_count
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all four fields. __typename is non-null by construction, so it is compared
     * directly; the rest are compared null-safely, and two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyPendingApprovalsv2) {
        GetMyPendingApprovalsv2 that = (GetMyPendingApprovalsv2) o;
        return this.__typename.equals(that.__typename)
         && (this.items == null ? that.items == null : this.items.equals(that.items))
         && (this.nextToken == null ? that.nextToken == null : this.nextToken.equals(that.nextToken))
         && (this.pending_approvals_count == null ? that.pending_approvals_count == null : this.pending_approvals_count.equals(that.pending_approvals_count));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same four fields as equals, so equal objects get equal hashes. The chain starts
        // at 1, multiplies by 1000003, XORs the next field's hash (0 for null), and repeats, with
        // int overflow wrapping silently. For a typename hash t and all other fields null, h =
        // ((1000003 ^ t) * 1000003) * 1000003 * 1000003 under wrap-around.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        h *= 1000003;
        h ^= (pending_approvals_count == null) ? 0 : pending_approvals_count.hashCode();
        // The hash is stored before the flag is set, so a thread that reads the volatile flag as
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Parses one getMyPendingApprovalsv2 object. It reads fields in $responseFields order and
     * passes them to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<GetMyPendingApprovalsv2> {
      /**
       * A single Item mapper is reused for every list element; it keeps no state between calls.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public GetMyPendingApprovalsv2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the list element by element, parsing each element as a nested object through
        // itemFieldMapper.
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
        // The scalars are read after the list, at the same indices the marshaller writes.
        final String nextToken = reader.readString($responseFields[2]);
        final Integer pending_approvals_count = reader.readInt($responseFields[3]);
        // If the typename read yielded null, the constructor's null check rejects it here.
        return new GetMyPendingApprovalsv2(__typename, items, nextToken, pending_approvals_count);
      }
    }
  }

  /**
   * Root of the response, wrapping the single top-level field. Its Mapper is what
   * responseFieldMapper() returns, so parsing of every result starts here.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map ties the field's input argument to the operation variable named "input".
     * Kind "Variable" tells the runtime to look the value up by variableName instead of using a
     * literal. The field is marked optional (true), so a null result is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getMyPendingApprovalsv2", "getMyPendingApprovalsv2", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no object for this field.
     */
    @Nullable
    final GetMyPendingApprovalsv2 getMyPendingApprovalsv2;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No null check here, because Data has no required field, unlike the nested classes.
     */
    public Data(@Nullable GetMyPendingApprovalsv2 getMyPendingApprovalsv2) {
      this.getMyPendingApprovalsv2 = getMyPendingApprovalsv2;
    }

    @Nullable
    public GetMyPendingApprovalsv2 getMyPendingApprovalsv2() {
      return this.getMyPendingApprovalsv2;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null, without calling a marshaller on it.
          writer.writeObject($responseFields[0], getMyPendingApprovalsv2 != null ? getMyPendingApprovalsv2.marshaller() : null);
        }
      };
    }

    /**
     * Cached like the other toString methods; the result includes the nested object's own string.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getMyPendingApprovalsv2=" + getMyPendingApprovalsv2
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
        // Null-safe single-field comparison, so two Data objects with null results are equal.
        return (this.getMyPendingApprovalsv2 == null) ? (that.getMyPendingApprovalsv2 == null) : this.getMyPendingApprovalsv2.equals(that.getMyPendingApprovalsv2);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked number: with a null result, h = (1 * 1000003) ^ 0 = 1000003.
        h ^= (getMyPendingApprovalsv2 == null) ? 0 : getMyPendingApprovalsv2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMyPendingApprovalsv2Query.Data> {
      /**
       * Each Data.Mapper holds its own mapper for the nested object, which in turn holds its own
       * Item mapper. The whole chain is therefore created once per responseFieldMapper() call.
       */
      final GetMyPendingApprovalsv2.Mapper getMyPendingApprovalsv2FieldMapper = new GetMyPendingApprovalsv2.Mapper();

      @Override
      public GetMyPendingApprovalsv2Query.Data map(ResponseReader reader) {
        // The anonymous ObjectReader forwards the nested reader to the field mapper. Because the
        // field is optional, the result may be null.
        final GetMyPendingApprovalsv2 getMyPendingApprovalsv2 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMyPendingApprovalsv2>() {
          @Override
          public GetMyPendingApprovalsv2 read(ResponseReader reader) {
            return getMyPendingApprovalsv2FieldMapper.map(reader);
          }
        });
        return new GetMyPendingApprovalsv2Query.Data(getMyPendingApprovalsv2);
      }
    }
  }

  /**
   * Workflow Transcation
   */
  public static class Item {
    /**
     * Twenty-nine field descriptors, indices 0 to 28, in the same order as the query's selection
     * under items. ID and AWSJSON fields are custom types read through the runtime's custom type
     * handling. The two status fields are plain strings here and become TranscationStatus in the
     * Mapper, and workflow_attachments is a list of strings. Only __typename is required.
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
      ResponseField.forCustomType("geo_location_history", "geo_location_history", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("transaction_geo_location", "transaction_geo_location", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("workflow_attachments", "workflow_attachments", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Enforced non-null by the constructor; every other field may be null.
     */
    @Nonnull
    final String __typename;

    @Nullable
    final String transaction_id;

    @Nullable
    final String workflow_id;

    @Nullable
    final String workflow_transcation_name;

    /**
     * Enum form of a string field. The Mapper converts it with TranscationStatus.valueOf, and the
     * marshaller converts it back with name().
     */
    @Nullable
    final TranscationStatus workflow_transcation_status;

    @Nullable
    final String workflow_transcation_description;

    @Nullable
    final String initiated_id;

    @Nullable
    final String initated_by;

    /**
     * AWSJSON value held as the String the custom type read returns; this class does not parse it.
     */
    @Nullable
    final String initator_data;

    @Nullable
    final String initator_name;

    @Nullable
    final String initator_contact;

    @Nullable
    final String initated_on;

    @Nullable
    final String acted_by;

    @Nullable
    final String acted_by_name;

    @Nullable
    final String acted_on;

    @Nullable
    final String transaction_action;

    @Nullable
    final String transaction_comments;

    @Nullable
    final String pending_on;

    @Nullable
    final String pending_since;

    @Nullable
    final String pending_name;

    @Nullable
    final TranscationStatus transaction_status;

    @Nullable
    final String comments_history;

    @Nullable
    final String app_id;

    @Nullable
    final String app_name;

    @Nullable
    final String workflow_display_id;

    @Nullable
    final String workflow_action_definition;

    @Nullable
    final String geo_location_history;

    @Nullable
    final String transaction_geo_location;

    /**
     * List of plain strings; each element is read with readString and written with writeString.
     */
    @Nullable
    final List<String> workflow_attachments;

    /**
     * Same caching scheme as GetMyPendingApprovalsv2: a lazy toString, and a hash with a separate
     * memo flag.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nullable String transaction_id, @Nullable String workflow_id,
        @Nullable String workflow_transcation_name, @Nullable TranscationStatus workflow_transcation_status,
        @Nullable String workflow_transcation_description, @Nullable String initiated_id,
        @Nullable String initated_by, @Nullable String initator_data, @Nullable String initator_name,
        @Nullable String initator_contact, @Nullable String initated_on, @Nullable String acted_by,
        @Nullable String acted_by_name, @Nullable String acted_on, @Nullable String transaction_action,
        @Nullable String transaction_comments, @Nullable String pending_on, @Nullable String pending_since,
        @Nullable String pending_name, @Nullable TranscationStatus transaction_status, @Nullable String comments_history,
        @Nullable String app_id, @Nullable String app_name, @Nullable String workflow_display_id,
        @Nullable String workflow_action_definition, @Nullable String geo_location_history,
        @Nullable String transaction_geo_location, @Nullable List<String> workflow_attachments) {
      // Only __typename is checked. Every other argument, including the two enum values and the
      // list, is stored as given.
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

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String transaction_id() {
      return this.transaction_id;
    }

    @Nullable
    public String workflow_id() {
      return this.workflow_id;
    }

    @Nullable
    public String workflow_transcation_name() {
      return this.workflow_transcation_name;
    }

    @Nullable
    public TranscationStatus workflow_transcation_status() {
      return this.workflow_transcation_status;
    }

    @Nullable
    public String workflow_transcation_description() {
      return this.workflow_transcation_description;
    }

    @Nullable
    public String initiated_id() {
      return this.initiated_id;
    }

    @Nullable
    public String initated_by() {
      return this.initated_by;
    }

    @Nullable
    public String initator_data() {
      return this.initator_data;
    }

    @Nullable
    public String initator_name() {
      return this.initator_name;
    }

    @Nullable
    public String initator_contact() {
      return this.initator_contact;
    }

    @Nullable
    public String initated_on() {
      return this.initated_on;
    }

    @Nullable
    public String acted_by() {
      return this.acted_by;
    }

    @Nullable
    public String acted_by_name() {
      return this.acted_by_name;
    }

    @Nullable
    public String acted_on() {
      return this.acted_on;
    }

    @Nullable
    public String transaction_action() {
      return this.transaction_action;
    }

    @Nullable
    public String transaction_comments() {
      return this.transaction_comments;
    }

    @Nullable
    public String pending_on() {
      return this.pending_on;
    }

    @Nullable
    public String pending_since() {
      return this.pending_since;
    }

    @Nullable
    public String pending_name() {
      return this.pending_name;
    }

    @Nullable
    public TranscationStatus transaction_status() {
      return this.transaction_status;
    }

    @Nullable
    public String comments_history() {
      return this.comments_history;
    }

    @Nullable
    public String app_id() {
      return this.app_id;
    }

    @Nullable
    public String app_name() {
      return this.app_name;
    }

    @Nullable
    public String workflow_display_id() {
      return this.workflow_display_id;
    }

    @Nullable
    public String workflow_action_definition() {
      return this.workflow_action_definition;
    }

    @Nullable
    public String geo_location_history() {
      return this.geo_location_history;
    }

    @Nullable
    public String transaction_geo_location() {
      return this.transaction_geo_location;
    }

    @Nullable
    public List<String> workflow_attachments() {
      return this.workflow_attachments;
    }

    /**
     * Writes all 29 fields in index order, mirroring the Mapper. Custom-type fields go through
     * writeCustom with the descriptor cast to CustomTypeField, and the cast holds because those
     * entries were built with forCustomType.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], transaction_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], workflow_id);
          writer.writeString($responseFields[3], workflow_transcation_name);
          // The enum is written by name, so the Mapper's valueOf reads it back as the same
          // constant; null stays null.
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
          // Same name() conversion as the other status field, so the two round-trip the same way.
          writer.writeString($responseFields[20], transaction_status != null ? transaction_status.name() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[21], comments_history);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[22], app_id);
          writer.writeString($responseFields[23], app_name);
          writer.writeString($responseFields[24], workflow_display_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[25], workflow_action_definition);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[26], geo_location_history);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[27], transaction_geo_location);
          // Each attachment is cast to String, matching the List<String> field type.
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
     * Cached on the first call. The string covers all 29 fields, with enum values printed through
     * their toString.
     */
    @Override
    public String toString() {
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
        // Field-by-field comparison over the same 29 fields that hashCode uses. __typename is
        // compared directly, the rest null-safely, and enum fields are compared with equals.
        return this.__typename.equals(that.__typename)
         && (this.transaction_id == null ? that.transaction_id == null : this.transaction_id.equals(that.transaction_id))
         && (this.workflow_id == null ? that.workflow_id == null : this.workflow_id.equals(that.workflow_id))
         && (this.workflow_transcation_name == null ? that.workflow_transcation_name == null : this.workflow_transcation_name.equals(that.workflow_transcation_name))
         && (this.workflow_transcation_status == null ? that.workflow_transcation_status == null : this.workflow_transcation_status.equals(that.workflow_transcation_status))
         && (this.workflow_transcation_description == null ? that.workflow_transcation_description == null : this.workflow_transcation_description.equals(that.workflow_transcation_description))
         && (this.initiated_id == null ? that.initiated_id == null : this.initiated_id.equals(that.initiated_id))
         && (this.initated_by == null ? that.initated_by == null : this.initated_by.equals(that.initated_by))
         && (this.initator_data == null ? that.initator_data == null : this.initator_data.equals(that.initator_data))
         && (this.initator_name == null ? that.initator_name == null : this.initator_name.equals(that.initator_name))
         && (this.initator_contact == null ? that.initator_contact == null : this.initator_contact.equals(that.initator_contact))
         && (this.initated_on == null ? that.initated_on == null : this.initated_on.equals(that.initated_on))
         && (this.acted_by == null ? that.acted_by == null : this.acted_by.equals(that.acted_by))
         && (this.acted_by_name == null ? that.acted_by_name == null : this.acted_by_name.equals(that.acted_by_name))
         && (this.acted_on == null ? that.acted_on == null : this.acted_on.equals(that.acted_on))
         && (this.transaction_action == null ? that.transaction_action == null : this.transaction_action.equals(that.transaction_action))
         && (this.transaction_comments == null ? that.transaction_comments == null : this.transaction_comments.equals(that.transaction_comments))
         && (this.pending_on == null ? that.pending_on == null : this.pending_on.equals(that.pending_on))
         && (this.pending_since == null ? that.pending_since == null : this.pending_since.equals(that.pending_since))
         && (this.pending_name == null ? that.pending_name == null : this.pending_name.equals(that.pending_name))
         && (this.transaction_status == null ? that.transaction_status == null : this.transaction_status.equals(that.transaction_status))
         && (this.comments_history == null ? that.comments_history == null : this.comments_history.equals(that.comments_history))
         && (this.app_id == null ? that.app_id == null : this.app_id.equals(that.app_id))
         && (this.app_name == null ? that.app_name == null : this.app_name.equals(that.app_name))
         && (this.workflow_display_id == null ? that.workflow_display_id == null : this.workflow_display_id.equals(that.workflow_display_id))
         && (this.workflow_action_definition == null ? that.workflow_action_definition == null : this.workflow_action_definition.equals(that.workflow_action_definition))
         && (this.geo_location_history == null ? that.geo_location_history == null : this.geo_location_history.equals(that.geo_location_history))
         && (this.transaction_geo_location == null ? that.transaction_geo_location == null : this.transaction_geo_location.equals(that.transaction_geo_location))
         && (this.workflow_attachments == null ? that.workflow_attachments == null : this.workflow_attachments.equals(that.workflow_attachments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-by-1000003-then-XOR chain as the other classes, over all 29 fields in
        // declaration order. A null field XORs in 0, but the multiply before it still changes h,
        // so field position affects the result.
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
        // The hash is stored before the flag, as in the other classes, so a reader that sees the
        // flag also sees the value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper: it reads each descriptor by index into a local, then builds the Item in
     * one constructor call.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        // If this read yields null, the constructor call at the end of the method rejects it.
        final String __typename = reader.readString($responseFields[0]);
        // Custom-type reads return Object. The cast assumes the value produced for the ID type is
        // a String; any other type would throw ClassCastException here.
        final String transaction_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String workflow_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String workflow_transcation_name = reader.readString($responseFields[3]);
        // Kept as a String until the constructor call, where it is converted to TranscationStatus.
        final String workflow_transcation_status = reader.readString($responseFields[4]);
        final String workflow_transcation_description = reader.readString($responseFields[5]);
        final String initiated_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String initated_by = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // AWSJSON value cast to String in the same way as the ID fields.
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
        // Second status string, converted alongside the first in the constructor call.
        final String transaction_status = reader.readString($responseFields[20]);
        final String comments_history = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[21]);
        final String app_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[22]);
        final String app_name = reader.readString($responseFields[23]);
        final String workflow_display_id = reader.readString($responseFields[24]);
        final String workflow_action_definition = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[25]);
        final String geo_location_history = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[26]);
        final String transaction_geo_location = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[27]);
        // Each element is read as a plain string.
        final List<String> workflow_attachments = reader.readList($responseFields[28], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Both status strings go through TranscationStatus.valueOf only when non-null. A value
        // that matches no constant name makes valueOf throw IllegalArgumentException, and the
        // whole Item fails to map. All other values are passed in the order of the constructor's
        // parameters.
        return new Item(__typename, transaction_id, workflow_id, workflow_transcation_name, workflow_transcation_status != null ? TranscationStatus.valueOf(workflow_transcation_status) : null, workflow_transcation_description, initiated_id, initated_by, initator_data, initator_name, initator_contact, initated_on, acted_by, acted_by_name, acted_on, transaction_action, transaction_comments, pending_on, pending_since, pending_name, transaction_status != null ? TranscationStatus.valueOf(transaction_status) : null, comments_history, app_id, app_name, workflow_display_id, workflow_action_definition, geo_location_history, transaction_geo_location, workflow_attachments);
      }
    }
  }
}
