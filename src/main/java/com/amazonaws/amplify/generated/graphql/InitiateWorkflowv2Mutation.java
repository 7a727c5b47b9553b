/*
 * Describes one GraphQL mutation that starts a workflow and returns an object carrying its type
 * name and a status string. The input is optional: it may be null in the constructor and Builder,
 * and Variables then sends an explicit null for $input. responseFieldMapper returns a Data.Mapper
 * that reads the single nested object and hands its fields to InitiateWorkflowv2.Mapper. Data and
 * InitiateWorkflowv2 are immutable holders whose marshallers write fields back in the index order
 * of their $responseFields arrays.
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

import type.InitiateWorkflowv2Input;

/**
 * Mutation with one optional input variable and a nullable InitiateWorkflowv2 object under
 * initiateWorkflowv2.
 */
public final class InitiateWorkflowv2Mutation implements Mutation<InitiateWorkflowv2Mutation.Data, InitiateWorkflowv2Mutation.Data, InitiateWorkflowv2Mutation.Variables> {
  /**
   * Without "!" the variable type allows null, which is why no null checks appear on the input
   * path. The two names selected must match InitiateWorkflowv2.$responseFields by index.
   */
  public static final String OPERATION_DEFINITION = "mutation InitiateWorkflowv2($input: InitiateWorkflowv2Input) {\n"
      + "  initiateWorkflowv2(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InitiateWorkflowv2";
    }
  };

  private final InitiateWorkflowv2Mutation.Variables variables;

  /**
   * No null check: a null input is stored and later written as a null value.
   */
  public InitiateWorkflowv2Mutation(@Nullable InitiateWorkflowv2Input input) {
    variables = new InitiateWorkflowv2Mutation.Variables(input);
  }

  @Override
  public String operationId() {
    return "45bdff57cf71f2256705dc5989c3139cf5984962a8cd41c7f2319737c4389c2b";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public InitiateWorkflowv2Mutation.Data wrapData(InitiateWorkflowv2Mutation.Data data) {
    return data;
  }

  @Override
  public InitiateWorkflowv2Mutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<InitiateWorkflowv2Mutation.Data> responseFieldMapper() {
    return new InitiateWorkflowv2Mutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Null by default, and build() passes it on unchecked, so building without input() yields a
     * mutation whose variable is null.
     */
    private @Nullable InitiateWorkflowv2Input input;

    Builder() {
    }

    public Builder input(@Nullable InitiateWorkflowv2Input input) {
      this.input = input;
      return this;
    }

    public InitiateWorkflowv2Mutation build() {
      return new InitiateWorkflowv2Mutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable InitiateWorkflowv2Input input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable InitiateWorkflowv2Input input) {
      this.input = input;
      // The key is added even when input is null, so valueMap holds one entry in both cases;
      // LinkedHashMap accepts the null value.
      this.valueMap.put("input", input);
    }

    public @Nullable InitiateWorkflowv2Input input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // With no input the writer receives null instead of a marshaller, avoiding a call on a
          // null reference.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's "input" argument to the operation variable "input"; the
     * true flag marks the result object as optional, matching the nullable field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("initiateWorkflowv2", "initiateWorkflowv2", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable InitiateWorkflowv2 initiateWorkflowv2;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable InitiateWorkflowv2 initiateWorkflowv2) {
      this.initiateWorkflowv2 = initiateWorkflowv2;
    }

    public @Nullable InitiateWorkflowv2 initiateWorkflowv2() {
      return this.initiateWorkflowv2;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as null rather than asking it for a marshaller.
          writer.writeObject($responseFields[0], initiateWorkflowv2 != null ? initiateWorkflowv2.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "initiateWorkflowv2=" + initiateWorkflowv2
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
        // Equal when both results are null or they are equal by InitiateWorkflowv2.equals.
        return ((this.initiateWorkflowv2 == null) ? (that.initiateWorkflowv2 == null) : this.initiateWorkflowv2.equals(that.initiateWorkflowv2));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. With a null result the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (initiateWorkflowv2 == null) ? 0 : initiateWorkflowv2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final InitiateWorkflowv2.Mapper initiateWorkflowv2FieldMapper = new InitiateWorkflowv2.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the nested object at index 0 and delegates its fields to the mapper created once
        // per Data.Mapper.
        final InitiateWorkflowv2 initiateWorkflowv2 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<InitiateWorkflowv2>() {
          @Override
          public InitiateWorkflowv2 read(ResponseReader reader) {
            return initiateWorkflowv2FieldMapper.map(reader);
          }
        });
        return new Data(initiateWorkflowv2);
      }
    }
  }

  public static class InitiateWorkflowv2 {
    /**
     * Index 0 is __typename, non-optional (false); index 1 is status, optional. The mapper and
     * marshaller both rely on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String status;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public InitiateWorkflowv2(@Nonnull String __typename, @Nullable String status) {
      // A nested object lacking __typename fails this check, so mapping stops instead of building
      // a partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InitiateWorkflowv2{"
          + "__typename=" + __typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitiateWorkflowv2) {
        InitiateWorkflowv2 that = (InitiateWorkflowv2) o;
        // __typename is compared directly since it is non-null; status counts as equal when both
        // are null.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in by multiply-then-xor. With status null the value is (1000003 ^
      // __typename.hashCode()) * 1000003, with int overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<InitiateWorkflowv2> {
      @Override
      public InitiateWorkflowv2 map(ResponseReader reader) {
        // Reads in $responseFields index order, so reordering the array changes which value lands
        // in which field.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        return new InitiateWorkflowv2(__typename, status);
      }
    }
  }
}
