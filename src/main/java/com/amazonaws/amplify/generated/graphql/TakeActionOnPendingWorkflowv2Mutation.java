/*
 * Sends one GraphQL mutation whose only argument is an optional input object, and reads back a
 * single nullable string. The constructor or Builder wraps the input in Variables, whose
 * marshaller writes it under "input" to go with the fixed document text. The reply is parsed by
 * Data.Mapper, which reads the one field described in $responseFields. Data.marshaller writes that
 * field back through the same descriptor, so reading and writing agree. Everything is fixed at
 * construction except Data's lazily filled toString and hash caches.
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

import type.TakeActionOnPendingWorkflowInput;

/**
 * Mutation with one optional input variable and a nullable String result under
 * takeActionOnPendingWorkflowv2.
 */
public final class TakeActionOnPendingWorkflowv2Mutation implements Mutation<TakeActionOnPendingWorkflowv2Mutation.Data, TakeActionOnPendingWorkflowv2Mutation.Data, TakeActionOnPendingWorkflowv2Mutation.Variables> {
  /**
   * The variable type has no "!", so the server accepts a missing or null input. The field returns
   * a scalar, so the text has no selection set.
   */
  public static final String OPERATION_DEFINITION = "mutation TakeActionOnPendingWorkflowv2($input: takeActionOnPendingWorkflowInput) {\n"
      + "  takeActionOnPendingWorkflowv2(input: $input)\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TakeActionOnPendingWorkflowv2";
    }
  };

  private final TakeActionOnPendingWorkflowv2Mutation.Variables variables;

  /**
   * A null input is kept and later handed to the writer as an explicit null, not left out.
   */
  public TakeActionOnPendingWorkflowv2Mutation(@Nullable TakeActionOnPendingWorkflowInput input) {
    variables = new TakeActionOnPendingWorkflowv2Mutation.Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed string, the same for every instance whatever the variables hold.
    return "a76e62e9f04aeb324eedea804c05df1ecc2499884e87f4af71b778865d1850ef";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TakeActionOnPendingWorkflowv2Mutation.Data wrapData(TakeActionOnPendingWorkflowv2Mutation.Data data) {
    return data;
  }

  @Override
  public TakeActionOnPendingWorkflowv2Mutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TakeActionOnPendingWorkflowv2Mutation.Data> responseFieldMapper() {
    return new TakeActionOnPendingWorkflowv2Mutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * input starts null, so build() without input() gives the same mutation as passing null to the
   * constructor.
   */
  public static final class Builder {
    private @Nullable TakeActionOnPendingWorkflowInput input;

    Builder() {
    }

    public Builder input(@Nullable TakeActionOnPendingWorkflowInput input) {
      this.input = input;
      return this;
    }

    public TakeActionOnPendingWorkflowv2Mutation build() {
      return new TakeActionOnPendingWorkflowv2Mutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable TakeActionOnPendingWorkflowInput input;

    /**
     * Transient keeps the map out of Java serialization; it only ever holds one key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable TakeActionOnPendingWorkflowInput input) {
      this.input = input;
      // The key goes in even when input is null, so valueMap always has exactly one entry.
      this.valueMap.put("input", input);
    }

    public @Nullable TakeActionOnPendingWorkflowInput input() {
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
          // With no input, null is passed instead of a marshaller, so the field still reaches the
          // writer rather than being skipped the way unset fields of the input types are.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable String field whose response name and field name are the same, with its "input"
     * argument bound to the operation variable of that name. True marks it optional, and the empty
     * list means it has no conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("takeActionOnPendingWorkflowv2", "takeActionOnPendingWorkflowv2", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String takeActionOnPendingWorkflowv2;

    /**
     * These caches are volatile so other threads see a filled value; a race only computes the same
     * value twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable String takeActionOnPendingWorkflowv2) {
      this.takeActionOnPendingWorkflowv2 = takeActionOnPendingWorkflowv2;
    }

    public @Nullable String takeActionOnPendingWorkflowv2() {
      return this.takeActionOnPendingWorkflowv2;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same descriptor that Mapper reads, so a written Data maps back to an equal
          // one.
          writer.writeString($responseFields[0], takeActionOnPendingWorkflowv2);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "takeActionOnPendingWorkflowv2=" + takeActionOnPendingWorkflowv2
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
        return ((this.takeActionOnPendingWorkflowv2 == null) ? (that.takeActionOnPendingWorkflowv2 == null) : this.takeActionOnPendingWorkflowv2.equals(that.takeActionOnPendingWorkflowv2));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts at 1 * 1000003 = 1000003. A null result leaves it there; otherwise the string's
        // hash is XORed in.
        h *= 1000003;
        h ^= (takeActionOnPendingWorkflowv2 == null) ? 0 : takeActionOnPendingWorkflowv2.hashCode();
        $hashCode = h;
        // Set after $hashCode, so a thread that sees the flag true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        final String takeActionOnPendingWorkflowv2 = reader.readString($responseFields[0]);
        return new Data(takeActionOnPendingWorkflowv2);
      }
    }
  }
}
