/*
 * Defines a GraphQL query that asks the server for an organization's workflow records and maps the
 * JSON reply into immutable Java value objects. A caller creates the query through the constructor
 * or through Builder with an optional input object, and Variables holds that input and serializes
 * it under the single key "input". When a reply arrives, the Apollo runtime calls
 * responseFieldMapper, whose Data.Mapper reads the root field and delegates to
 * GetAllworkflowsForOrg.Mapper, which uses Item.Mapper for each list element. Each level keeps a
 * static $responseFields array that its mapper and marshaller index in the same order, so reading
 * and writing stay in step. The value objects compute toString and hashCode once and cache them in
 * volatile fields.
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
import type.GetAllworkflowsForOrgInput;
import type.typeOfPublishEnum;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can hand back its
 * argument unchanged.
 */
public final class GetAllworkflowsForOrgQuery implements Query<GetAllworkflowsForOrgQuery.Data, GetAllworkflowsForOrgQuery.Data, GetAllworkflowsForOrgQuery.Variables> {
  /**
   * Each field selected here needs a matching ResponseField entry in Data, GetAllworkflowsForOrg
   * or Item for a mapper to read it, and a field added to only one side will not reach the value
   * objects. The $input variable is bound by name to the "input" entry that Variables writes.
   */
  public static final String OPERATION_DEFINITION = "query GetAllworkflowsForOrg($input: getAllworkflowsForOrgInput) {\n"
      + "  getAllworkflowsForOrg(input: $input) {\n"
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
   * Refers to the same string as OPERATION_DEFINITION, and queryDocument returns this reference.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance serves every query object; its name matches the operation name declared in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllworkflowsForOrg";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so a query object always sends the input it
   * was built with.
   */
  private final GetAllworkflowsForOrgQuery.Variables variables;

  /**
   * The constructor is package-private, so outside code starts from builder(). If input is never
   * set, build produces a query whose only variable is null.
   */
  public static final class Builder {
    private @Nullable GetAllworkflowsForOrgInput input;

    Builder() {
    }

    /**
     * Returns the same builder so calls can be chained; a later call overwrites an earlier value.
     */
    public Builder input(@Nullable GetAllworkflowsForOrgInput input) {
      this.input = input;
      return this;
    }

    public GetAllworkflowsForOrgQuery build() {
      return new GetAllworkflowsForOrgQuery(input);
    }
  }

  /**
   * Wraps the input in Variables right away, so variables() returns one instance for the query's
   * whole life; a null input is allowed.
   */
  public GetAllworkflowsForOrgQuery(@Nullable GetAllworkflowsForOrgInput input) {
    variables = new GetAllworkflowsForOrgQuery.Variables(input);
  }
  @Override
  public String operationId() {
    // Returns a fixed string that is the same for every instance, whatever input was supplied.
    return "9670201595cfb912aa2ddeb6edded129bf330639c175e33363be208d0a2a06b5";
  }

  @Override
  public GetAllworkflowsForOrgQuery.Variables variables() {
    return variables;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<GetAllworkflowsForOrgQuery.Data> responseFieldMapper() {
    // Builds a fresh Data.Mapper on each call, and each of those creates its own nested mappers.
    return new GetAllworkflowsForOrgQuery.Data.Mapper();
  }

  @Override
  public GetAllworkflowsForOrgQuery.Data wrapData(GetAllworkflowsForOrgQuery.Data data) {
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
   * Holds the operation's single variable. valueMap is transient, so Java serialization skips it,
   * and the constructor fills it with one "input" entry even when input is null.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nullable GetAllworkflowsForOrgInput input;

    Variables(@Nullable GetAllworkflowsForOrgInput input) {
      this.input = input;
      // Stores the entry even for a null input, so valueMap always holds exactly one key, whose
      // value may be null.
      this.valueMap.put("input", input);
    }

    public @Nullable GetAllworkflowsForOrgInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view, so callers cannot add or remove variables; the view reflects
      // the map filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes an explicit null for "input" when no input was given; otherwise the input's own
          // marshaller writes its fields inside the "input" object.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of the reply, holding the one top-level field the query selects.
   */
  public static class Data implements Operation.Data {
    /**
     * One descriptor for the root field. Its argument map turns into {input: {kind: "Variable",
     * variableName: "input"}}, which ties the field's argument to the $input variable, and the
     * true flag marks the field optional, so a null result is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getAllworkflowsForOrg", "getAllworkflowsForOrg", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no object for the root field.
     */
    final @Nullable GetAllworkflowsForOrg getAllworkflowsForOrg;

    /**
     * Caches for toString and hashCode. They are volatile so another thread sees a finished value,
     * and because the fields they derive from are final, a cached value never goes stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetAllworkflowsForOrg getAllworkflowsForOrg) {
      this.getAllworkflowsForOrg = getAllworkflowsForOrg;
    }

    public @Nullable GetAllworkflowsForOrg getAllworkflowsForOrg() {
      return this.getAllworkflowsForOrg;
    }

    /**
     * Gives a second accessor for the same field; both return the one stored reference.
     */
    public @Nullable GetAllworkflowsForOrg allworkflowsForOrg() { return this.getAllworkflowsForOrg; }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null to the writer when the root object is absent; otherwise the nested
          // object's own marshaller writes its fields.
          writer.writeObject($responseFields[0], getAllworkflowsForOrg != null ? getAllworkflowsForOrg.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string only once. A race may build it twice, but both builds produce equal
      // text. The text includes the nested object's toString.
      if ($toString == null) {
        $toString = "Data{"
          + "getAllworkflowsForOrg=" + getAllworkflowsForOrg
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
        // Two Data objects are equal when both root fields are null or the root fields are equal.
        return ((this.getAllworkflowsForOrg == null) ? (that.getAllworkflowsForOrg == null) : this.getAllworkflowsForOrg.equals(that.getAllworkflowsForOrg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The seed 1 times 1000003 gives 1000003, and XOR with the child's hash follows, so a Data
      // with a null root field always hashes to 1000003. $hashCode is written before the volatile
      // flag, so a thread that sees the flag set also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getAllworkflowsForOrg == null) ? 0 : getAllworkflowsForOrg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each map call.
       */
      final GetAllworkflowsForOrg.Mapper getAllworkflowsForOrgFieldMapper = new GetAllworkflowsForOrg.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the inner reader only when the field holds an object; a null field
        // yields a null getAllworkflowsForOrg, which Data accepts.
        final GetAllworkflowsForOrg getAllworkflowsForOrg = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllworkflowsForOrg>() {
          @Override
          public GetAllworkflowsForOrg read(ResponseReader reader) {
            return getAllworkflowsForOrgFieldMapper.map(reader);
          }
        });
        return new Data(getAllworkflowsForOrg);
      }
    }
  }

  /**
   * The object returned for the root field, made of its __typename, an optional list of Item
   * records and an optional nextToken string.
   */
  public static class GetAllworkflowsForOrg {
    /**
     * Index 0 (__typename) is required, with the false flag, while items and nextToken are
     * optional. The marshaller and the Mapper use these indexes, so reordering entries here means
     * updating both.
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

    public GetAllworkflowsForOrg(@Nonnull String __typename, @Nullable List<Item> items,
        @Nullable String nextToken) {
      // Rejects a null __typename with a NullPointerException carrying the given message, so every
      // instance has a non-null __typename, which equals and hashCode then use without null
      // checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is stored as passed, with no copy, so changes the caller makes to it later show
      // through items().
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
          // Each element is cast to Item, so the list must contain only Item objects; every
          // element is then written by its own marshaller as a nested object.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
          // Writes nextToken unchanged, null included, so a round trip keeps a missing token
          // missing.
          writer.writeString($responseFields[2], nextToken);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached, as in Data. The items part uses the list's toString, which in turn
      // calls each Item's toString.
      if ($toString == null) {
        $toString = "GetAllworkflowsForOrg{"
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
      if (o instanceof GetAllworkflowsForOrg) {
        GetAllworkflowsForOrg that = (GetAllworkflowsForOrg) o;
        // __typename is compared directly because the constructor rules out null; items and
        // nextToken count as equal when both are null or when equals returns true.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same scheme as Data, with one multiply-then-XOR step per field in declaration order. For
        // example, with null items and nextToken the result is ((1000003 ^ T) * 1000003) *
        // 1000003, where T is the __typename hash and int overflow wraps silently. Swapping two
        // fields changes the hash.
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

    public static final class Mapper implements ResponseFieldMapper<GetAllworkflowsForOrg> {
      /**
       * One Item.Mapper is shared by every element of the list and across calls, which works
       * because Item.Mapper keeps no state.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public GetAllworkflowsForOrg map(ResponseReader reader) {
        // A missing or null __typename reaches the constructor as null and fails its not-null
        // check, so the whole map call throws.
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element. Each element is read as a nested object
        // and handed to itemFieldMapper, and a null list comes back as null.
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
        return new GetAllworkflowsForOrg(__typename, items, nextToken);
      }
    }
  }

  /**
   * One workflow record with twenty selected fields. Only __typename must be present.
   */
  public static class Item {
    /**
     * The first argument to each factory is the response name the reader looks up. ID and AWSJSON
     * custom fields are carried as Strings, workflow_status and type_of_publish travel as strings
     * and become enums in the Mapper, and resource_id, departments and locations are lists. Index
     * positions are shared by the marshaller and the Mapper, so the order must stay as it is.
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
     * Stored as the FormStatus enum, while the wire form is the constant's name.
     */
    final @Nullable FormStatus workflow_status;

    final @Nullable String webhook_definition;

    final @Nullable Boolean is_system_flow;

    /**
     * Stored as typeOfPublishEnum; converted from and to its name string in the same way as
     * workflow_status.
     */
    final @Nullable typeOfPublishEnum type_of_publish;

    final @Nullable List<String> resource_id;

    final @Nullable List<String> departments;

    final @Nullable List<String> locations;

    /**
     * Boxed so that an absent value can be null rather than 0.0.
     */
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
      // Only __typename is checked; every other argument, lists included, is stored exactly as
      // passed, with no copy and no validation.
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

    /**
     * Writes the fields in the same index order as $responseFields. The entries made with
     * forCustomType are cast to CustomTypeField so writeCustom can use their declared custom type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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
          // Writes the enum's constant name, which is the inverse of FormStatus.valueOf in the
          // Mapper, so a written record can be read back to the same constant; null stays null.
          writer.writeString($responseFields[12], workflow_status != null ? workflow_status.name() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], webhook_definition);
          writer.writeBoolean($responseFields[14], is_system_flow);
          // Applies the same name-based encoding to type_of_publish, matching
          // typeOfPublishEnum.valueOf in the Mapper.
          writer.writeString($responseFields[15], type_of_publish != null ? type_of_publish.name() : null);
          writer.writeList($responseFields[16], resource_id, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each resource_id element is written as an ID custom value, mirroring
              // readCustomType(CustomType.ID) in the Mapper.
              listItemWriter.writeCustom(CustomType.ID, value);
            }
          });
          writer.writeList($responseFields[17], departments, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Elements are cast to String, so departments and locations must contain only
              // Strings or the cast fails while writing.
              listItemWriter.writeString((String) value);
            }
          });
          writer.writeList($responseFields[18], locations, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) value);
            }
          });
          writer.writeDouble($responseFields[19], process_time_ms);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached. Enum fields print through their own toString, and the lists print
      // in List format.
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
        // Compares __typename directly, then every other field with null-aware equals. For
        // process_time_ms this means Double.equals rules, where NaN equals NaN but 0.0 does not
        // equal -0.0.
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
      // Folds all twenty fields in declaration order, using 0 for each null, so two records
      // differing only in a null versus a value whose hash is 0 collide but stay unequal under
      // equals.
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

    /**
     * Keeps no state, so one instance can map any number of records.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        // Each read uses the descriptor at the same index the marshaller writes, and a missing
        // __typename makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        // The custom-type read is assigned to a String, so the result for this ID field is
        // expected as a String.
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
        // The status arrives as text first, and only a non-null value is converted.
        final String workflow_statusStr = reader.readString($responseFields[12]);
        // valueOf matches the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other text, so one unexpected status value makes the
        // whole reply fail to map.
        final FormStatus workflow_status = workflow_statusStr != null ? FormStatus.valueOf(workflow_statusStr) : null;
        final String webhook_definition = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        final Boolean is_system_flow = reader.readBoolean($responseFields[14]);
        final String type_of_publishStr = reader.readString($responseFields[15]);
        // Converts type_of_publish the same way, so an unknown name throws
        // IllegalArgumentException and a null stays null.
        final typeOfPublishEnum type_of_publish = type_of_publishStr != null ? typeOfPublishEnum.valueOf(type_of_publishStr) : null;
        // Each list element is read as an ID custom value, matching the marshaller's
        // writeCustom(CustomType.ID).
        final List<String> resource_id = reader.readList($responseFields[16], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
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
        // A missing or null value stays null rather than becoming 0.0.
        final Double process_time_ms = reader.readDouble($responseFields[19]);
        // Arguments are positional and many share the String type, so swapping two of them still
        // compiles and silently puts values in the wrong fields; this order must track the
        // constructor's parameter list.
        return new Item(__typename, workflow_id, workflow_description, form_id, form_definition, form_name, workflow_definition, workflow_action_definition, notification_definition, organization_id, workflow_url, workflow_name, workflow_status, webhook_definition, is_system_flow, type_of_publish, resource_id, departments, locations, process_time_ms);
      }
    }
  }
}
