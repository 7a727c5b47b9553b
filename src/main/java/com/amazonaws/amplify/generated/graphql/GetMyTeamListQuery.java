/*
 * Sends one GraphQL query that fetches a page of team member records and turns its JSON response
 * into a tree of immutable Java objects: Data holds one GetMyTeamList, which holds a list of Item
 * plus a paging token. A caller builds the query with its constructor or through Builder, and the
 * optional GetTeamListInput is wrapped once in Variables. The client sends queryDocument()
 * together with the variables written by Variables.marshaller(). On the way back, Data.Mapper
 * hands the nested object to GetMyTeamList.Mapper, which hands each list element to Item.Mapper.
 * Each of these classes has a static $responseFields table, and its reader and its writer both
 * walk that table by index in the same order.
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

import type.CustomType;
import type.GetTeamListInput;
import type.Policy;
import type.ResourceType;
import type.Status;
import type.TeamListType;

/**
 * One instance describes one request and its fixed variables. Because the Data type is used both
 * for the parsed result and for the wrapped result, no conversion step sits between parsing and
 * the caller.
 */
public final class GetMyTeamListQuery implements Query<GetMyTeamListQuery.Data, GetMyTeamListQuery.Data, GetMyTeamListQuery.Variables> {
  public static final String OPERATION_DEFINITION = "query GetMyTeamList($input: GetTeamListInput) {\n"
      + "  getMyTeamList(input: $input) {\n"
      + "    __typename\n"
      + "    items {\n"
      + "      __typename\n"
      + "      resource_id\n"
      + "      created_on\n"
      + "      resource_name\n"
      + "      organization_id\n"
      + "      resource_phone_no\n"
      + "      resource_cc\n"
      + "      resource_country_iso\n"
      + "      resource_email\n"
      + "      resource_work_address\n"
      + "      resource_residence_address\n"
      + "      resource_department\n"
      + "      resource_dob\n"
      + "      resource_doj\n"
      + "      reporting_manager_id\n"
      + "      resource_policy\n"
      + "      resource_location\n"
      + "      is_installed\n"
      + "      is_invited\n"
      + "      root_admin\n"
      + "      resource_designation\n"
      + "      resource_manager_name\n"
      + "      resource_status\n"
      + "      profile_url\n"
      + "      member_ID\n"
      + "      resource_type\n"
      + "      resource_timezone\n"
      + "      user_policy\n"
      + "      fcm_token\n"
      + "      last_known_loc\n"
      + "      last_seen_updated_on\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument() returns this constant, and nothing is appended to the definition, so the two
   * strings are identical.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance. The name it returns matches the operation name written after "query"
   * in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "GetMyTeamList";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so a query's variables cannot change after
   * it is built.
   */
  private final GetMyTeamListQuery.Variables variables;

  /**
   * A null input is accepted. It still produces a Variables whose value map holds the key "input"
   * mapped to null.
   */
  public GetMyTeamListQuery(@Nullable GetTeamListInput input) {
    variables = new GetMyTeamListQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed identifier that is the same for every instance, whatever input the instance carries.
    return "406a1cbc455dec06294dbe75693d441d941d9d8f14d01b0a2fea361f1fb84fd9";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetMyTeamListQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call creates a fresh Data.Mapper, which creates its own nested GetMyTeamList.Mapper and
   * Item.Mapper. None of these mappers keeps per-response state beyond those nested mapper
   * references, so calls do not affect one another.
   */
  @Override
  public ResponseFieldMapper<GetMyTeamListQuery.Data> responseFieldMapper() {
    return new GetMyTeamListQuery.Data.Mapper();
  }

  @Override
  public GetMyTeamListQuery.Data wrapData(GetMyTeamListQuery.Data data) {
    // Returned unchanged, because the type parameters make the parsed data and the wrapped data
    // the same type.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The only way to get a Builder from outside this package, since the Builder constructor is
   * package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable holder for the single optional argument. build() can be called several times, and
   * each call yields a new query that shares the same input reference.
   */
  public static final class Builder {
    private @Nullable GetTeamListInput input;

    /**
     * Package-private, which forces callers in other packages to go through
     * GetMyTeamListQuery.builder().
     */
    Builder() {
    }

    /**
     * Returns the builder for chaining. Calling it again replaces the earlier value, so the last
     * call wins, and passing null clears it.
     */
    public Builder input(@Nullable GetTeamListInput input) {
      this.input = input;
      return this;
    }

    /**
     * If input() was never called, this builds a query whose input is null.
     */
    public GetMyTeamListQuery build() {
      return new GetMyTeamListQuery(input);
    }
  }

  /**
   * Holds the operation's variables in two forms: the typed input() accessor, and a name-keyed map
   * for code that handles variables generically.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nullable GetTeamListInput input;

    /**
     * A LinkedHashMap keeps insertion order, so the variables are iterated in declaration order.
     * It is transient, so it is left out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable GetTeamListInput input) {
      this.input = input;
      // The key is put even when input is null, so the map always holds exactly one entry,
      // "input".
      this.valueMap.put("input", input);
    }

    public @Nullable GetTeamListInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the live map in a read-only view, so callers can read the variables but cannot add
      // or remove entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input's own marshaller to write its nested fields. When input is
          // absent, null is passed to the writer instead.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of the response. It holds only the single top-level field requested by the query.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, read and written at index 0. The argument map tells the library to fill the
     * server argument "input" from the variable named "input", which matches the $input reference
     * in OPERATION_DEFINITION. The value true marks the field as allowed to be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getMyTeamList", "getMyTeamList", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for getMyTeamList.
     */
    final @Nullable GetMyTeamList getMyTeamList;

    /**
     * Caches the result of toString(). It is volatile so a value written by one thread is visible
     * to others.
     */
    private volatile String $toString;

    /**
     * Cached hash value. It is valid only once $hashCodeMemoized is true.
     */
    private volatile int $hashCode;

    /**
     * Set after $hashCode is stored. If two threads race, both compute the same value from the
     * same final field, so a duplicate computation is harmless.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetMyTeamList getMyTeamList) {
      this.getMyTeamList = getMyTeamList;
    }

    public @Nullable GetMyTeamList getMyTeamList() {
      return this.getMyTeamList;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through its own marshaller, or null when the field is absent,
          // using the same field entry the mapper reads.
          writer.writeObject($responseFields[0], getMyTeamList != null ? getMyTeamList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The concatenation calls
      // GetMyTeamList.toString(), which caches its own string in the same way.
      if ($toString == null) {
        $toString = "Data{"
          + "getMyTeamList=" + getMyTeamList
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Any Data instance compares by content, so two responses with equal nested values are equal
      // even when they are different objects.
      if (o instanceof GetMyTeamListQuery.Data) {
        GetMyTeamListQuery.Data that = (GetMyTeamListQuery.Data) o;
        // Compares null-safely: two nulls are equal, and a null never equals a non-null.
        return ((this.getMyTeamList == null) ? (that.getMyTeamList == null) : this.getMyTeamList.equals(that.getMyTeamList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. For example, when getMyTeamList is null, h becomes 1 * 1000003 = 1000003,
      // XOR 0 leaves 1000003, and that is the cached result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getMyTeamList == null) ? 0 : getMyTeamList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMyTeamListQuery.Data> {
      /**
       * Created once per Data.Mapper, so every read through this mapper reuses the same nested
       * mapper.
       */
      final GetMyTeamList.Mapper getMyTeamListFieldMapper = new GetMyTeamList.Mapper();

      @Override
      public GetMyTeamListQuery.Data map(ResponseReader reader) {
        // The callback receives a reader positioned on the nested getMyTeamList object and passes
        // it to the nested mapper, so parsing goes down one level per class.
        final GetMyTeamList getMyTeamList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMyTeamList>() {
          @Override
          public GetMyTeamList read(ResponseReader reader) {
            return getMyTeamListFieldMapper.map(reader);
          }
        });
        return new GetMyTeamListQuery.Data(getMyTeamList);
      }
    }
  }

  /**
   * One page of results: the server's type name, the list of records and the token returned with
   * them.
   */
  public static class GetMyTeamList {
    /**
     * Order matters. Index 0 is __typename (false marks it as required), index 1 is items and
     * index 2 is nextToken (both optional). The marshaller and Mapper below refer to these entries
     * only by position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Null when the server sends no list. This is a different state from an empty list, and
     * equals() and hashCode() keep the two apart.
     */
    final @Nullable List<Item> items;

    /**
     * Kept as the opaque string the server returns. This class never parses or checks it.
     */
    final @Nullable String nextToken;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetMyTeamList(@Nonnull String __typename, @Nullable List<Item> items,
        @Nullable String nextToken) {
      // Enforces that __typename is not null: a null value makes construction fail with the
      // message "__typename == null" instead of storing it.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
      this.nextToken = nextToken;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Item> items() {
      return this.items;
    }

    public @Nullable String nextToken() {
      return this.nextToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list writer receives each element as Object, so it casts the element back to Item
          // and writes it through that Item's own marshaller.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
          // Written last so the write order follows the table order 0, 1, 2.
          writer.writeString($responseFields[2], nextToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetMyTeamList{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "nextToken=" + nextToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyTeamList) {
        GetMyTeamList that = (GetMyTeamList) o;
        // __typename is compared directly without a null check, because the constructor guarantees
        // it is never null.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field contributes one round: multiply by 1000003, then XOR with the field's hash, or
      // with 0 when the field is null. The order of rounds follows the field order, so swapping
      // the values of items and nextToken changes the result. Int overflow during the
      // multiplications wraps around, which Java defines, so the result is deterministic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMyTeamList> {
      /**
       * A single Item.Mapper is shared across all list elements and across every call to map.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public GetMyTeamList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and handed to itemFieldMapper. The resulting
        // Items keep the order the server returned them in.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // Read after items, following the table order that the marshaller also uses.
        final String nextToken = reader.readString($responseFields[2]);
        return new GetMyTeamList(__typename, items, nextToken);
      }
    }
  }

  /**
   * One team member record. It has 31 fields: __typename plus the 30 names selected under items in
   * OPERATION_DEFINITION.
   */
  public static class Item {
    /**
     * Positions 0 to 30 are fixed. Positions 1, 4 and 14 are custom ID fields, and position 29 is
     * a custom AWSJSON field. The four enum-typed fields (15, 22, 25 and 27) are declared as plain
     * strings on the wire. Inserting or reordering an entry means updating the marshaller indices,
     * the Mapper indices, the constructor, equals, hashCode, toString and the query text together.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("resource_id", "resource_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("created_on", "created_on", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_name", "resource_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("organization_id", "organization_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_phone_no", "resource_phone_no", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_cc", "resource_cc", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_country_iso", "resource_country_iso", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_email", "resource_email", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_work_address", "resource_work_address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_residence_address", "resource_residence_address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_department", "resource_department", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_dob", "resource_dob", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_doj", "resource_doj", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("reporting_manager_id", "reporting_manager_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_policy", "resource_policy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_location", "resource_location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_installed", "is_installed", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_invited", "is_invited", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("root_admin", "root_admin", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_designation", "resource_designation", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_manager_name", "resource_manager_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_status", "resource_status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_url", "profile_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("member_ID", "member_ID", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_type", "resource_type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_timezone", "resource_timezone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_policy", "user_policy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fcm_token", "fcm_token", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("last_known_loc", "last_known_loc", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("last_seen_updated_on", "last_seen_updated_on", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * A custom ID on the wire, kept here as a String.
     */
    final @Nullable String resource_id;

    final @Nullable String created_on;

    final @Nullable String resource_name;

    final @Nullable String organization_id;

    final @Nullable String resource_phone_no;

    final @Nullable String resource_cc;

    final @Nullable String resource_country_iso;

    final @Nullable String resource_email;

    final @Nullable String resource_work_address;

    final @Nullable String resource_residence_address;

    final @Nullable String resource_department;

    final @Nullable String resource_dob;

    final @Nullable String resource_doj;

    final @Nullable String reporting_manager_id;

    /**
     * Typed as Policy in Java, but carried as a string in the response. The Mapper converts it
     * with valueOf, and the marshaller converts it back with name().
     */
    final @Nullable Policy resource_policy;

    final @Nullable String resource_location;

    final @Nullable Boolean is_installed;

    final @Nullable Boolean is_invited;

    final @Nullable Boolean root_admin;

    final @Nullable String resource_designation;

    final @Nullable String resource_manager_name;

    /**
     * Like resource_policy, this is a string on the wire that is converted to and from Status.
     */
    final @Nullable Status resource_status;

    final @Nullable String profile_url;

    final @Nullable String member_ID;

    /**
     * A string on the wire, converted to and from ResourceType.
     */
    final @Nullable ResourceType resource_type;

    final @Nullable String resource_timezone;

    /**
     * A string on the wire, converted to and from TeamListType.
     */
    final @Nullable TeamListType user_policy;

    final @Nullable String fcm_token;

    /**
     * An AWSJSON custom value, stored as its raw String form and not parsed into a structure.
     */
    final @Nullable String last_known_loc;

    final @Nullable String last_seen_updated_on;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nullable String resource_id,
        @Nullable String created_on, @Nullable String resource_name,
        @Nullable String organization_id, @Nullable String resource_phone_no,
        @Nullable String resource_cc, @Nullable String resource_country_iso,
        @Nullable String resource_email, @Nullable String resource_work_address,
        @Nullable String resource_residence_address, @Nullable String resource_department,
        @Nullable String resource_dob, @Nullable String resource_doj,
        @Nullable String reporting_manager_id, @Nullable Policy resource_policy,
        @Nullable String resource_location, @Nullable Boolean is_installed,
        @Nullable Boolean is_invited, @Nullable Boolean root_admin,
        @Nullable String resource_designation, @Nullable String resource_manager_name,
        @Nullable Status resource_status, @Nullable String profile_url,
        @Nullable String member_ID, @Nullable ResourceType resource_type,
        @Nullable String resource_timezone, @Nullable TeamListType user_policy,
        @Nullable String fcm_token, @Nullable String last_known_loc,
        @Nullable String last_seen_updated_on) {
      // Only __typename is checked. Every other argument may be null and is stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.resource_id = resource_id;
      this.created_on = created_on;
      this.resource_name = resource_name;
      this.organization_id = organization_id;
      this.resource_phone_no = resource_phone_no;
      this.resource_cc = resource_cc;
      this.resource_country_iso = resource_country_iso;
      this.resource_email = resource_email;
      this.resource_work_address = resource_work_address;
      this.resource_residence_address = resource_residence_address;
      this.resource_department = resource_department;
      this.resource_dob = resource_dob;
      this.resource_doj = resource_doj;
      this.reporting_manager_id = reporting_manager_id;
      this.resource_policy = resource_policy;
      this.resource_location = resource_location;
      this.is_installed = is_installed;
      this.is_invited = is_invited;
      this.root_admin = root_admin;
      this.resource_designation = resource_designation;
      this.resource_manager_name = resource_manager_name;
      this.resource_status = resource_status;
      this.profile_url = profile_url;
      this.member_ID = member_ID;
      this.resource_type = resource_type;
      this.resource_timezone = resource_timezone;
      this.user_policy = user_policy;
      this.fcm_token = fcm_token;
      this.last_known_loc = last_known_loc;
      this.last_seen_updated_on = last_seen_updated_on;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String resource_id() {
      return this.resource_id;
    }

    public @Nullable String created_on() {
      return this.created_on;
    }

    public @Nullable String resource_name() {
      return this.resource_name;
    }

    public @Nullable String organization_id() {
      return this.organization_id;
    }

    public @Nullable String resource_phone_no() {
      return this.resource_phone_no;
    }

    public @Nullable String resource_cc() {
      return this.resource_cc;
    }

    public @Nullable String resource_country_iso() {
      return this.resource_country_iso;
    }

    public @Nullable String resource_email() {
      return this.resource_email;
    }

    public @Nullable String resource_work_address() {
      return this.resource_work_address;
    }

    public @Nullable String resource_residence_address() {
      return this.resource_residence_address;
    }

    public @Nullable String resource_department() {
      return this.resource_department;
    }

    public @Nullable String resource_dob() {
      return this.resource_dob;
    }

    public @Nullable String resource_doj() {
      return this.resource_doj;
    }

    public @Nullable String reporting_manager_id() {
      return this.reporting_manager_id;
    }

    public @Nullable Policy resource_policy() {
      return this.resource_policy;
    }

    public @Nullable String resource_location() {
      return this.resource_location;
    }

    public @Nullable Boolean is_installed() {
      return this.is_installed;
    }

    public @Nullable Boolean is_invited() {
      return this.is_invited;
    }

    public @Nullable Boolean root_admin() {
      return this.root_admin;
    }

    public @Nullable String resource_designation() {
      return this.resource_designation;
    }

    public @Nullable String resource_manager_name() {
      return this.resource_manager_name;
    }

    public @Nullable Status resource_status() {
      return this.resource_status;
    }

    public @Nullable String profile_url() {
      return this.profile_url;
    }

    public @Nullable String member_ID() {
      return this.member_ID;
    }

    public @Nullable ResourceType resource_type() {
      return this.resource_type;
    }

    public @Nullable String resource_timezone() {
      return this.resource_timezone;
    }

    public @Nullable TeamListType user_policy() {
      return this.user_policy;
    }

    public @Nullable String fcm_token() {
      return this.fcm_token;
    }

    public @Nullable String last_known_loc() {
      return this.last_known_loc;
    }

    public @Nullable String last_seen_updated_on() {
      return this.last_seen_updated_on;
    }

    /**
     * Writes all 31 fields in table order, 0 to 30. Each write uses the same index its reader uses
     * in Item.Mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the table is typed as ResponseField. It holds only because
          // entry 1 was created with forCustomType; changing that entry to forString would make
          // this cast throw ClassCastException. The same applies to indices 4, 14 and 29.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], resource_id);
          writer.writeString($responseFields[2], created_on);
          writer.writeString($responseFields[3], resource_name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], organization_id);
          writer.writeString($responseFields[5], resource_phone_no);
          writer.writeString($responseFields[6], resource_cc);
          writer.writeString($responseFields[7], resource_country_iso);
          writer.writeString($responseFields[8], resource_email);
          writer.writeString($responseFields[9], resource_work_address);
          writer.writeString($responseFields[10], resource_residence_address);
          writer.writeString($responseFields[11], resource_department);
          writer.writeString($responseFields[12], resource_dob);
          writer.writeString($responseFields[13], resource_doj);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[14], reporting_manager_id);
          // An enum is written as its constant name, and null stays null. This is the reverse of
          // the valueOf conversion in Item.Mapper, so a value survives a write followed by a read.
          writer.writeString($responseFields[15], resource_policy != null ? resource_policy.name() : null);
          writer.writeString($responseFields[16], resource_location);
          writer.writeBoolean($responseFields[17], is_installed);
          writer.writeBoolean($responseFields[18], is_invited);
          writer.writeBoolean($responseFields[19], root_admin);
          writer.writeString($responseFields[20], resource_designation);
          writer.writeString($responseFields[21], resource_manager_name);
          writer.writeString($responseFields[22], resource_status != null ? resource_status.name() : null);
          writer.writeString($responseFields[23], profile_url);
          writer.writeString($responseFields[24], member_ID);
          writer.writeString($responseFields[25], resource_type != null ? resource_type.name() : null);
          writer.writeString($responseFields[26], resource_timezone);
          writer.writeString($responseFields[27], user_policy != null ? user_policy.name() : null);
          writer.writeString($responseFields[28], fcm_token);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[29], last_known_loc);
          writer.writeString($responseFields[30], last_seen_updated_on);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once, the first time it is requested, and returned from the cache afterwards. It
        // lists every field in table order.
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "resource_id=" + resource_id + ", "
          + "created_on=" + created_on + ", "
          + "resource_name=" + resource_name + ", "
          + "organization_id=" + organization_id + ", "
          + "resource_phone_no=" + resource_phone_no + ", "
          + "resource_cc=" + resource_cc + ", "
          + "resource_country_iso=" + resource_country_iso + ", "
          + "resource_email=" + resource_email + ", "
          + "resource_work_address=" + resource_work_address + ", "
          + "resource_residence_address=" + resource_residence_address + ", "
          + "resource_department=" + resource_department + ", "
          + "resource_dob=" + resource_dob + ", "
          + "resource_doj=" + resource_doj + ", "
          + "reporting_manager_id=" + reporting_manager_id + ", "
          + "resource_policy=" + resource_policy + ", "
          + "resource_location=" + resource_location + ", "
          + "is_installed=" + is_installed + ", "
          + "is_invited=" + is_invited + ", "
          + "root_admin=" + root_admin + ", "
          + "resource_designation=" + resource_designation + ", "
          + "resource_manager_name=" + resource_manager_name + ", "
          + "resource_status=" + resource_status + ", "
          + "profile_url=" + profile_url + ", "
          + "member_ID=" + member_ID + ", "
          + "resource_type=" + resource_type + ", "
          + "resource_timezone=" + resource_timezone + ", "
          + "user_policy=" + user_policy + ", "
          + "fcm_token=" + fcm_token + ", "
          + "last_known_loc=" + last_known_loc + ", "
          + "last_seen_updated_on=" + last_seen_updated_on
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Compares all 31 fields. Enum and Boolean fields use equals, so null handling matches the
        // String fields exactly.
        return this.__typename.equals(that.__typename)
         && ((this.resource_id == null) ? (that.resource_id == null) : this.resource_id.equals(that.resource_id))
         && ((this.created_on == null) ? (that.created_on == null) : this.created_on.equals(that.created_on))
         && ((this.resource_name == null) ? (that.resource_name == null) : this.resource_name.equals(that.resource_name))
         && ((this.organization_id == null) ? (that.organization_id == null) : this.organization_id.equals(that.organization_id))
         && ((this.resource_phone_no == null) ? (that.resource_phone_no == null) : this.resource_phone_no.equals(that.resource_phone_no))
         && ((this.resource_cc == null) ? (that.resource_cc == null) : this.resource_cc.equals(that.resource_cc))
         && ((this.resource_country_iso == null) ? (that.resource_country_iso == null) : this.resource_country_iso.equals(that.resource_country_iso))
         && ((this.resource_email == null) ? (that.resource_email == null) : this.resource_email.equals(that.resource_email))
         && ((this.resource_work_address == null) ? (that.resource_work_address == null) : this.resource_work_address.equals(that.resource_work_address))
         && ((this.resource_residence_address == null) ? (that.resource_residence_address == null) : this.resource_residence_address.equals(that.resource_residence_address))
         && ((this.resource_department == null) ? (that.resource_department == null) : this.resource_department.equals(that.resource_department))
         && ((this.resource_dob == null) ? (that.resource_dob == null) : this.resource_dob.equals(that.resource_dob))
         && ((this.resource_doj == null) ? (that.resource_doj == null) : this.resource_doj.equals(that.resource_doj))
         && ((this.reporting_manager_id == null) ? (that.reporting_manager_id == null) : this.reporting_manager_id.equals(that.reporting_manager_id))
         && ((this.resource_policy == null) ? (that.resource_policy == null) : this.resource_policy.equals(that.resource_policy))
         && ((this.resource_location == null) ? (that.resource_location == null) : this.resource_location.equals(that.resource_location))
         && ((this.is_installed == null) ? (that.is_installed == null) : this.is_installed.equals(that.is_installed))
         && ((this.is_invited == null) ? (that.is_invited == null) : this.is_invited.equals(that.is_invited))
         && ((this.root_admin == null) ? (that.root_admin == null) : this.root_admin.equals(that.root_admin))
         && ((this.resource_designation == null) ? (that.resource_designation == null) : this.resource_designation.equals(that.resource_designation))
         && ((this.resource_manager_name == null) ? (that.resource_manager_name == null) : this.resource_manager_name.equals(that.resource_manager_name))
         && ((this.resource_status == null) ? (that.resource_status == null) : this.resource_status.equals(that.resource_status))
         && ((this.profile_url == null) ? (that.profile_url == null) : this.profile_url.equals(that.profile_url))
         && ((this.member_ID == null) ? (that.member_ID == null) : this.member_ID.equals(that.member_ID))
         && ((this.resource_type == null) ? (that.resource_type == null) : this.resource_type.equals(that.resource_type))
         && ((this.resource_timezone == null) ? (that.resource_timezone == null) : this.resource_timezone.equals(that.resource_timezone))
         && ((this.user_policy == null) ? (that.user_policy == null) : this.user_policy.equals(that.user_policy))
         && ((this.fcm_token == null) ? (that.fcm_token == null) : this.fcm_token.equals(that.fcm_token))
         && ((this.last_known_loc == null) ? (that.last_known_loc == null) : this.last_known_loc.equals(that.last_known_loc))
         && ((this.last_seen_updated_on == null) ? (that.last_seen_updated_on == null) : this.last_seen_updated_on.equals(that.last_seen_updated_on));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR round as GetMyTeamList, applied 31 times in table order.
      // Any field changed in equals must also be changed here, so that equal items always produce
      // equal hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (resource_id == null) ? 0 : resource_id.hashCode();
        h *= 1000003;
        h ^= (created_on == null) ? 0 : created_on.hashCode();
        h *= 1000003;
        h ^= (resource_name == null) ? 0 : resource_name.hashCode();
        h *= 1000003;
        h ^= (organization_id == null) ? 0 : organization_id.hashCode();
        h *= 1000003;
        h ^= (resource_phone_no == null) ? 0 : resource_phone_no.hashCode();
        h *= 1000003;
        h ^= (resource_cc == null) ? 0 : resource_cc.hashCode();
        h *= 1000003;
        h ^= (resource_country_iso == null) ? 0 : resource_country_iso.hashCode();
        h *= 1000003;
        h ^= (resource_email == null) ? 0 : resource_email.hashCode();
        h *= 1000003;
        h ^= (resource_work_address == null) ? 0 : resource_work_address.hashCode();
        h *= 1000003;
        h ^= (resource_residence_address == null) ? 0 : resource_residence_address.hashCode();
        h *= 1000003;
        h ^= (resource_department == null) ? 0 : resource_department.hashCode();
        h *= 1000003;
        h ^= (resource_dob == null) ? 0 : resource_dob.hashCode();
        h *= 1000003;
        h ^= (resource_doj == null) ? 0 : resource_doj.hashCode();
        h *= 1000003;
        h ^= (reporting_manager_id == null) ? 0 : reporting_manager_id.hashCode();
        h *= 1000003;
        h ^= (resource_policy == null) ? 0 : resource_policy.hashCode();
        h *= 1000003;
        h ^= (resource_location == null) ? 0 : resource_location.hashCode();
        h *= 1000003;
        h ^= (is_installed == null) ? 0 : is_installed.hashCode();
        h *= 1000003;
        h ^= (is_invited == null) ? 0 : is_invited.hashCode();
        h *= 1000003;
        h ^= (root_admin == null) ? 0 : root_admin.hashCode();
        h *= 1000003;
        h ^= (resource_designation == null) ? 0 : resource_designation.hashCode();
        h *= 1000003;
        h ^= (resource_manager_name == null) ? 0 : resource_manager_name.hashCode();
        h *= 1000003;
        h ^= (resource_status == null) ? 0 : resource_status.hashCode();
        h *= 1000003;
        h ^= (profile_url == null) ? 0 : profile_url.hashCode();
        h *= 1000003;
        h ^= (member_ID == null) ? 0 : member_ID.hashCode();
        h *= 1000003;
        h ^= (resource_type == null) ? 0 : resource_type.hashCode();
        h *= 1000003;
        h ^= (resource_timezone == null) ? 0 : resource_timezone.hashCode();
        h *= 1000003;
        h ^= (user_policy == null) ? 0 : user_policy.hashCode();
        h *= 1000003;
        h ^= (fcm_token == null) ? 0 : fcm_token.hashCode();
        h *= 1000003;
        h ^= (last_known_loc == null) ? 0 : last_known_loc.hashCode();
        h *= 1000003;
        h ^= (last_seen_updated_on == null) ? 0 : last_seen_updated_on.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so a single instance can map any number of items.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, and the cast requires that the adapter used for
        // CustomType.ID produce a String. Any other result type fails at this cast.
        final String resource_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String created_on = reader.readString($responseFields[2]);
        final String resource_name = reader.readString($responseFields[3]);
        final String organization_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String resource_phone_no = reader.readString($responseFields[5]);
        final String resource_cc = reader.readString($responseFields[6]);
        final String resource_country_iso = reader.readString($responseFields[7]);
        final String resource_email = reader.readString($responseFields[8]);
        final String resource_work_address = reader.readString($responseFields[9]);
        final String resource_residence_address = reader.readString($responseFields[10]);
        final String resource_department = reader.readString($responseFields[11]);
        final String resource_dob = reader.readString($responseFields[12]);
        final String resource_doj = reader.readString($responseFields[13]);
        final String reporting_manager_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[14]);
        final String resource_policyStr = reader.readString($responseFields[15]);
        // A null string stays null. Any non-null text goes through Policy.valueOf, so the wire
        // text must be exactly a constant's name, the same text name() writes in the marshaller.
        final Policy resource_policy = resource_policyStr != null ? Policy.valueOf(resource_policyStr) : null;
        final String resource_location = reader.readString($responseFields[16]);
        final Boolean is_installed = reader.readBoolean($responseFields[17]);
        final Boolean is_invited = reader.readBoolean($responseFields[18]);
        final Boolean root_admin = reader.readBoolean($responseFields[19]);
        final String resource_designation = reader.readString($responseFields[20]);
        final String resource_manager_name = reader.readString($responseFields[21]);
        final String resource_statusStr = reader.readString($responseFields[22]);
        // The same null-preserving name lookup, this time against Status.
        final Status resource_status = resource_statusStr != null ? Status.valueOf(resource_statusStr) : null;
        final String profile_url = reader.readString($responseFields[23]);
        final String member_ID = reader.readString($responseFields[24]);
        final String resource_typeStr = reader.readString($responseFields[25]);
        // The same lookup against ResourceType.
        final ResourceType resource_type = resource_typeStr != null ? ResourceType.valueOf(resource_typeStr) : null;
        final String resource_timezone = reader.readString($responseFields[26]);
        final String user_policyStr = reader.readString($responseFields[27]);
        // The same lookup against TeamListType, for the field named user_policy.
        final TeamListType user_policy = user_policyStr != null ? TeamListType.valueOf(user_policyStr) : null;
        final String fcm_token = reader.readString($responseFields[28]);
        // The AWSJSON value is also cast to String, so the adapter used for CustomType.AWSJSON
        // must produce a String.
        final String last_known_loc = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[29]);
        final String last_seen_updated_on = reader.readString($responseFields[30]);
        // Arguments are passed by position in constructor order. Many neighbouring parameters are
        // Strings, so swapping two of them would still compile but would store values in the wrong
        // fields.
        return new Item(__typename, resource_id, created_on, resource_name, organization_id, resource_phone_no, resource_cc, resource_country_iso, resource_email, resource_work_address, resource_residence_address, resource_department, resource_dob, resource_doj, reporting_manager_id, resource_policy, resource_location, is_installed, is_invited, root_admin, resource_designation, resource_manager_name, resource_status, profile_url, member_ID, resource_type, resource_timezone, user_policy, fcm_token, last_known_loc, last_seen_updated_on);
      }
    }
  }
}
