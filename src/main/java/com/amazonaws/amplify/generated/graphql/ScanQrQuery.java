/*
 * Sends the GraphQL query named ScanQr through the Apollo client API, passing one nullable
 * ScanQRInput variable to the server's scanQR field, and turns the JSON reply into immutable Java
 * objects. A caller builds a ScanQrQuery, directly or through Builder. The client then reads
 * queryDocument, name and variables, and writes the variables out through Variables.marshaller.
 * The reply is parsed by the mapper from responseFieldMapper: Data.Mapper hands the scanQR object
 * to ScanQR.Mapper, which hands workflow and bot to Workflow.Mapper and Bot.Mapper. Each response
 * class keeps a $responseFields table whose indexes its marshaller and mapper must use in the same
 * order.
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
import type.FormStatus;
import type.QRTypeEnum;
import type.ScanQRInput;
import type.bottype;
import type.commandtype;
import type.typeOfPublishEnum;

public final class ScanQrQuery implements Query<ScanQrQuery.Data, ScanQrQuery.Data, ScanQrQuery.Variables> {
  /**
   * The query text sent to the server, one selection per response class below. Each nested
   * selection asks for __typename because every response constructor rejects a null __typename.
   * Adding or removing a selected field here also means changing the matching $responseFields
   * table, the constructor, the marshaller and the Mapper. Otherwise the reader looks for keys the
   * server never sends, or silently drops ones it does.
   */
  public static final String OPERATION_DEFINITION = "query ScanQr($input: ScanQRInput) {\n"
      + "  scanQR(input: $input) {\n"
      + "    __typename\n"
      + "    type\n"
      + "    workflow {\n"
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
      + "    bot {\n"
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
      + "  }\n"
      + "}";

  /**
   * The same string object as OPERATION_DEFINITION. It is what queryDocument hands to the client,
   * so both names always refer to identical text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared, stateless instance. The returned name has to stay equal to the operation name
   * written after "query" in OPERATION_DEFINITION, so the two agree when the client reports or
   * matches operations.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ScanQr";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables returns the same
   * object for the life of this query.
   */
  private final ScanQrQuery.Variables variables;

  /**
   * A null input is accepted. Variables still records the key "input" with a null value, and its
   * marshaller writes an explicit null rather than leaving the variable out.
   */
  public ScanQrQuery(@Nullable ScanQRInput input) {
    variables = new ScanQrQuery.Variables(input);
  }

  @Override
  public ScanQrQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. Constructing it also creates the nested ScanQR,
   * Workflow and Bot mappers, so parsing one reply needs nothing shared between queries.
   */
  @Override
  public ResponseFieldMapper<ScanQrQuery.Data> responseFieldMapper() {
    return new ScanQrQuery.Data.Mapper();
  }

  /**
   * Entry point for the Builder, whose constructor is package-private. Code outside this package
   * starts here or calls the public constructor directly.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // A fixed identifier string for this operation. It is written out here and not computed from
    // OPERATION_DEFINITION, so editing the query text does not change what this returns.
    return "5ba0a788c669d0ad0fbfd72fbd9f9985f536fded7e23742ccd5b8e32dda3402e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ScanQrQuery.Data wrapData(ScanQrQuery.Data data) {
    return data;
  }

  /**
   * Holds the single optional input until build is called. Each build creates a new ScanQrQuery
   * from the value held at that moment, so one Builder can produce several queries. Later calls to
   * input do not affect queries already built.
   */
  public static final class Builder {
    @Nullable
    private ScanQRInput input;

    /**
     * Package-private, so code elsewhere must obtain a Builder through ScanQrQuery.builder().
     */
    Builder() {
    }

    public Builder input(@Nullable ScanQRInput input) {
      this.input = input;
      return this;
    }

    public ScanQrQuery build() {
      return new ScanQrQuery(input);
    }
  }

  /**
   * Carries the one query variable in two forms. valueMap lets the client look values up by name,
   * and marshaller writes them to the request body. Both are filled from the same final input
   * field, so they cannot disagree.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient, so Java serialization skips it. LinkedHashMap keeps insertion order, which
     * here is just the single "input" key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable
    private final ScanQRInput input;

    Variables(@Nullable ScanQRInput input) {
      this.input = input;
      // Put even when input is null, so valueMap always holds exactly one entry, keyed "input",
      // whatever the caller passed.
      this.valueMap.put("input", input);
    }

    @Nullable
    public ScanQRInput input() {
      return input;
    }

    /**
     * Wraps the map in an unmodifiable view each time. Callers can read "input" but any put or
     * remove on the returned map throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variable under the name "input", matching $input in OPERATION_DEFINITION. A
      // non-null input delegates to its own marshaller for its fields, and a null input is written
      // as an explicit null object.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of the parsed reply, holding the single top-level scanQR field. It is immutable; toString
   * and hashCode are cached on first use in the volatile fields further down.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry describing scanQR. The nested maps record that its argument "input" takes its
     * value from the query variable named "input" ("kind" = "Variable"). The true flag marks the
     * field as optional, so a missing or null scanQR is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("scanQR", "scanQR", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final ScanQR scanQR;

    public Data(@Nullable ScanQR scanQR) {
      this.scanQR = scanQR;
    }

    @Nullable
    public ScanQR scanQR() {
      return this.scanQR;
    }

    /**
     * Writes this Data back in the response shape, using entry 0 of $responseFields. scanQR is
     * written as a null object when absent, or through ScanQR's own marshaller otherwise.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], scanQR != null ? scanQR.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards. Because scanQR is final and
      // the nested objects cache their own strings, the stored text stays the same for the life of
      // this object.
      if ($toString == null) {
        $toString = "Data{"
          + "scanQR=" + scanQR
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
        // Two Data objects are equal when both scanQR values are null, or when they are equal by
        // ScanQR.equals, which compares every field recursively.
        return ((this.scanQR == null) ? (that.scanQR == null) : this.scanQR.equals(that.scanQR));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached. If two threads race, both compute the same value from final
      // fields, so whichever write lands last gives the same result. Example with scanQR null: h =
      // 1 * 1000003 = 1000003, then XOR 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (scanQR == null) ? 0 : scanQR.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Caches for toString and hashCode. They are volatile so a value written by one thread is seen
     * by others. The flag is separate from $hashCode because a genuine hash of 0 cannot otherwise
     * be told apart from "not yet computed".
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Turns the reply object into Data. The ScanQR mapper is created once per Data.Mapper and
     * reused for each read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ScanQR.Mapper scanQRFieldMapper = new ScanQR.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the field described by entry 0 and hands the nested object's reader to
        // ScanQR.Mapper. The result goes straight into Data, which allows it to be null.
        final ScanQR scanQR = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ScanQR>() {
          @Override
          public ScanQR read(ResponseReader reader) {
            return scanQRFieldMapper.map(reader);
          }
        });
        return new Data(scanQR);
      }
    }
  }

  /**
   * The object returned by scanQR. It says what kind of code was scanned (type) and carries an
   * optional workflow and an optional bot. Nothing here ties which of the two is present to the
   * value of type; all four combinations of presence are accepted.
   */
  public static class ScanQR {
    /**
     * Index order is relied on elsewhere: 0 __typename, 1 type, 2 workflow, 3 bot. Only __typename
     * is marked non-optional (false). type is declared as a string here and converted to
     * QRTypeEnum by the mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("workflow", "workflow", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("bot", "bot", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final QRTypeEnum type;

    @Nullable
    final Workflow workflow;

    @Nullable
    final Bot bot;

    /**
     * checkNotNull makes a null __typename fail at construction, throwing with the message
     * "__typename == null". This is why equals and hashCode can call __typename methods without a
     * null test. The other three arguments may be null.
     */
    public ScanQR(@Nonnull String __typename, @Nullable QRTypeEnum type,
        @Nullable Workflow workflow, @Nullable Bot bot) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.workflow = workflow;
      this.bot = bot;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public QRTypeEnum type() {
      return this.type;
    }

    @Nullable
    public Workflow workflow() {
      return this.workflow;
    }

    @Nullable
    public Bot bot() {
      return this.bot;
    }

    /**
     * Mirrors ScanQR.Mapper in reverse. type is written by its enum constant name, which is
     * exactly the string that valueOf in the mapper accepts, so writing and re-reading gives back
     * an equal object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], type != null ? type.name() : null);
          writer.writeObject($responseFields[2], workflow != null ? workflow.marshaller() : null);
          writer.writeObject($responseFields[3], bot != null ? bot.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached. Nested workflow and bot are included through their own toString,
        // so the text can be long for a fully populated reply.
        $toString = "ScanQR{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "workflow=" + workflow + ", "
          + "bot=" + bot
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ScanQR) {
        ScanQR that = (ScanQR) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Every
        // other field treats two nulls as equal and a null against a value as different.
        return this.__typename.equals(that.__typename)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.workflow == null) ? (that.workflow == null) : this.workflow.equals(that.workflow))
         && ((this.bot == null) ? (that.bot == null) : this.bot.equals(that.bot));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same cached scheme as Data: for each field in declaration order, multiply h by 1000003 and
      // then XOR in that field's hash, using 0 for null. Reordering the steps changes the
      // resulting number, and int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (workflow == null) ? 0 : workflow.hashCode();
        h *= 1000003;
        h ^= (bot == null) ? 0 : bot.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads one ScanQR. The workflow and bot mappers are created once per ScanQR.Mapper and reused
     * for every object it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ScanQR> {
      final Workflow.Mapper workflowFieldMapper = new Workflow.Mapper();

      final Bot.Mapper botFieldMapper = new Bot.Mapper();

      @Override
      public ScanQR map(ResponseReader reader) {
        // Reads the fields in the same index order as $responseFields. A missing __typename would
        // reach the constructor as null and fail there.
        final String __typename = reader.readString($responseFields[0]);
        final QRTypeEnum type;
        String typeStr = reader.readString($responseFields[1]);
        // A null string stays null. Any other string must match a QRTypeEnum constant name
        // exactly, because Enum.valueOf throws IllegalArgumentException for an unknown or
        // differently cased value, which aborts parsing of the whole reply.
        type = typeStr != null ? QRTypeEnum.valueOf(typeStr) : null;
        final Workflow workflow = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Workflow>() {
          @Override
          public Workflow read(ResponseReader reader) {
            return workflowFieldMapper.map(reader);
          }
        });
        final Bot bot = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Bot>() {
          @Override
          public Bot read(ResponseReader reader) {
            return botFieldMapper.map(reader);
          }
        });
        return new ScanQR(__typename, type, workflow, bot);
      }
    }
  }

  /**
   * The bot branch of a scan result. Three fields become enums (commandtype, BotStatus, bottype),
   * and organization_id is read as the ID custom type. Everything else, including the counts and
   * the timestamps, is kept as the raw string the server sent.
   */
  public static class Bot {
    /**
     * Seventeen entries whose indexes are shared with the marshaller and the mapper: 0 __typename
     * (the only non-optional one) through 16 updated_on. Index 10 is built with forCustomType,
     * which the later casts to ResponseField.CustomTypeField depend on.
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

    /**
     * Kept as a String, not a number. No parsing or range check happens here, so callers that need
     * a count must convert it themselves.
     */
    @Nullable
    final String utterance_count;

    @Nullable
    final String last_replied_on;

    @Nullable
    final String utterance_reply_count;

    @Nullable
    final String updated_on;

    /**
     * Only __typename is checked. The other sixteen values are stored exactly as passed, and their
     * parameter order must match the argument order used by Bot.Mapper.
     */
    public Bot(@Nonnull String __typename, @Nullable commandtype command_type,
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

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public commandtype command_type() {
      return this.command_type;
    }

    @Nullable
    public String keyword() {
      return this.keyword;
    }

    @Nullable
    public BotStatus bot_status() {
      return this.bot_status;
    }

    @Nullable
    public String bot_description() {
      return this.bot_description;
    }

    @Nullable
    public bottype bot_type() {
      return this.bot_type;
    }

    @Nullable
    public String created_by() {
      return this.created_by;
    }

    @Nullable
    public String created_by_name() {
      return this.created_by_name;
    }

    @Nullable
    public String created_on() {
      return this.created_on;
    }

    @Nullable
    public String org_display_id() {
      return this.org_display_id;
    }

    @Nullable
    public String organization_id() {
      return this.organization_id;
    }

    @Nullable
    public String invocation_url() {
      return this.invocation_url;
    }

    @Nullable
    public String last_said_on() {
      return this.last_said_on;
    }

    @Nullable
    public String utterance_count() {
      return this.utterance_count;
    }

    @Nullable
    public String last_replied_on() {
      return this.last_replied_on;
    }

    @Nullable
    public String utterance_reply_count() {
      return this.utterance_reply_count;
    }

    @Nullable
    public String updated_on() {
      return this.updated_on;
    }

    /**
     * Writes all seventeen fields in table order. Enum fields go out as their constant names, or
     * null. organization_id goes through writeCustom so the ID custom type adapter handles it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], command_type != null ? command_type.name() : null);
          writer.writeString($responseFields[2], keyword);
          writer.writeString($responseFields[3], bot_status != null ? bot_status.name() : null);
          writer.writeString($responseFields[4], bot_description);
          writer.writeString($responseFields[5], bot_type != null ? bot_type.name() : null);
          writer.writeString($responseFields[6], created_by);
          writer.writeString($responseFields[7], created_by_name);
          writer.writeString($responseFields[8], created_on);
          writer.writeString($responseFields[9], org_display_id);
          // The cast holds only because entry 10 was created with forCustomType. If the table is
          // reordered so that a plain string field lands here, this line throws
          // ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], organization_id);
          writer.writeString($responseFields[11], invocation_url);
          writer.writeString($responseFields[12], last_said_on);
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
        $toString = "Bot{"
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
      if (o instanceof Bot) {
        Bot that = (Bot) o;
        // The same field-by-field rule as ScanQR.equals, applied to all seventeen fields. Enums
        // compare by identity and strings by content.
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
      // Seventeen rounds of the multiply-by-1000003 then XOR step, one per field in declaration
      // order, with 0 standing in for each null field.
      if (!$hashCodeMemoized) {
        int h = 1;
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

    /**
     * Same lazily filled caches as in Data and ScanQR. They are not part of equals, so a cached
     * copy and an uncached copy still compare equal.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Stateless, since Bot has no nested objects. One instance can read any number of bots.
     */
    public static final class Mapper implements ResponseFieldMapper<Bot> {
      @Override
      public Bot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final commandtype command_type;
        String command_typeStr = reader.readString($responseFields[1]);
        // Same conversion rule as ScanQR.type. A null string gives null, and an unrecognised value
        // makes commandtype.valueOf throw IllegalArgumentException. The same applies to bot_status
        // and bot_type just below.
        command_type = command_typeStr != null ? commandtype.valueOf(command_typeStr) : null;
        final String keyword = reader.readString($responseFields[2]);
        final BotStatus bot_status;
        String bot_statusStr = reader.readString($responseFields[3]);
        bot_status = bot_statusStr != null ? BotStatus.valueOf(bot_statusStr) : null;
        final String bot_description = reader.readString($responseFields[4]);
        final bottype bot_type;
        String bot_typeStr = reader.readString($responseFields[5]);
        bot_type = bot_typeStr != null ? bottype.valueOf(bot_typeStr) : null;
        final String created_by = reader.readString($responseFields[6]);
        final String created_by_name = reader.readString($responseFields[7]);
        final String created_on = reader.readString($responseFields[8]);
        final String org_display_id = reader.readString($responseFields[9]);
        // readCustomType returns whatever the adapter registered for CustomType.ID produces. The
        // cast assumes that is a String and throws ClassCastException if the adapter returns
        // another type.
        final String organization_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
        final String invocation_url = reader.readString($responseFields[11]);
        final String last_said_on = reader.readString($responseFields[12]);
        final String utterance_count = reader.readString($responseFields[13]);
        final String last_replied_on = reader.readString($responseFields[14]);
        final String utterance_reply_count = reader.readString($responseFields[15]);
        final String updated_on = reader.readString($responseFields[16]);
        // Arguments must follow the constructor's parameter order exactly. Many are Strings, so
        // swapping two of them still compiles but stores values in the wrong fields.
        return new Bot(__typename, command_type, keyword, bot_status, bot_description, bot_type, created_by, created_by_name, created_on, org_display_id, organization_id, invocation_url, last_said_on, utterance_count, last_replied_on, utterance_reply_count, updated_on);
      }
    }
  }

  /**
   * The workflow branch of a scan result. Four AWSJSON fields (form_definition,
   * workflow_definition, workflow_action_definition, notification_definition, plus
   * webhook_definition) are held as unparsed Strings. Three fields are lists, and there is one
   * Boolean and one Double, all nullable.
   */
  public static class Workflow {
    /**
     * Twenty entries, index 0 __typename through 19 process_time_ms. Indexes 1, 3, 4, 6, 7, 8, 9
     * and 13 are custom-type fields and are cast to ResponseField.CustomTypeField later. Index 14
     * is a Boolean, 15 an enum read as a string, 16 to 18 are lists, and 19 is a Double.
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

    @Nonnull
    final String __typename;

    @Nullable
    final String workflow_id;

    @Nullable
    final String workflow_description;

    @Nullable
    final String form_id;

    /**
     * Holds the AWSJSON value as the String produced by its custom type adapter. Nothing here
     * parses it, so malformed JSON passes through unnoticed until a caller parses it.
     */
    @Nullable
    final String form_definition;

    @Nullable
    final String form_name;

    @Nullable
    final String workflow_definition;

    @Nullable
    final String workflow_action_definition;

    @Nullable
    final String notification_definition;

    @Nullable
    final String organization_id;

    @Nullable
    final String workflow_url;

    @Nullable
    final String workflow_name;

    /**
     * The server value is declared as a string in the table and converted to FormStatus by the
     * mapper, under the same valueOf rule as the other enums.
     */
    @Nullable
    final FormStatus workflow_status;

    @Nullable
    final String webhook_definition;

    /**
     * A boxed Boolean, so there are three states: true, false, or null when the server omits the
     * value or sends null.
     */
    @Nullable
    final Boolean is_system_flow;

    @Nullable
    final typeOfPublishEnum type_of_publish;

    /**
     * The constructor stores the list reference it is given. Changing that list later would not
     * update the cached toString or hashCode, and it would alter equals results.
     */
    @Nullable
    final List<String> resource_id;

    @Nullable
    final List<String> departments;

    @Nullable
    final List<String> locations;

    /**
     * A boxed Double, null when absent. The value comes straight from the reply without any unit
     * conversion or range check.
     */
    @Nullable
    final Double process_time_ms;

    /**
     * As with Bot, only __typename is checked. The other nineteen values, lists included, are
     * stored as passed, in the same parameter order that Workflow.Mapper uses.
     */
    public Workflow(@Nonnull String __typename, @Nullable String workflow_id,
        @Nullable String workflow_description, @Nullable String form_id,
        @Nullable String form_definition, @Nullable String form_name,
        @Nullable String workflow_definition, @Nullable String workflow_action_definition,
        @Nullable String notification_definition, @Nullable String organization_id,
        @Nullable String workflow_url, @Nullable String workflow_name,
        @Nullable FormStatus workflow_status, @Nullable String webhook_definition,
        @Nullable Boolean is_system_flow, @Nullable typeOfPublishEnum type_of_publish,
        @Nullable List<String> resource_id, @Nullable List<String> departments,
        @Nullable List<String> locations, @Nullable Double process_time_ms) {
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

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String workflow_id() {
      return this.workflow_id;
    }

    @Nullable
    public String workflow_description() {
      return this.workflow_description;
    }

    @Nullable
    public String form_id() {
      return this.form_id;
    }

    @Nullable
    public String form_definition() {
      return this.form_definition;
    }

    @Nullable
    public String form_name() {
      return this.form_name;
    }

    @Nullable
    public String workflow_definition() {
      return this.workflow_definition;
    }

    @Nullable
    public String workflow_action_definition() {
      return this.workflow_action_definition;
    }

    @Nullable
    public String notification_definition() {
      return this.notification_definition;
    }

    @Nullable
    public String organization_id() {
      return this.organization_id;
    }

    @Nullable
    public String workflow_url() {
      return this.workflow_url;
    }

    @Nullable
    public String workflow_name() {
      return this.workflow_name;
    }

    @Nullable
    public FormStatus workflow_status() {
      return this.workflow_status;
    }

    @Nullable
    public String webhook_definition() {
      return this.webhook_definition;
    }

    @Nullable
    public Boolean is_system_flow() {
      return this.is_system_flow;
    }

    @Nullable
    public typeOfPublishEnum type_of_publish() {
      return this.type_of_publish;
    }

    @Nullable
    public List<String> resource_id() {
      return this.resource_id;
    }

    @Nullable
    public List<String> departments() {
      return this.departments;
    }

    @Nullable
    public List<String> locations() {
      return this.locations;
    }

    @Nullable
    public Double process_time_ms() {
      return this.process_time_ms;
    }

    /**
     * Writes the twenty fields in table order, with each value type paired with the writer that
     * matches its table entry. The list fields use item writers that mirror the item readers in
     * the mapper.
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
          // Enum fields are written by constant name, so they round-trip through valueOf in the
          // mapper. The same holds for type_of_publish further down.
          writer.writeString($responseFields[12], workflow_status != null ? workflow_status.name() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], webhook_definition);
          writer.writeBoolean($responseFields[14], is_system_flow);
          writer.writeString($responseFields[15], type_of_publish != null ? type_of_publish.name() : null);
          // Each resource_id item is written through the ID custom type. This matches the mapper,
          // which reads each item with readCustomType(CustomType.ID).
          writer.writeList($responseFields[16], resource_id, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeCustom(CustomType.ID, value);
            }
          });
          // departments and locations hold plain strings, so their items are written with
          // writeString, unlike resource_id.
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
          // The boxed Double is passed straight to writeDouble, including when it is null.
          writer.writeDouble($responseFields[19], process_time_ms);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached like the others. List fields appear through List.toString, and the AWSJSON
        // strings appear verbatim, which can make this text large.
        $toString = "Workflow{"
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
      if (o instanceof Workflow) {
        Workflow that = (Workflow) o;
        // Lists compare with List.equals, so both order and each element matter. process_time_ms
        // uses Double.equals, which treats NaN as equal to NaN but treats 0.0 and -0.0 as
        // different.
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
      // Twenty rounds of the same multiply-then-XOR step. The list hashes come from List.hashCode,
      // which depends on element order, consistent with equals.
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Stateless mapper for Workflow. Every value is read by its table index in the same order as
     * the marshaller writes it.
     */
    public static final class Mapper implements ResponseFieldMapper<Workflow> {
      @Override
      public Workflow map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // As in Bot, each custom-type read is cast to String. The ID fields and the AWSJSON fields
        // all depend on their adapters returning Strings, or the cast throws ClassCastException.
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
        // A null string gives null. An unknown status string makes FormStatus.valueOf throw
        // IllegalArgumentException, as the type_of_publish conversion does just below.
        workflow_status = workflow_statusStr != null ? FormStatus.valueOf(workflow_statusStr) : null;
        final String webhook_definition = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
        // readBoolean gives a boxed Boolean, so a null from the reply reaches the constructor as
        // null rather than false.
        final Boolean is_system_flow = reader.readBoolean($responseFields[14]);
        final typeOfPublishEnum type_of_publish;
        String type_of_publishStr = reader.readString($responseFields[15]);
        type_of_publish = type_of_publishStr != null ? typeOfPublishEnum.valueOf(type_of_publishStr) : null;
        // Each item is read through the ID custom type and cast to String. departments and
        // locations below use plain readString for their items.
        final List<String> resource_id = reader.readList($responseFields[16], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return (String) listItemReader.readCustomType(CustomType.ID);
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
        // Stored as a boxed Double, so an absent value stays null instead of becoming 0.0.
        final Double process_time_ms = reader.readDouble($responseFields[19]);
        // Twenty constructor arguments in parameter order. Many adjacent ones are Strings, so
        // swapping two of them still compiles but puts the values in the wrong fields.
        return new Workflow(__typename, workflow_id, workflow_description, form_id, form_definition, form_name, workflow_definition, workflow_action_definition, notification_definition, organization_id, workflow_url, workflow_name, workflow_status, webhook_definition, is_system_flow, type_of_publish, resource_id, departments, locations, process_time_ms);
      }
    }
  }
}
