/*
 * Describes a GraphQL mutation that acts on a workflow and returns a single nullable string. Its
 * input is required: the constructor and Builder.build both reject null before Variables is built,
 * so the marshaller can write the input without a null test. Data.Mapper reads the scalar result
 * straight from the reply, and Data's marshaller writes it back at the same field index, so both
 * rely on the one entry in $responseFields.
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

import type.KnockoffWorkflowInput;

/**
 * Mutation with one required input variable and a nullable String result under knockoffWorkflow.
 */
public final class KnockoffWorkflowMutation implements Mutation<KnockoffWorkflowMutation.Data, KnockoffWorkflowMutation.Data, KnockoffWorkflowMutation.Variables> {
  /**
   * The "!" on the variable type makes the input required, which the null checks in the
   * constructor and build() enforce. The field has no sub-selection because it returns a string.
   */
  public static final String OPERATION_DEFINITION = "mutation KnockoffWorkflow($input: KnockoffWorkflowInput!) {\n"
      + "  knockoffWorkflow(input: $input)\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "KnockoffWorkflow";
    }
  };

  private final KnockoffWorkflowMutation.Variables variables;

  public KnockoffWorkflowMutation(@Nonnull KnockoffWorkflowInput input) {
    // Rejects a null input up front, so every instance holds a value for the required $input.
    Utils.checkNotNull(input, "input == null");
    variables = new KnockoffWorkflowMutation.Variables(input);
  }

  @Override
  public String operationId() {
    return "45ba20120de8f3ede3f46b1ebe1037f85b79a3230b76b8bfe76be5f5c17b386b";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public KnockoffWorkflowMutation.Data wrapData(KnockoffWorkflowMutation.Data data) {
    return data;
  }

  @Override
  public KnockoffWorkflowMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<KnockoffWorkflowMutation.Data> responseFieldMapper() {
    return new KnockoffWorkflowMutation.Data.Mapper();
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
     * Stays null until input() is called; build() checks it then, not the setter.
     */
    private @Nonnull KnockoffWorkflowInput input;

    Builder() {
    }

    public Builder input(@Nonnull KnockoffWorkflowInput input) {
      this.input = input;
      return this;
    }

    public KnockoffWorkflowMutation build() {
      // If input() was never called this check fails, so no mutation is built without its required
      // variable.
      Utils.checkNotNull(input, "input == null");
      return new KnockoffWorkflowMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull KnockoffWorkflowInput input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull KnockoffWorkflowInput input) {
      this.input = input;
      // The single entry is keyed by "input", the variable name used in the document.
      this.valueMap.put("input", input);
    }

    public @Nonnull KnockoffWorkflowInput input() {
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
          // No null guard, unlike optional-input operations, because the constructor guarantees
          // input is non-null.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's "input" argument to the operation variable "input"; the
     * true flag marks the string result as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("knockoffWorkflow", "knockoffWorkflow", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String knockoffWorkflow;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable String knockoffWorkflow) {
      this.knockoffWorkflow = knockoffWorkflow;
    }

    public @Nullable String knockoffWorkflow() {
      return this.knockoffWorkflow;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], knockoffWorkflow);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "knockoffWorkflow=" + knockoffWorkflow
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
        // Equal when both strings are null or equal by String.equals.
        return ((this.knockoffWorkflow == null) ? (that.knockoffWorkflow == null) : this.knockoffWorkflow.equals(that.knockoffWorkflow));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call; the volatile flag is set only after $hashCode is stored. With
      // a null result the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (knockoffWorkflow == null) ? 0 : knockoffWorkflow.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the scalar at index 0 directly; a null reply value gives a Data holding null.
        final String knockoffWorkflow = reader.readString($responseFields[0]);
        return new Data(knockoffWorkflow);
      }
    }
  }
}
