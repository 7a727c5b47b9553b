/*
 * Describes the AddUsersToChatRoom mutation to an Apollo client: its GraphQL text, name and
 * identifier, the variables to send, and how to read the reply. A caller builds it from an
 * optional input, either directly or through Builder, and Variables holds that input and writes it
 * under the key "input". When the reply arrives, the client uses responseFieldMapper, whose
 * Data.Mapper reads the single nullable string field addUsersToChatRoom into a Data.
 * Data.marshaller writes that value back out through the same field descriptor.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.AddUsersToChatRoomInput;

/**
 * Mutation with one optional input variable and a nullable String result under addUsersToChatRoom.
 */
public final class AddUsersToChatRoomMutation implements Mutation<AddUsersToChatRoomMutation.Data, AddUsersToChatRoomMutation.Data, AddUsersToChatRoomMutation.Variables> {
  /**
   * $input has no "!", so the variable may be null, and addUsersToChatRoom is selected as a scalar
   * with no sub-fields, which is why Data holds a plain String rather than a nested object.
   */
  public static final String OPERATION_DEFINITION = "mutation AddUsersToChatRoom($input: AddUsersToChatRoomInput) {\n"
      + "  addUsersToChatRoom(input: $input)\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddUsersToChatRoom";
    }
  };

  private final AddUsersToChatRoomMutation.Variables variables;

  /**
   * A null input is accepted; it is still stored and later sent as an explicit null.
   */
  public AddUsersToChatRoomMutation(@Nullable AddUsersToChatRoomInput input) {
    variables = new AddUsersToChatRoomMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned unchanged; nothing here derives it from OPERATION_DEFINITION, so
    // editing the text does not update it.
    return "76905c177d4149131adab882c58f61561db4dcbae842d11378ad76bf763d3f80";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddUsersToChatRoomMutation.Data wrapData(AddUsersToChatRoomMutation.Data data) {
    // Data serves as both the raw and the wrapped result type, so no conversion happens here.
    return data;
  }

  @Override
  public AddUsersToChatRoomMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddUsersToChatRoomMutation.Data> responseFieldMapper() {
    return new AddUsersToChatRoomMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private @Nullable AddUsersToChatRoomInput input;

    Builder() {
    }

    public Builder input(@Nullable AddUsersToChatRoomInput input) {
      this.input = input;
      return this;
    }

    public AddUsersToChatRoomMutation build() {
      return new AddUsersToChatRoomMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable AddUsersToChatRoomInput input;

    /**
     * Insertion-ordered and transient, so Java serialization skips it; the constructor puts
     * "input" even when it is null, giving exactly one entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable AddUsersToChatRoomInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nullable AddUsersToChatRoomInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the same map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A null input becomes an explicit null value for "input" rather than an omitted key.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single descriptor at index 0, used by both Mapper and marshaller; its argument map binds the
     * field's input argument to the operation variable named input, and true marks the field as
     * nullable, with no conditions attached.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("addUsersToChatRoom", "addUsersToChatRoom", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String addUsersToChatRoom;

    /**
     * Lazy caches for toString and hashCode; volatile makes a computed value visible across
     * threads, and a race only recomputes the same value because the field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable String addUsersToChatRoom) {
      this.addUsersToChatRoom = addUsersToChatRoom;
    }

    public @Nullable String addUsersToChatRoom() {
      return this.addUsersToChatRoom;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], addUsersToChatRoom);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addUsersToChatRoom=" + addUsersToChatRoom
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
        return ((this.addUsersToChatRoom == null) ? (that.addUsersToChatRoom == null) : this.addUsersToChatRoom.equals(that.addUsersToChatRoom));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null field h stays 1000003; with "a" (hash 97) it becomes 1000003 ^ 97 = 999970.
        h ^= (addUsersToChatRoom == null) ? 0 : addUsersToChatRoom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A null value in the reply yields a Data whose field is null.
        final String addUsersToChatRoom = reader.readString($responseFields[0]);
        return new Data(addUsersToChatRoom);
      }
    }
  }
}
