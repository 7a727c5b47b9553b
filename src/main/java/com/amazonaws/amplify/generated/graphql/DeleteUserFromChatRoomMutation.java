/*
 * Describes the DeleteUserFromChatRoom mutation to an Apollo client: the GraphQL text, the
 * operation name and identifier, the variables, and the reading of the reply. A caller supplies an
 * optional input through the constructor or Builder; Variables stores it and writes it under the
 * key "input". The reply is read by Data.Mapper, obtained from responseFieldMapper, which takes
 * the nullable string field deleteUserFromChatRoom and wraps it in a Data. Data.marshaller writes
 * that string back with the same descriptor.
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

import type.DeleteUserFromChatRoomInput;

/**
 * Mutation with one optional input variable and a nullable String result under
 * deleteUserFromChatRoom.
 */
public final class DeleteUserFromChatRoomMutation implements Mutation<DeleteUserFromChatRoomMutation.Data, DeleteUserFromChatRoomMutation.Data, DeleteUserFromChatRoomMutation.Variables> {
  /**
   * Without "!" on the variable type the input is optional, and the field is a bare scalar with no
   * sub-selection, so the result is one String.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteUserFromChatRoom($input: DeleteUserFromChatRoomInput) {\n"
      + "  deleteUserFromChatRoom(input: $input)\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteUserFromChatRoom";
    }
  };

  private final DeleteUserFromChatRoomMutation.Variables variables;

  /**
   * Accepts null and passes it on, so the request carries input as null.
   */
  public DeleteUserFromChatRoomMutation(@Nullable DeleteUserFromChatRoomInput input) {
    variables = new DeleteUserFromChatRoomMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // Constant identifier; nothing in this class ties it to the query text, so it stays the same
    // if OPERATION_DEFINITION is edited.
    return "b6a5b15fc97b55442ef7b9232dc3bb71c0d51d02b8781506c48c4e0608f0e469";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteUserFromChatRoomMutation.Data wrapData(DeleteUserFromChatRoomMutation.Data data) {
    // Since raw and wrapped data share the Data type, the argument is returned without change.
    return data;
  }

  @Override
  public DeleteUserFromChatRoomMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteUserFromChatRoomMutation.Data> responseFieldMapper() {
    // Each call builds a new Mapper; it holds no fields, so any instance behaves the same.
    return new DeleteUserFromChatRoomMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private @Nullable DeleteUserFromChatRoomInput input;

    Builder() {
    }

    public Builder input(@Nullable DeleteUserFromChatRoomInput input) {
      this.input = input;
      return this;
    }

    public DeleteUserFromChatRoomMutation build() {
      return new DeleteUserFromChatRoomMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable DeleteUserFromChatRoomInput input;

    /**
     * transient, so it is not part of Java serialization; its single "input" entry is present even
     * when the input is null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable DeleteUserFromChatRoomInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nullable DeleteUserFromChatRoomInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wrapped so callers only read it; entries cannot be added or removed through the returned
      // map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // When input is null the writer receives null for "input", so the key is still written.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only descriptor, index 0, used for both reading and writing; its nested map links the
     * field's input argument to the variable input, and true makes the field nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("deleteUserFromChatRoom", "deleteUserFromChatRoom", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String deleteUserFromChatRoom;

    /**
     * Memoized strings and hashes; volatile shares them across threads, and a race just repeats
     * the same computation since the source field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable String deleteUserFromChatRoom) {
      this.deleteUserFromChatRoom = deleteUserFromChatRoom;
    }

    public @Nullable String deleteUserFromChatRoom() {
      return this.deleteUserFromChatRoom;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], deleteUserFromChatRoom);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteUserFromChatRoom=" + deleteUserFromChatRoom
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
        // Null-safe: two Data objects with null fields are equal, while null against a non-null
        // value is unequal.
        return ((this.deleteUserFromChatRoom == null) ? (that.deleteUserFromChatRoom == null) : this.deleteUserFromChatRoom.equals(that.deleteUserFromChatRoom));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field keeps h at 1000003; "c" (hash 99) gives 1000003 ^ 99 = 999968.
        h ^= (deleteUserFromChatRoom == null) ? 0 : deleteUserFromChatRoom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads by the same index-0 descriptor the marshaller writes; a null reply value gives a
        // Data with a null field.
        final String deleteUserFromChatRoom = reader.readString($responseFields[0]);
        return new Data(deleteUserFromChatRoom);
      }
    }
  }
}
