/*
 * Describes one GraphQL query that fetches the items for a parent, as fixed document text plus
 * typed request variables and typed response objects. A caller supplies a non-null
 * GetAllItemsForParentInput, directly or through Builder, and it is stored in Variables under the
 * key "input" that the document's $input refers to. responseFieldMapper hands back a Data.Mapper,
 * which reads the reply's list field and passes each element to GetAllItemsForParent.Mapper. Data
 * and GetAllItemsForParent are immutable holders whose marshallers write fields back in the order
 * their $responseFields arrays declare.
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

import type.GetAllItemsForParentInput;

/**
 * Query with one required input variable and a nullable list of GetAllItemsForParent objects under
 * getAllItemsForParent.
 */
public final class GetAllItemsForParentQuery implements Query<GetAllItemsForParentQuery.Data, GetAllItemsForParentQuery.Data, GetAllItemsForParentQuery.Variables> {
  /**
   * The four names selected under getAllItemsForParent must match
   * GetAllItemsForParent.$responseFields, which the mapper and marshaller read by index 0 to 3.
   * The "!" makes the input required, which the constructor and Builder enforce with null checks.
   */
  public static final String OPERATION_DEFINITION = "query GetAllItemsForParent($input: GetAllItemsForParentInput!) {\n"
      + "  getAllItemsForParent(input: $input) {\n"
      + "    __typename\n"
      + "    parent_key\n"
      + "    data_item\n"
      + "    is_leaf\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllItemsForParent";
    }
  };

  private final GetAllItemsForParentQuery.Variables variables;

  /**
   * Rejects a null input before Variables is built, so every instance carries a value for the
   * required $input.
   */
  public GetAllItemsForParentQuery(@Nonnull GetAllItemsForParentInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetAllItemsForParentQuery.Variables(input);
  }

  @Override
  public String operationId() {
    return "763f57be8b3c2a4f2a18e4047482ddac66bdda9081af87e1459ac1d45e9b0350";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetAllItemsForParentQuery.Data wrapData(GetAllItemsForParentQuery.Data data) {
    // Data is already the type named in the Query generics, so it is returned unchanged.
    return data;
  }

  @Override
  public GetAllItemsForParentQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAllItemsForParentQuery.Data> responseFieldMapper() {
    // A new mapper per call; it owns one item mapper that it reuses for every list element.
    return new GetAllItemsForParentQuery.Data.Mapper();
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
     * Stays null until input() is called; the null check happens in build(), not in the setter.
     */
    private @Nonnull GetAllItemsForParentInput input;

    Builder() {
    }

    public Builder input(@Nonnull GetAllItemsForParentInput input) {
      this.input = input;
      return this;
    }

    public GetAllItemsForParentQuery build() {
      // If input() was never called the field is still null and this check fails, so no query is
      // built without its required variable.
      Utils.checkNotNull(input, "input == null");
      return new GetAllItemsForParentQuery(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull GetAllItemsForParentInput input;

    /**
     * Holds exactly one entry, the input under the variable name "input", matching $input in the
     * document.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull GetAllItemsForParentInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nonnull GetAllItemsForParentInput input() {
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
          // No null test here because the constructor guarantees input is non-null.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's "input" argument to the operation variable named "input".
     * The true flag marks the list as optional, matching the nullable getAllItemsForParent field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getAllItemsForParent", "getAllItemsForParent", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable List<GetAllItemsForParent> getAllItemsForParent;

    /**
     * Lazily built cache; since the field is final, two threads racing to fill it produce the same
     * text.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<GetAllItemsForParent> getAllItemsForParent) {
      this.getAllItemsForParent = getAllItemsForParent;
    }

    public @Nullable List<GetAllItemsForParent> getAllItemsForParent() {
      return this.getAllItemsForParent;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], getAllItemsForParent, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast back to GetAllItemsForParent and written as a nested object
              // through its own marshaller.
              listItemWriter.writeObject(((GetAllItemsForParent) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getAllItemsForParent=" + getAllItemsForParent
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
        // Equal when both lists are null or the lists are equal by List.equals, which compares
        // elements in order.
        return ((this.getAllItemsForParent == null) ? (that.getAllItemsForParent == null) : this.getAllItemsForParent.equals(that.getAllItemsForParent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once; $hashCode is written before the volatile flag, so a thread that sees the
      // flag also sees the hash. With a null list the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getAllItemsForParent == null) ? 0 : getAllItemsForParent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetAllItemsForParent.Mapper getAllItemsForParentFieldMapper = new GetAllItemsForParent.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each element is read as a nested object and handed to the shared item mapper, giving one
        // GetAllItemsForParent per response element.
        final List<GetAllItemsForParent> getAllItemsForParent = reader.readList($responseFields[0], new ResponseReader.ListReader<GetAllItemsForParent>() {
          @Override
          public GetAllItemsForParent read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetAllItemsForParent>() {
              @Override
              public GetAllItemsForParent read(ResponseReader reader) {
                return getAllItemsForParentFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getAllItemsForParent);
      }
    }
  }

  public static class GetAllItemsForParent {
    /**
     * Index order is the contract shared by mapper and marshaller: 0 __typename, 1 parent_key, 2
     * data_item, 3 is_leaf. Only __typename is non-optional (false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parent_key", "parent_key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("data_item", "data_item", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_leaf", "is_leaf", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String parent_key;

    final @Nullable String data_item;

    final @Nullable Boolean is_leaf;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetAllItemsForParent(@Nonnull String __typename, @Nullable String parent_key, @Nullable String data_item, @Nullable Boolean is_leaf) {
      // A response item without __typename fails here instead of producing an item with no type
      // name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.parent_key = parent_key;
      this.data_item = data_item;
      this.is_leaf = is_leaf;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String parent_key() {
      return this.parent_key;
    }

    public @Nullable String data_item() {
      return this.data_item;
    }

    public @Nullable Boolean is_leaf() {
      return this.is_leaf;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], parent_key);
          writer.writeString($responseFields[2], data_item);
          writer.writeBoolean($responseFields[3], is_leaf);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetAllItemsForParent{"
          + "__typename=" + __typename + ", "
          + "parent_key=" + parent_key + ", "
          + "data_item=" + data_item + ", "
          + "is_leaf=" + is_leaf
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllItemsForParent) {
        GetAllItemsForParent that = (GetAllItemsForParent) o;
        // __typename is compared directly since it is non-null; each nullable field counts as
        // equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.parent_key == null) ? (that.parent_key == null) : this.parent_key.equals(that.parent_key))
         && ((this.data_item == null) ? (that.data_item == null) : this.data_item.equals(that.data_item))
         && ((this.is_leaf == null) ? (that.is_leaf == null) : this.is_leaf.equals(that.is_leaf));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in by multiply-then-xor, so the hash depends on field order and a null
      // field adds 0. With all three nullable fields null the value is (1000003 ^
      // __typename.hashCode()) * 1000003 * 1000003 * 1000003, with int overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (parent_key == null) ? 0 : parent_key.hashCode();
        h *= 1000003;
        h ^= (data_item == null) ? 0 : data_item.hashCode();
        h *= 1000003;
        h ^= (is_leaf == null) ? 0 : is_leaf.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllItemsForParent> {
      @Override
      public GetAllItemsForParent map(ResponseReader reader) {
        // Reads in $responseFields index order; is_leaf is a boxed Boolean, so a null value stays
        // null instead of becoming false.
        final String __typename = reader.readString($responseFields[0]);
        final String parent_key = reader.readString($responseFields[1]);
        final String data_item = reader.readString($responseFields[2]);
        final Boolean is_leaf = reader.readBoolean($responseFields[3]);
        return new GetAllItemsForParent(__typename, parent_key, data_item, is_leaf);
      }
    }
  }
}
