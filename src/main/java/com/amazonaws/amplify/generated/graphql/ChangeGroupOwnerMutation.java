/*
 * Describes the ChangeGroupOwner mutation to an Apollo client: the GraphQL text, its name and
 * identifier, the variables it sends, and how its reply is read. The mutation is made from an
 * optional input, either through the constructor or through Builder, and Variables keeps that
 * input and writes it under "input". For the reply, responseFieldMapper hands out Data.Mapper,
 * which reads the one nullable string field changeGroupOwner into a Data. Data.marshaller can
 * write that value back through the same descriptor.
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

import type.ChangeGroupOwnerInput;

/**
 * Mutation with one optional input variable and a nullable String result under changeGroupOwner.
 */
public final class ChangeGroupOwnerMutation implements Mutation<ChangeGroupOwnerMutation.Data, ChangeGroupOwnerMutation.Data, ChangeGroupOwnerMutation.Variables> {
  /**
   * The variable type lacks "!", so a null input is allowed, and changeGroupOwner has no
   * sub-selection, so the reply is a single scalar held as a String.
   */
  public static final String OPERATION_DEFINITION = "mutation ChangeGroupOwner($input: ChangeGroupOwnerInput) {\n"
      + "  changeGroupOwner(input: $input)\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChangeGroupOwner";
    }
  };

  private final ChangeGroupOwnerMutation.Variables variables;

  /**
   * Null is allowed here and is forwarded to Variables unchanged.
   */
  public ChangeGroupOwnerMutation(@Nullable ChangeGroupOwnerInput input) {
    variables = new ChangeGroupOwnerMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // Constant identifier; it is not computed from QUERY_DOCUMENT, so changing the query text
    // leaves it as it is.
    return "747f726636072152d8b3402f29a4360740ee1e7cd6a9ca5676bc7c7bca47d52c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ChangeGroupOwnerMutation.Data wrapData(ChangeGroupOwnerMutation.Data data) {
    // The raw and wrapped data types are the same class, so the value is returned as given.
    return data;
  }

  @Override
  public ChangeGroupOwnerMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangeGroupOwnerMutation.Data> responseFieldMapper() {
    return new ChangeGroupOwnerMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private @Nullable ChangeGroupOwnerInput input;

    Builder() {
    }

    public Builder input(@Nullable ChangeGroupOwnerInput input) {
      this.input = input;
      return this;
    }

    public ChangeGroupOwnerMutation build() {
      return new ChangeGroupOwnerMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable ChangeGroupOwnerInput input;

    /**
     * Kept out of Java serialization by transient; it holds exactly one entry, "input", even when
     * that value is null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable ChangeGroupOwnerInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nullable ChangeGroupOwnerInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a view that rejects changes, so the variables cannot be altered after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // With no input, "input" is written as null instead of being left out.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is the only descriptor and is shared by marshaller and Mapper; the nested map ties
     * the field's input argument to the variable named input, and true lets the field be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("changeGroupOwner", "changeGroupOwner", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String changeGroupOwner;

    /**
     * Memo slots for toString and hashCode; volatile publishes them across threads, and concurrent
     * callers at worst compute the same result twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable String changeGroupOwner) {
      this.changeGroupOwner = changeGroupOwner;
    }

    public @Nullable String changeGroupOwner() {
      return this.changeGroupOwner;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], changeGroupOwner);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changeGroupOwner=" + changeGroupOwner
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
        return ((this.changeGroupOwner == null) ? (that.changeGroupOwner == null) : this.changeGroupOwner.equals(that.changeGroupOwner));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field leaves h at 1000003; "b" (hash 98) gives 1000003 ^ 98 = 999969.
        h ^= (changeGroupOwner == null) ? 0 : changeGroupOwner.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The value is read through the same index-0 descriptor the marshaller writes with; null
        // stays null.
        final String changeGroupOwner = reader.readString($responseFields[0]);
        return new Data(changeGroupOwner);
      }
    }
  }
}
