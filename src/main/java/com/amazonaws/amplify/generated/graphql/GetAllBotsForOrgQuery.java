/*
 * Sends one GraphQL query with one optional variable, input, and turns the reply into immutable
 * nested objects: Data holds a GetAllBotsForOrg, which holds a list of Item records and a
 * nextToken string. Variables keeps input in a read-only map and writes it as the request's input
 * object. On reply, Data.Mapper hands the nested object to GetAllBotsForOrg.Mapper, which maps
 * each list element with Item.Mapper. Each response class has a static $responseFields array whose
 * index order its constructor, marshaller and Mapper share, and the marshallers write the same
 * tree back out. Response objects cache toString and hashCode after first use.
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

import type.BotStatus;
import type.CustomType;
import type.Getallbotsinput;
import type.bottype;
import type.commandtype;

/**
 * Holds no state beyond the Variables made at construction, so every accessor returns either a
 * constant or that one object.
 */
public final class GetAllBotsForOrgQuery implements Query<GetAllBotsForOrgQuery.Data, GetAllBotsForOrgQuery.Data, GetAllBotsForOrgQuery.Variables> {
  /**
   * Each field selected here has a matching entry, in the same order, in a $responseFields array
   * below. Adding or removing a field means changing this text, that array, the constructor, the
   * marshaller and the Mapper together. __typename is requested at every object level because the
   * constructors reject a null one.
   */
  public static final String OPERATION_DEFINITION = "query GetAllBotsForOrg($input: getallbotsinput) {\n"
      + "  getAllBotsForOrg(input: $input) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      command_type\n"
      + "      keyword\n"
      + "      bot_status\n"
      + "      bot_description\n"
      + "      bot_type\n"
      + "      created_by\n"
      + "      created_by_name\n"
      + "      created_on\n"
      + "      org_display_id\n"
      + "      organization_id\n"
      + "      invocation_url\n"
      + "      last_said_on\n"
      + "      utterance_count\n"
      + "      last_replied_on\n"
      + "      utterance_reply_count\n"
      + "      updated_on\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}";

  /**
   * The text sent is this single operation; nothing is appended to it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Created once and shared by every instance, since the name never varies.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllBotsForOrg";
    }
  };

  private final GetAllBotsForOrgQuery.Variables variables;

  /**
   * A null input is allowed and is still recorded under the key "input" in the variables map.
   */
  public GetAllBotsForOrgQuery(@Nullable Getallbotsinput input) {
    variables = new GetAllBotsForOrgQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier; it is not computed from QUERY_DOCUMENT at run time, so editing
    // the query text leaves it unchanged.
    return "fe1dbcdf991bd2960d04703f670000589a428c20fee9707997e7b3287bc17c8c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetAllBotsForOrgQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAllBotsForOrgQuery.Data> responseFieldMapper() {
    // A new mapper on each call; that mapper builds its nested GetAllBotsForOrg and Item mappers
    // once, in its own fields.
    return new Data.Mapper();
  }

  /**
   * The raw and wrapped data types are both Data, so nothing needs converting and the argument is
   * returned as is.
   */
  @Override
  public GetAllBotsForOrgQuery.Data wrapData(GetAllBotsForOrgQuery.Data data) {
    return data;
  }

  /**
   * Equivalent to the constructor; a builder whose input was never set builds a query with a null
   * input.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    @Nullable
    private Getallbotsinput input;

    Builder() {
    }

    /**
     * Calling this again overwrites the earlier value, so the last call before build wins.
     */
    public Builder input(@Nullable Getallbotsinput input) {
      this.input = input;
      return this;
    }

    public GetAllBotsForOrgQuery build() {
      return new GetAllBotsForOrgQuery(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Keyed by GraphQL variable name in insertion order; transient excludes it from default Java
     * serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    @Nullable
    private final Getallbotsinput input;

    Variables(@Nullable Getallbotsinput input) {
      this.input = input;
      // Stored even when null, so valueMap always contains the "input" key.
      this.valueMap.put("input", input);
    }

    @Nullable
    public Getallbotsinput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; any attempt to change it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A null input is written as an explicit null rather than skipped; a non-null one writes
          // its own fields through its marshaller.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field takes its input argument from the operation variable named input rather
     * than a literal, so the value sent is whatever Variables holds. The true flag marks the field
     * optional, which is why a null getAllBotsForOrg is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getAllBotsForOrg", "getAllBotsForOrg", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final GetAllBotsForOrg getAllBotsForOrg;

    /**
     * Cached results; caching holds up because getAllBotsForOrg is final and never reassigned.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag lets a computed hash of 0 still count as cached.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetAllBotsForOrg getAllBotsForOrg) {
      this.getAllBotsForOrg = getAllBotsForOrg;
    }

    public @Nullable GetAllBotsForOrg getAllBotsForOrg() {
      return this.getAllBotsForOrg;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through its own marshaller so the whole tree goes out in one
          // pass; null becomes an explicit null.
          writer.writeObject($responseFields[0], getAllBotsForOrg != null ? getAllBotsForOrg.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string on the first call; they produce equal strings, and
      // the volatile field makes either result visible.
      if ($toString == null) {
        $toString = "Data{"
          + "getAllBotsForOrg=" + getAllBotsForOrg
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
        // Null-aware comparison: two Data objects whose results are both null are equal.
        return ((this.getAllBotsForOrg == null) ? (that.getAllBotsForOrg == null) : this.getAllBotsForOrg.equals(that.getAllBotsForOrg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with getAllBotsForOrg null, h = 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getAllBotsForOrg == null) ? 0 : getAllBotsForOrg.hashCode();
        // The hash is stored before the flag is set; since both are volatile, a thread that sees
        // the flag true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final GetAllBotsForOrg.Mapper getAllBotsForOrgFieldMapper = new GetAllBotsForOrg.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates the nested object to the cached field mapper; Data is built even when the
        // result is null, matching the optional field.
        final GetAllBotsForOrg getAllBotsForOrg = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllBotsForOrg>() {
          @Override
          public GetAllBotsForOrg read(ResponseReader reader) {
            return getAllBotsForOrgFieldMapper.map(reader);
          }
        });
        return new Data(getAllBotsForOrg);
      }
    }
  }

  /**
   * One page of results: an optional list of Item and an optional nextToken string; __typename is
   * the only required field.
   */
  public static class GetAllBotsForOrg {
    /**
     * The marshaller and Mapper address these by index: 0 is __typename, 1 is items, 2 is
     * nextToken.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final List<Item> items;

    @Nullable
    final String nextToken;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetAllBotsForOrg(@Nonnull String __typename, @Nullable List<Item> items,
        @Nullable String nextToken) {
      // Rejects a null __typename with the message "__typename == null", so a response lacking it
      // fails here rather than later.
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
          // Each list element is cast to Item and written through its own marshaller; the items
          // list itself is passed on as is, null included.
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
        $toString = "GetAllBotsForOrg{"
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
      if (o instanceof GetAllBotsForOrg) {
        GetAllBotsForOrg that = (GetAllBotsForOrg) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // lists compare element by element through List.equals, which uses Item.equals.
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
        // Each step multiplies the running value by 1000003, with int overflow wrapping, then XORs
        // in one field; a null field contributes 0 but the multiply still shifts later fields.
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

    public static final class Mapper implements ResponseFieldMapper<GetAllBotsForOrg> {
      /**
       * Built once per GetAllBotsForOrg.Mapper and shared by every list element it reads.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public GetAllBotsForOrg map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as an object and mapped by itemFieldMapper, so the resulting list
        // keeps the response's element order.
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
        return new GetAllBotsForOrg(__typename, items, nextToken);
      }
    }
  }

  /**
   * One bot record. Three fields are converted to commandtype, BotStatus and bottype by constant
   * name, organization_id goes through the ID custom type, and every other field, counts and times
   * included, stays a plain String.
   */
  public static class Item {
    /**
     * Seventeen entries; entry k matches the k-th constructor argument, the k-th write in the
     * marshaller and the k-th read in the Mapper. Index 10 is the only custom-type entry and is
     * cast to CustomTypeField wherever it is used.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("command_type", "command_type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("keyword", "keyword", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bot_status", "bot_status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bot_description", "bot_description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bot_type", "bot_type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("created_by", "created_by", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("created_by_name", "created_by_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("created_on", "created_on", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("org_display_id", "org_display_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("organization_id", "organization_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("invocation_url", "invocation_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("last_said_on", "last_said_on", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("utterance_count", "utterance_count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("last_replied_on", "last_replied_on", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("utterance_reply_count", "utterance_reply_count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updated_on", "updated_on", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final commandtype command_type;

    @Nullable
    final String keyword;

    @Nullable
    final BotStatus bot_status;

    @Nullable
    final String bot_description;

    @Nullable
    final bottype bot_type;

    @Nullable
    final String created_by;

    @Nullable
    final String created_by_name;

    @Nullable
    final String created_on;

    @Nullable
    final String org_display_id;

    @Nullable
    final String organization_id;

    @Nullable
    final String invocation_url;

    @Nullable
    final String last_said_on;

    @Nullable
    final String utterance_count;

    @Nullable
    final String last_replied_on;

    @Nullable
    final String utterance_reply_count;

    @Nullable
    final String updated_on;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; every other argument may be null, and the record cannot change
     * afterwards.
     */
    public Item(@Nonnull String __typename, @Nullable commandtype command_type,
        @Nullable String keyword, @Nullable BotStatus bot_status,
        @Nullable String bot_description, @Nullable bottype bot_type,
        @Nullable String created_by, @Nullable String created_by_name,
        @Nullable String created_on, @Nullable String org_display_id,
        @Nullable String organization_id, @Nullable String invocation_url,
        @Nullable String last_said_on, @Nullable String utterance_count,
        @Nullable String last_replied_on, @Nullable String utterance_reply_count,
        @Nullable String updated_on) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.command_type = command_type;
      this.keyword = keyword;
      this.bot_status = bot_status;
      this.bot_description = bot_description;
      this.bot_type = bot_type;
      this.created_by = created_by;
      this.created_by_name = created_by_name;
      this.created_on = created_on;
      this.org_display_id = org_display_id;
      this.organization_id = organization_id;
      this.invocation_url = invocation_url;
      this.last_said_on = last_said_on;
      this.utterance_count = utterance_count;
      this.last_replied_on = last_replied_on;
      this.utterance_reply_count = utterance_reply_count;
      this.updated_on = updated_on;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable commandtype command_type() {
      return this.command_type;
    }

    public @Nullable String keyword() {
      return this.keyword;
    }

    public @Nullable BotStatus bot_status() {
      return this.bot_status;
    }

    public @Nullable String bot_description() {
      return this.bot_description;
    }

    public @Nullable bottype bot_type() {
      return this.bot_type;
    }

    public @Nullable String created_by() {
      return this.created_by;
    }

    public @Nullable String created_by_name() {
      return this.created_by_name;
    }

    public @Nullable String created_on() {
      return this.created_on;
    }

    public @Nullable String org_display_id() {
      return this.org_display_id;
    }

    public @Nullable String organization_id() {
      return this.organization_id;
    }

    public @Nullable String invocation_url() {
      return this.invocation_url;
    }

    public @Nullable String last_said_on() {
      return this.last_said_on;
    }

    public @Nullable String utterance_count() {
      return this.utterance_count;
    }

    public @Nullable String last_replied_on() {
      return this.last_replied_on;
    }

    public @Nullable String utterance_reply_count() {
      return this.utterance_reply_count;
    }

    public @Nullable String updated_on() {
      return this.updated_on;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Converted fields are written as their constant name, the same string Mapper passes to
          // valueOf, so reading and then writing yields the original text; null stays null.
          writer.writeString($responseFields[1], command_type != null ? command_type.name() : null);
          writer.writeString($responseFields[2], keyword);
          writer.writeString($responseFields[3], bot_status != null ? bot_status.name() : null);
          writer.writeString($responseFields[4], bot_description);
          writer.writeString($responseFields[5], bot_type != null ? bot_type.name() : null);
          writer.writeString($responseFields[6], created_by);
          writer.writeString($responseFields[7], created_by_name);
          writer.writeString($responseFields[8], created_on);
          writer.writeString($responseFields[9], org_display_id);
          // The cast holds because index 10 was made with forCustomType; writeCustom sends the
          // value through the handling for CustomType.ID instead of as a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], organization_id);
          writer.writeString($responseFields[11], invocation_url);
          writer.writeString($responseFields[12], last_said_on);
          // The counts are held as strings, so any arithmetic on them needs parsing first.
          writer.writeString($responseFields[13], utterance_count);
          writer.writeString($responseFields[14], last_replied_on);
          writer.writeString($responseFields[15], utterance_reply_count);
          writer.writeString($responseFields[16], updated_on);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "command_type=" + command_type + ", "
          + "keyword=" + keyword + ", "
          + "bot_status=" + bot_status + ", "
          + "bot_description=" + bot_description + ", "
          + "bot_type=" + bot_type + ", "
          + "created_by=" + created_by + ", "
          + "created_by_name=" + created_by_name + ", "
          + "created_on=" + created_on + ", "
          + "org_display_id=" + org_display_id + ", "
          + "organization_id=" + organization_id + ", "
          + "invocation_url=" + invocation_url + ", "
          + "last_said_on=" + last_said_on + ", "
          + "utterance_count=" + utterance_count + ", "
          + "last_replied_on=" + last_replied_on + ", "
          + "utterance_reply_count=" + utterance_reply_count + ", "
          + "updated_on=" + updated_on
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
        // Every field takes part, so two records that differ only in updated_on are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.command_type == null) ? (that.command_type == null) : this.command_type.equals(that.command_type))
         && ((this.keyword == null) ? (that.keyword == null) : this.keyword.equals(that.keyword))
         && ((this.bot_status == null) ? (that.bot_status == null) : this.bot_status.equals(that.bot_status))
         && ((this.bot_description == null) ? (that.bot_description == null) : this.bot_description.equals(that.bot_description))
         && ((this.bot_type == null) ? (that.bot_type == null) : this.bot_type.equals(that.bot_type))
         && ((this.created_by == null) ? (that.created_by == null) : this.created_by.equals(that.created_by))
         && ((this.created_by_name == null) ? (that.created_by_name == null) : this.created_by_name.equals(that.created_by_name))
         && ((this.created_on == null) ? (that.created_on == null) : this.created_on.equals(that.created_on))
         && ((this.org_display_id == null) ? (that.org_display_id == null) : this.org_display_id.equals(that.org_display_id))
         && ((this.organization_id == null) ? (that.organization_id == null) : this.organization_id.equals(that.organization_id))
         && ((this.invocation_url == null) ? (that.invocation_url == null) : this.invocation_url.equals(that.invocation_url))
         && ((this.last_said_on == null) ? (that.last_said_on == null) : this.last_said_on.equals(that.last_said_on))
         && ((this.utterance_count == null) ? (that.utterance_count == null) : this.utterance_count.equals(that.utterance_count))
         && ((this.last_replied_on == null) ? (that.last_replied_on == null) : this.last_replied_on.equals(that.last_replied_on))
         && ((this.utterance_reply_count == null) ? (that.utterance_reply_count == null) : this.utterance_reply_count.equals(that.utterance_reply_count))
         && ((this.updated_on == null) ? (that.updated_on == null) : this.updated_on.equals(that.updated_on));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same scheme as GetAllBotsForOrg, over all seventeen fields in declaration order;
        // reordering the steps changes every hash value.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (command_type == null) ? 0 : command_type.hashCode();
        h *= 1000003;
        h ^= (keyword == null) ? 0 : keyword.hashCode();
        h *= 1000003;
        h ^= (bot_status == null) ? 0 : bot_status.hashCode();
        h *= 1000003;
        h ^= (bot_description == null) ? 0 : bot_description.hashCode();
        h *= 1000003;
        h ^= (bot_type == null) ? 0 : bot_type.hashCode();
        h *= 1000003;
        h ^= (created_by == null) ? 0 : created_by.hashCode();
        h *= 1000003;
        h ^= (created_by_name == null) ? 0 : created_by_name.hashCode();
        h *= 1000003;
        h ^= (created_on == null) ? 0 : created_on.hashCode();
        h *= 1000003;
        h ^= (org_display_id == null) ? 0 : org_display_id.hashCode();
        h *= 1000003;
        h ^= (organization_id == null) ? 0 : organization_id.hashCode();
        h *= 1000003;
        h ^= (invocation_url == null) ? 0 : invocation_url.hashCode();
        h *= 1000003;
        h ^= (last_said_on == null) ? 0 : last_said_on.hashCode();
        h *= 1000003;
        h ^= (utterance_count == null) ? 0 : utterance_count.hashCode();
        h *= 1000003;
        h ^= (last_replied_on == null) ? 0 : last_replied_on.hashCode();
        h *= 1000003;
        h ^= (utterance_reply_count == null) ? 0 : utterance_reply_count.hashCode();
        h *= 1000003;
        h ^= (updated_on == null) ? 0 : updated_on.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final commandtype command_type;
        String command_typeStr = reader.readString($responseFields[1]);
        // A null string stays null; a non-null string that names no commandtype constant makes
        // valueOf throw IllegalArgumentException, which propagates out of this map call instead of
        // leaving the field empty.
        command_type = command_typeStr != null ? commandtype.valueOf(command_typeStr) : null;
        final String keyword = reader.readString($responseFields[2]);
        final BotStatus bot_status;
        String bot_statusStr = reader.readString($responseFields[3]);
        // Same null and unknown-name rules as command_type.
        bot_status = bot_statusStr != null ? BotStatus.valueOf(bot_statusStr) : null;
        final String bot_description = reader.readString($responseFields[4]);
        final bottype bot_type;
        String bot_typeStr = reader.readString($responseFields[5]);
        // Same null and unknown-name rules again, for bottype.
        bot_type = bot_typeStr != null ? bottype.valueOf(bot_typeStr) : null;
        final String created_by = reader.readString($responseFields[6]);
        final String created_by_name = reader.readString($responseFields[7]);
        final String created_on = reader.readString($responseFields[8]);
        final String org_display_id = reader.readString($responseFields[9]);
        // readCustomType returns Object; the cast assumes the ID handling yields a String, and any
        // other type raises ClassCastException here.
        final String organization_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String invocation_url = reader.readString($responseFields[11]);
        final String last_said_on = reader.readString($responseFields[12]);
        final String utterance_count = reader.readString($responseFields[13]);
        final String last_replied_on = reader.readString($responseFields[14]);
        final String utterance_reply_count = reader.readString($responseFields[15]);
        final String updated_on = reader.readString($responseFields[16]);
        // The argument order must match the constructor's parameter order; many neighbouring
        // parameters are all String, so a swap would still compile and silently mix up fields.
        return new Item(__typename, command_type, keyword, bot_status, bot_description, bot_type, created_by, created_by_name, created_on, org_display_id, organization_id, invocation_url, last_said_on, utterance_count, last_replied_on, utterance_reply_count, updated_on);
      }
    }
  }
}
