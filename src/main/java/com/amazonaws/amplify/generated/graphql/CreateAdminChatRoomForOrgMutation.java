/*
 * Describes the CreateAdminChatRoomForOrg mutation to an Apollo client, whose reply is an object
 * rather than a scalar. The mutation is built from an optional input, held by Variables and
 * written under "input". To read the reply, Data.Mapper asks the reader for the
 * createAdminChatRoomForOrg object and passes the nested reader to
 * CreateAdminChatRoomForOrg.Mapper. That mapper reads __typename and status_message by index into
 * an immutable CreateAdminChatRoomForOrg. Writing back runs the other way: Data.marshaller writes
 * the field using the nested object's own marshaller.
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

import type.AdminChatRoomInput;

/**
 * Mutation with one optional input variable and a nullable CreateAdminChatRoomForOrg object under
 * createAdminChatRoomForOrg.
 */
public final class CreateAdminChatRoomForOrgMutation implements Mutation<CreateAdminChatRoomForOrgMutation.Data, CreateAdminChatRoomForOrgMutation.Data, CreateAdminChatRoomForOrgMutation.Variables> {
  /**
   * The selection asks for __typename and status_message inside createAdminChatRoomForOrg; these
   * two names must match the descriptors in CreateAdminChatRoomForOrg, and in the same order.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateAdminChatRoomForOrg($input: AdminChatRoomInput) {\n"
      + "  createAdminChatRoomForOrg(input: $input) {\n"
      + "    __typename\n"
      + "    status_message\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateAdminChatRoomForOrg";
    }
  };

  private final CreateAdminChatRoomForOrgMutation.Variables variables;

  /**
   * The input may be null; it is stored as is and sent as an explicit null.
   */
  public CreateAdminChatRoomForOrgMutation(@Nullable AdminChatRoomInput input) {
    variables = new CreateAdminChatRoomForOrgMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned as is; it is not recomputed when OPERATION_DEFINITION is edited.
    return "f22e3947b74fd984784ad19eaf19145cb9f425bdd3aea3d8c834efd47bb9ac9d";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateAdminChatRoomForOrgMutation.Data wrapData(CreateAdminChatRoomForOrgMutation.Data data) {
    // Raw and wrapped result types are both Data, so this returns its argument.
    return data;
  }

  @Override
  public CreateAdminChatRoomForOrgMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateAdminChatRoomForOrgMutation.Data> responseFieldMapper() {
    return new CreateAdminChatRoomForOrgMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private @Nullable AdminChatRoomInput input;

    Builder() {
    }

    public Builder input(@Nullable AdminChatRoomInput input) {
      this.input = input;
      return this;
    }

    public CreateAdminChatRoomForOrgMutation build() {
      return new CreateAdminChatRoomForOrgMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable AdminChatRoomInput input;

    /**
     * transient, so Java serialization leaves it out; "input" is put even when null, so the map
     * has exactly one entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable AdminChatRoomInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nullable AdminChatRoomInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the same map, so the variables cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A missing input is written as null for "input", not skipped.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * forObject marks this field as a nested object; the argument map binds its input argument to
     * the operation variable input, and true lets the whole object be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createAdminChatRoomForOrg", "createAdminChatRoomForOrg", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no object for this field.
     */
    final @Nullable CreateAdminChatRoomForOrg createAdminChatRoomForOrg;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateAdminChatRoomForOrg createAdminChatRoomForOrg) {
      this.createAdminChatRoomForOrg = createAdminChatRoomForOrg;
    }

    public @Nullable CreateAdminChatRoomForOrg createAdminChatRoomForOrg() {
      return this.createAdminChatRoomForOrg;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null; otherwise the nested object writes its own two
          // fields through its marshaller.
          writer.writeObject($responseFields[0], createAdminChatRoomForOrg != null ? createAdminChatRoomForOrg.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call; the nested object's own toString supplies the inner text.
        $toString = "Data{"
          + "createAdminChatRoomForOrg=" + createAdminChatRoomForOrg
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
        return ((this.createAdminChatRoomForOrg == null) ? (that.createAdminChatRoomForOrg == null) : this.createAdminChatRoomForOrg.equals(that.createAdminChatRoomForOrg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null object contributes 0, leaving h at 1000003; otherwise the nested object's
        // memoized hash is mixed in.
        h ^= (createAdminChatRoomForOrg == null) ? 0 : createAdminChatRoomForOrg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read, since it keeps no state
       * between calls.
       */
      final CreateAdminChatRoomForOrg.Mapper createAdminChatRoomForOrgFieldMapper = new CreateAdminChatRoomForOrg.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader only forwards the nested reader, so all parsing of the object's
        // fields stays in CreateAdminChatRoomForOrg.Mapper.
        final CreateAdminChatRoomForOrg createAdminChatRoomForOrg = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateAdminChatRoomForOrg>() {
          @Override
          public CreateAdminChatRoomForOrg read(ResponseReader reader) {
            return createAdminChatRoomForOrgFieldMapper.map(reader);
          }
        });
        return new Data(createAdminChatRoomForOrg);
      }
    }
  }

  public static class CreateAdminChatRoomForOrg {
    /**
     * Index 0 is __typename and index 1 is status_message; both marshaller and Mapper use these
     * indexes, so reordering the array changes which value goes where, and false makes __typename
     * non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status_message", "status_message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String status_message;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateAdminChatRoomForOrg(@Nonnull String __typename, @Nullable String status_message) {
      // A null __typename is rejected with the message "__typename == null", so a reply lacking it
      // fails while mapping rather than later.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status_message = status_message;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String status_message() {
      return this.status_message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status_message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateAdminChatRoomForOrg{"
          + "__typename=" + __typename + ", "
          + "status_message=" + status_message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateAdminChatRoomForOrg) {
        CreateAdminChatRoomForOrg that = (CreateAdminChatRoomForOrg) o;
        // __typename is compared without a null test because the constructor rejects null.
        return this.__typename.equals(that.__typename)
         && ((this.status_message == null) ? (that.status_message == null) : this.status_message.equals(that.status_message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two-field mix: h = ((1000003 ^ hash(__typename)) * 1000003) ^ hash(status_message), with
        // int overflow wrapping silently and a null status_message adding 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status_message == null) ? 0 : status_message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateAdminChatRoomForOrg> {
      @Override
      public CreateAdminChatRoomForOrg map(ResponseReader reader) {
        // Fields are read in index order, matching the descriptor array and the selection in
        // OPERATION_DEFINITION.
        final String __typename = reader.readString($responseFields[0]);
        final String status_message = reader.readString($responseFields[1]);
        return new CreateAdminChatRoomForOrg(__typename, status_message);
      }
    }
  }
}
