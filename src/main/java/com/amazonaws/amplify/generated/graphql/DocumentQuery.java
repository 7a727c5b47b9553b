/*
 * Describes the Document query to an Apollo client, whose one variable is required and whose
 * result is AWSJSON text held as a String. Unlike the optional-input operations, a null input is
 * rejected both in the constructor and in Builder.build, so Variables can write the input without
 * a null check. The reply is read by Data.Mapper through readCustomType using the AWSJSON
 * descriptor, and Data.marshaller writes it back through writeCustom with that same descriptor.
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
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;
import type.DocumentInput;

/**
 * Query with one required input variable and a nullable AWSJSON result, kept as its JSON text
 * under documentQuery.
 */
public final class DocumentQuery implements Query<DocumentQuery.Data, DocumentQuery.Data, DocumentQuery.Variables> {
  /**
   * The "!" makes $input non-null, matching the null checks below, and documentQuery is selected
   * with no sub-fields because its value is a JSON scalar.
   */
  public static final String OPERATION_DEFINITION = "query Document($input: DocumentInput!) {\n"
      + "  documentQuery(input: $input)\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Document";
    }
  };

  private final DocumentQuery.Variables variables;

  public DocumentQuery(@Nonnull DocumentInput input) {
    // Rejects null before Variables is built, which Variables.marshaller depends on.
    Utils.checkNotNull(input, "input == null");
    variables = new DocumentQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned unchanged; it is not recalculated when the query text changes.
    return "dc87665e72650eaeb7b10b1f2b028c7e47a0efa518fe9a928c803c29a6c2cc5b";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DocumentQuery.Data wrapData(DocumentQuery.Data data) {
    return data;
  }

  @Override
  public DocumentQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DocumentQuery.Data> responseFieldMapper() {
    return new DocumentQuery.Data.Mapper();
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
     * Starts as null, so calling build before input() fails the check in build.
     */
    private @Nonnull DocumentInput input;

    Builder() {
    }

    public Builder input(@Nonnull DocumentInput input) {
      this.input = input;
      return this;
    }

    public DocumentQuery build() {
      // Checks here as well, so a missing input fails while building, with the same "input ==
      // null" message.
      Utils.checkNotNull(input, "input == null");
      return new DocumentQuery(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull DocumentInput input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull DocumentInput input) {
      this.input = input;
      // The map holds exactly one entry, "input", and it is never null here because the
      // constructor's caller has already checked it.
      this.valueMap.put("input", input);
    }

    public @Nonnull DocumentInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so the variables cannot be changed after the query is created.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // No null test, unlike the mutations, because input is guaranteed non-null at
          // construction.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * forCustomType with CustomType.AWSJSON builds a CustomTypeField, which is why the casts in
     * marshaller and Mapper succeed; true lets the result be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forCustomType("documentQuery", "documentQuery", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * JSON text as received through the custom type; nothing in this class parses it.
     */
    final @Nullable String documentQuery;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable String documentQuery) {
      this.documentQuery = documentQuery;
    }

    public @Nullable String documentQuery() {
      return this.documentQuery;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], documentQuery);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "documentQuery=" + documentQuery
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
        return ((this.documentQuery == null) ? (that.documentQuery == null) : this.documentQuery.equals(that.documentQuery));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result leaves h at 1000003; otherwise the string's hash is XORed into 1000003.
        h ^= (documentQuery == null) ? 0 : documentQuery.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads through the AWSJSON descriptor so the client's handling for that custom type
        // applies, and stores the value as a String.
        final String documentQuery = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        return new Data(documentQuery);
      }
    }
  }
}
