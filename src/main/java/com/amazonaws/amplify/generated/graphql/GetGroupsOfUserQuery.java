/*
 * Describes one GraphQL query that fetches a user's groups, sending a single optional
 * resourceIDInput variable and turning the response into immutable value objects. A caller builds
 * the query with the constructor or the Builder, and either way the input is wrapped in Variables.
 * Through the Query interface the client gets OPERATION_DEFINITION, the marshalled variables and a
 * Data.Mapper for the reply. That mapper reads the getGroupsOfUser object through
 * GetGroupsOfUser.Mapper, which reads count and walks the groups list, handing each element to
 * Group.Mapper. Each value class has a marshaller that writes its fields in the order of its
 * $responseFields array, and it caches its toString and hashCode after first use.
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
import type.ResourceIDInput;

public final class GetGroupsOfUserQuery implements Query<GetGroupsOfUserQuery.Data, GetGroupsOfUserQuery.Data, GetGroupsOfUserQuery.Variables> {
  /**
   * The query text sent to the server. Its selection set must name the same fields, with the same
   * nesting, as the $responseFields arrays of Data, GetGroupsOfUser and Group, because the mappers
   * read only the fields those arrays list.
   */
  public static final String OPERATION_DEFINITION = "query GetGroupsOfUser($input: resourceIDInput) {\n"
      + "  getGroupsOfUser(input: $input) {\n"
      + "    __typename\n"
      + "    count\n"
      + "    groups {\n"
      + "      __typename\n"
      + "      group_id\n"
      + "      group_name\n"
      + "      group_description\n"
      + "      group_profile_url\n"
      + "      users_count\n"
      + "      user_id\n"
      + "      group_display_id\n"
      + "      user_name\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Identical to OPERATION_DEFINITION; nothing is appended to it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance returned by name(); its string matches the operation name written in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetGroupsOfUser";
    }
  };

  private final GetGroupsOfUserQuery.Variables variables;

  /**
   * A null input is accepted; Variables then still holds an "input" entry whose value is null.
   */
  public GetGroupsOfUserQuery(@Nullable ResourceIDInput input) {
    variables = new GetGroupsOfUserQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed identifier for this operation; it is the same whatever variables the query carries.
    return "37aeb532573aeba6ca73f226010047356808741c988304be6409cc5dce3a5cd6";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetGroupsOfUserQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetGroupsOfUserQuery.Data> responseFieldMapper(){
    return new GetGroupsOfUserQuery.Data.Mapper();
  }

  @Override
  public GetGroupsOfUserQuery.Data wrapData(GetGroupsOfUserQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable collector for the one optional argument. build() may be called without setting
   * input, which gives a query whose input is null.
   */
  public static final class Builder {
    @Nullable private ResourceIDInput input;

    Builder() {
    }

    public Builder input(@Nullable ResourceIDInput input) {
      this.input = input;
      return this;
    }

    public GetGroupsOfUserQuery build() {
      return new GetGroupsOfUserQuery(input);
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * Keeps insertion order and is transient, so it is left out of Java serialization; it exists
     * only to back valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable private final ResourceIDInput input;

    Variables(@Nullable ResourceIDInput input) {
      this.input = input;
      // The key is put even when input is null, so valueMap() contains "input" in every case.
      this.valueMap.put("input", input);
    }

    @Nullable
    public ResourceIDInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map; any attempt to put into it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A null input is written as an explicit null rather than left out; otherwise the
          // input's own marshaller writes its fields.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single optional field (the true flag). Its argument map binds the field's input argument
     * to the operation variable named input, which is the $input declared in OPERATION_DEFINITION.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getGroupsOfUser", "getGroupsOfUser", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for getGroupsOfUser.
     */
    @Nullable final GetGroupsOfUser getGroupsOfUser;

    /**
     * Caches for toString and hashCode. volatile makes a value stored by one thread visible to the
     * others; if two threads race here, both compute the same result from the final field.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetGroupsOfUser getGroupsOfUser) {
      this.getGroupsOfUser = getGroupsOfUser;
    }

    @Nullable
    public GetGroupsOfUser getGroupsOfUser() {
      return this.getGroupsOfUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The array has only entry 0. A null child is written as null instead of calling its
          // marshaller.
          writer.writeObject($responseFields[0], getGroupsOfUser != null ? getGroupsOfUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString(){
      if ($toString == null) {
        $toString = "Data{"
          + "getGroupsOfUser=" + getGroupsOfUser
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGroupsOfUserQuery.Data) {
        GetGroupsOfUserQuery.Data that = (GetGroupsOfUserQuery.Data) o;
        // Null-aware comparison, so two Data objects that both hold a null getGroupsOfUser are
        // equal.
        return ((this.getGroupsOfUser == null) ? (that.getGroupsOfUser == null) : this.getGroupsOfUser.equals(that.getGroupsOfUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused. With a null getGroupsOfUser, h = 1 * 1000003 = 1000003, and
      // XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getGroupsOfUser == null) ? 0 : getGroupsOfUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGroupsOfUserQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every response that mapper reads.
       */
      final GetGroupsOfUser.Mapper getGroupsOfUserFieldMapper = new GetGroupsOfUser.Mapper();

      @Override
      public GetGroupsOfUserQuery.Data map(ResponseReader reader) {
        // The nested object is parsed by calling back into the child mapper with a reader
        // positioned on that object.
        final GetGroupsOfUser getGroupsOfUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetGroupsOfUser>() {
          @Override
          public GetGroupsOfUser read(ResponseReader reader) {
            return getGroupsOfUserFieldMapper.map(reader);
          }
        });
        return new GetGroupsOfUserQuery.Data(getGroupsOfUser);
      }
    }
  }

  public static class GetGroupsOfUser {
    /**
     * Order matters: the marshaller and the Mapper address these entries by index 0 to 2, so
     * adding a field means checking every index. __typename is required (false); count and groups
     * are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("groups", "groups", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull final String __typename;

    @Nullable final Integer count;

    /**
     * Stored as the reference passed in. The cached toString and hashCode reflect the list's
     * contents at the time they are first computed.
     */
    @Nullable final List<GetGroupsOfUserQuery.Group> groups;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetGroupsOfUser(@Nonnull String __typename, @Nullable Integer count,
        @Nullable List<GetGroupsOfUserQuery.Group> groups) {
      // Rejects a null __typename using the given message, so every instance has a type name;
      // count and groups may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
      this.groups = groups;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer count() {
      return this.count;
    }

    @Nullable
    public List<GetGroupsOfUserQuery.Group> groups() {
      return this.groups;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], count);
          // Each element is cast to Group and written with its own marshaller, so the list must
          // hold only Group objects.
          writer.writeList($responseFields[2], groups, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((GetGroupsOfUserQuery.Group) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString(){
      if ($toString == null) {
        $toString = "GetGroupsOfUser{"
          + "__typename=" + __typename + ", "
          + "count=" + count + ", "
          + "groups=" + groups
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGroupsOfUserQuery.GetGroupsOfUser) {
        GetGroupsOfUserQuery.GetGroupsOfUser that = (GetGroupsOfUserQuery.GetGroupsOfUser) o;
        // __typename is compared without a null check because the constructor does not allow null.
        return this.__typename.equals(that.__typename)
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count))
         && ((this.groups == null) ? (that.groups == null) : this.groups.equals(that.groups));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in declaration order: multiply the running value by 1000003, then XOR in
      // the field's hash, with null counting as 0. With count and groups both null, the last two
      // steps only multiply, and each XOR with 0 changes nothing.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        h *= 1000003;
        h ^= (groups == null) ? 0 : groups.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGroupsOfUserQuery.GetGroupsOfUser> {
      final GetGroupsOfUserQuery.Group.Mapper groupFieldMapper = new GetGroupsOfUserQuery.Group.Mapper();

      @Override
      public GetGroupsOfUserQuery.GetGroupsOfUser map(ResponseReader reader) {
        // Fields are read by the same indexes the marshaller uses, so the array order ties the two
        // together.
        final String __typename = reader.readString($responseFields[0]);
        final Integer count = reader.readInt($responseFields[1]);
        // Each list element is read as an object and passed to the shared groupFieldMapper, which
        // returns one Group per element.
        final List<GetGroupsOfUserQuery.Group> groups = reader.readList($responseFields[2], new ResponseReader.ListReader<GetGroupsOfUserQuery.Group>() {
          @Override
          public GetGroupsOfUserQuery.Group read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetGroupsOfUserQuery.Group>() {
              @Override
              public GetGroupsOfUserQuery.Group read(ResponseReader reader) {
                return groupFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor's null check on __typename applies here, so a reply without a type name
        // fails at this point.
        return new GetGroupsOfUserQuery.GetGroupsOfUser(__typename, count, groups);
      }
    }
  }

  public static class Group {
    /**
     * Nine entries, indexed 0 to 8 by both the marshaller and the Mapper. group_id is declared
     * with CustomType.ID, so it goes through the custom-type read and write calls, while the
     * others are plain strings or ints.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("group_id", "group_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("group_name", "group_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("group_description", "group_description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("group_profile_url", "group_profile_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("users_count", "users_count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_id", "user_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("group_display_id", "group_display_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_name", "user_name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull final String __typename;

    @Nullable final String group_id;

    @Nullable final String group_name;

    @Nullable final String group_description;

    @Nullable final String group_profile_url;

    @Nullable final Integer users_count;

    @Nullable final String user_id;

    @Nullable final String group_display_id;

    @Nullable final String user_name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Group(@Nonnull String __typename, @Nullable String group_id, @Nullable String group_name,
        @Nullable String group_description, @Nullable String group_profile_url,
        @Nullable Integer users_count, @Nullable String user_id,
        @Nullable String group_display_id, @Nullable String user_name) {
      // Only __typename is required; the eight fields after it are stored as given, nulls
      // included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.group_id = group_id;
      this.group_name = group_name;
      this.group_description = group_description;
      this.group_profile_url = group_profile_url;
      this.users_count = users_count;
      this.user_id = user_id;
      this.group_display_id = group_display_id;
      this.user_name = user_name;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String group_id() {
      return this.group_id;
    }

    @Nullable
    public String group_name() {
      return this.group_name;
    }

    @Nullable
    public String group_description() {
      return this.group_description;
    }

    @Nullable
    public String group_profile_url() {
      return this.group_profile_url;
    }

    @Nullable
    public Integer users_count() {
      return this.users_count;
    }

    @Nullable
    public String user_id() {
      return this.user_id;
    }

    @Nullable
    public String group_display_id() {
      return this.group_display_id;
    }

    @Nullable
    public String user_name() {
      return this.user_name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because entry 1 was created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], group_id);
          writer.writeString($responseFields[2], group_name);
          writer.writeString($responseFields[3], group_description);
          writer.writeString($responseFields[4], group_profile_url);
          writer.writeInt($responseFields[5], users_count);
          writer.writeString($responseFields[6], user_id);
          writer.writeString($responseFields[7], group_display_id);
          writer.writeString($responseFields[8], user_name);
        }
      };
    }

    @Override
    public String toString(){
      // Computed on first call and then reused; the string lists all nine fields in declaration
      // order.
      if ($toString == null) {
        $toString = "Group{"
          + "__typename=" + __typename + ", "
          + "group_id=" + group_id + ", "
          + "group_name=" + group_name + ", "
          + "group_description=" + group_description + ", "
          + "group_profile_url=" + group_profile_url + ", "
          + "users_count=" + users_count + ", "
          + "user_id=" + user_id + ", "
          + "group_display_id=" + group_display_id + ", "
          + "user_name=" + user_name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetGroupsOfUserQuery.Group) {
        GetGroupsOfUserQuery.Group that = (GetGroupsOfUserQuery.Group) o;
        // Every field except __typename may be null, so each comparison treats two nulls as equal
        // and a null against a value as unequal.
        return this.__typename.equals(that.__typename)
         && ((this.group_id == null) ? (that.group_id == null) : this.group_id.equals(that.group_id))
         && ((this.group_name == null) ? (that.group_name == null) : this.group_name.equals(that.group_name))
         && ((this.group_description == null) ? (that.group_description == null) : this.group_description.equals(that.group_description))
         && ((this.group_profile_url == null) ? (that.group_profile_url == null) : this.group_profile_url.equals(that.group_profile_url))
         && ((this.users_count == null) ? (that.users_count == null) : this.users_count.equals(that.users_count))
         && ((this.user_id == null) ? (that.user_id == null) : this.user_id.equals(that.user_id))
         && ((this.group_display_id == null) ? (that.group_display_id == null) : this.group_display_id.equals(that.group_display_id))
         && ((this.user_name == null) ? (that.user_name == null) : this.user_name.equals(that.user_name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other classes over all nine fields. For example, if every optional field
      // is null, the result is __typename's hash mixed in once and then multiplied by 1000003
      // eight more times.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (group_id == null) ? 0 : group_id.hashCode();
        h *= 1000003;
        h ^= (group_name == null) ? 0 : group_name.hashCode();
        h *= 1000003;
        h ^= (group_description == null) ? 0 : group_description.hashCode();
        h *= 1000003;
        h ^= (group_profile_url == null) ? 0 : group_profile_url.hashCode();
        h *= 1000003;
        h ^= (users_count == null) ? 0 : users_count.hashCode();
        h *= 1000003;
        h ^= (user_id == null) ? 0 : user_id.hashCode();
        h *= 1000003;
        h ^= (group_display_id == null) ? 0 : group_display_id.hashCode();
        h *= 1000003;
        h ^= (user_name == null) ? 0 : user_name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGroupsOfUserQuery.Group> {
      @Override
      public GetGroupsOfUserQuery.Group map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID scalar is read through the custom-type path, and the value is kept as a String.
        final String group_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String group_name = reader.readString($responseFields[2]);
        final String group_description = reader.readString($responseFields[3]);
        final String group_profile_url = reader.readString($responseFields[4]);
        final Integer users_count = reader.readInt($responseFields[5]);
        final String user_id = reader.readString($responseFields[6]);
        final String group_display_id = reader.readString($responseFields[7]);
        final String user_name = reader.readString($responseFields[8]);
        // The arguments follow the order of $responseFields and of the constructor's parameters,
        // so a reordered field must be changed in both.
        return new GetGroupsOfUserQuery.Group(__typename, group_id, group_name, group_description, group_profile_url, users_count, user_id, group_display_id, user_name);
      }
    }
  }
}
