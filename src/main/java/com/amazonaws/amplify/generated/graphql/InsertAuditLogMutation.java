/*
 * Describes a GraphQL mutation that inserts an audit log entry and returns a single nullable
 * string. The input is optional: the constructor and Builder accept null, and Variables then
 * writes an explicit null for $input. Because the result is a scalar, Data.Mapper reads it
 * straight from the reply with no nested type or field mapper, and Data's marshaller writes it
 * back at the same field index.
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

import type.AuditLogInput;

/**
 * Mutation with one optional input variable and a nullable String result under insertAuditLog.
 */
public final class InsertAuditLogMutation implements Mutation<InsertAuditLogMutation.Data, InsertAuditLogMutation.Data, InsertAuditLogMutation.Variables> {
  /**
   * The field has no sub-selection because it returns a scalar string rather than an object.
   */
  public static final String OPERATION_DEFINITION = "mutation InsertAuditLog($input: AuditLogInput) {\n"
      + "  insertAuditLog(input: $input)\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InsertAuditLog";
    }
  };

  private final InsertAuditLogMutation.Variables variables;

  /**
   * No null check, since the variable type lacks "!"; a null input is kept and sent as null.
   */
  public InsertAuditLogMutation(@Nullable AuditLogInput input) {
    variables = new InsertAuditLogMutation.Variables(input);
  }

  @Override
  public String operationId() {
    return "74d705a164bf6d2678919e0e2b7680afe6d20c7d252dca17cb7eb28f731f1e6c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public InsertAuditLogMutation.Data wrapData(InsertAuditLogMutation.Data data) {
    return data;
  }

  @Override
  public InsertAuditLogMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<InsertAuditLogMutation.Data> responseFieldMapper() {
    return new InsertAuditLogMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private @Nullable AuditLogInput input;

    Builder() {
    }

    public Builder input(@Nullable AuditLogInput input) {
      this.input = input;
      return this;
    }

    /**
     * Passes input through unchecked, so calling build() without input() produces a mutation with
     * a null variable.
     */
    public InsertAuditLogMutation build() {
      return new InsertAuditLogMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable AuditLogInput input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable AuditLogInput input) {
      this.input = input;
      // The "input" key is stored even for a null value, so valueMap holds one entry either way.
      this.valueMap.put("input", input);
    }

    public @Nullable AuditLogInput input() {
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
          // A null input is written as null instead of asking it for a marshaller.
          writer.writeObject("input", input != null ? input.marshaller() : null);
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
      ResponseField.forString("insertAuditLog", "insertAuditLog", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable String insertAuditLog;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable String insertAuditLog) {
      this.insertAuditLog = insertAuditLog;
    }

    public @Nullable String insertAuditLog() {
      return this.insertAuditLog;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], insertAuditLog);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "insertAuditLog=" + insertAuditLog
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
        return ((this.insertAuditLog == null) ? (that.insertAuditLog == null) : this.insertAuditLog.equals(that.insertAuditLog));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call; $hashCode is stored before the flag is set. With a null
      // result the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (insertAuditLog == null) ? 0 : insertAuditLog.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the scalar at index 0 directly; a null reply value gives a Data holding null.
        final String insertAuditLog = reader.readString($responseFields[0]);
        return new Data(insertAuditLog);
      }
    }
  }
}
