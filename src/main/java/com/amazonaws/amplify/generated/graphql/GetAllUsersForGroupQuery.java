/*
 * Defines a GraphQL query that sends one nullable group input as the variable "input" and turns
 * the reply into a tree of immutable values: Data holds an optional GetAllUsersForGroup, which
 * holds an optional count and an optional list of User. Callers build the query through the
 * constructor or Builder, and Variables both exposes the input as a map and writes it out through
 * its marshaller. Parsing runs top down: responseFieldMapper returns Data.Mapper, which reads the
 * nested object with GetAllUsersForGroup.Mapper, which reads each list element with User.Mapper.
 * Each marshaller walks the same tree in the reverse direction. Every mapper and marshaller
 * addresses fields by index into the class's $responseFields array, so entry order in those arrays
 * must not change.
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
import type.GroupIDInput;
import type.Status;

public final class GetAllUsersForGroupQuery implements Query<GetAllUsersForGroupQuery.Data, GetAllUsersForGroupQuery.Data, GetAllUsersForGroupQuery.Variables> {
  /**
   * The selection set here must match the $responseFields arrays below, field for field; a field
   * added to this text without a matching ResponseField entry and mapper line is sent to the
   * server but never read back.
   */
  public static final String OPERATION_DEFINITION = "query GetAllUsersForGroup($input: GroupIDInput) {\n"
      + "  getAllUsersForGroup(input: $input) {\n"
      + "    __typename\n"
      + "    count\n"
      + "    users {\n"
      + "      __typename\n"
      + "      resource_id\n"
      + "      profile_url\n"
      + "      group_id\n"
      + "      team_id\n"
      + "      resource_name\n"
      + "      group_name\n"
      + "      group_description\n"
      + "      muc_user_status\n"
      + "      is_admin\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Reuses the exact operation text, so queryDocument and OPERATION_DEFINITION always return the
   * same string.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance serves every query object; the name it returns matches the operation name
   * written in the query text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllUsersForGroup";
    }
  };

  /**
   * Assigned once in the constructor and never null, even when the input itself is null.
   */
  private final GetAllUsersForGroupQuery.Variables variables;

  /**
   * A null input is accepted; Variables then still holds an "input" entry whose value is null.
   */
  public GetAllUsersForGroupQuery(@Nullable GroupIDInput input) {
    variables = new GetAllUsersForGroupQuery.Variables(input);
  }

  public Variables variables() {
    return variables;
  }

  /**
   * Builds a fresh mapper chain on every call: Data.Mapper creates a GetAllUsersForGroup.Mapper,
   * which in turn creates one User.Mapper.
   */
  public ResponseFieldMapper<GetAllUsersForGroupQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // A constant returned unchanged for every instance, whatever variables the query carries.
    return "e1309031091e1b1974ca4ffb460dc0784cba9f1ee90f6695503d18a8704ee98d";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetAllUsersForGroupQuery.Data wrapData(GetAllUsersForGroupQuery.Data data) {
    // Identity, because the type parameters use Data both as the raw result and as the wrapped
    // result.
    return data;
  }

  /**
   * Mutable helper whose input starts as null; build can be called repeatedly and each call
   * creates a new query from the current value.
   */
  public static final class Builder {
    @Nullable
    private GroupIDInput input;

    /**
     * Package-private, so code outside the package obtains a builder through the static builder()
     * method.
     */
    Builder() {
    }

    public Builder input(@Nullable GroupIDInput input) {
      this.input = input;
      return this;
    }

    public GetAllUsersForGroupQuery build() {
      return new GetAllUsersForGroupQuery(input);
    }
  }

  /**
   * Keeps the input twice, as a typed field for input() and as a map entry for valueMap(), and
   * both are set together in the constructor so they stay in step.
   */
  public static final class Variables extends Operation.Variables {
    @Nullable
    private final GroupIDInput input;

    /**
     * Marked transient so it is skipped by Java serialization; LinkedHashMap keeps keys in the
     * order they are inserted, and here it only ever holds the single key "input".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable GroupIDInput input) {
      this.input = input;
      // The key must equal the variableName "input" that Data.$responseFields binds to the
      // getAllUsersForGroup argument, or the argument would not resolve to this value.
      this.valueMap.put("input", input);
    }

    public @Nullable GroupIDInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove keys, while the map behind it is
      // never changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes an explicit null object when no input was given; otherwise it delegates to the
          // input type's own marshaller.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }

  }

  public static class User {
    /**
     * Index order here drives both Mapper.map and marshaller; only __typename is declared
     * non-optional, and resource_id is read as the custom type ID rather than as a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("resource_id", "resource_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profile_url", "profile_url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("group_id", "group_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("team_id", "team_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resource_name", "resource_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("group_name", "group_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("group_description", "group_description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("muc_user_status", "muc_user_status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_admin", "is_admin", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String resource_id;

    @Nullable
    final String profile_url;

    @Nullable
    final String group_id;

    @Nullable
    final String team_id;

    @Nullable
    final String resource_name;

    @Nullable
    final String group_name;

    @Nullable
    final String group_description;

    @Nullable
    final Status muc_user_status;

    @Nullable
    final Boolean is_admin;

    /**
     * Lazily filled by toString; since every other field is final, two threads racing here can
     * only compute the same text twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is used so that a computed hash of 0 is not mistaken for a hash that has not
     * yet been computed.
     */
    private volatile boolean $hashCodeMemoized;

    public User(@Nonnull String __typename, @Nullable String resource_id,
        @Nullable String profile_url, @Nullable String group_id, @Nullable String team_id,
        @Nullable String resource_name, @Nullable String group_name,
        @Nullable String group_description, @Nullable Status muc_user_status,
        @Nullable Boolean is_admin) {
      // Throws a NullPointerException with the given message when __typename is null, keeping the
      // rule that a User always has a type name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.resource_id = resource_id;
      this.profile_url = profile_url;
      this.group_id = group_id;
      this.team_id = team_id;
      this.resource_name = resource_name;
      this.group_name = group_name;
      this.group_description = group_description;
      this.muc_user_status = muc_user_status;
      this.is_admin = is_admin;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String resource_id() {
      return this.resource_id;
    }

    @Nullable
    public String profile_url() {
      return this.profile_url;
    }

    @Nullable
    public String group_id() {
      return this.group_id;
    }

    @Nullable
    public String team_id() {
      return this.team_id;
    }

    @Nullable
    public String resource_name() {
      return this.resource_name;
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
    public Status muc_user_status() {
      return this.muc_user_status;
    }

    @Nullable
    public Boolean is_admin() {
      return this.is_admin;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is valid because entry 1 was created with forCustomType, which yields a
          // CustomTypeField.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], resource_id);
          writer.writeString($responseFields[2], profile_url);
          writer.writeString($responseFields[3], group_id);
          writer.writeString($responseFields[4], team_id);
          writer.writeString($responseFields[5], resource_name);
          writer.writeString($responseFields[6], group_name);
          writer.writeString($responseFields[7], group_description);
          // The enum is written by its constant name, and Mapper reverses this with
          // Status.valueOf, so a User written and read back ends up with the same status.
          writer.writeString($responseFields[8], muc_user_status != null ? muc_user_status.name() : null);
          writer.writeBoolean($responseFields[9], is_admin);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built only on the first call and reused afterwards.
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "resource_id=" + resource_id + ", "
          + "profile_url=" + profile_url + ", "
          + "group_id=" + group_id + ", "
          + "team_id=" + team_id + ", "
          + "resource_name=" + resource_name + ", "
          + "group_name=" + group_name + ", "
          + "group_description=" + group_description + ", "
          + "muc_user_status=" + muc_user_status + ", "
          + "is_admin=" + is_admin
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // Each nullable field is compared null-safely; __typename is compared directly because the
        // constructor guarantees it is non-null.
        return this.__typename.equals(that.__typename)
         && ((this.resource_id == null) ? (that.resource_id == null) : this.resource_id.equals(that.resource_id))
         && ((this.profile_url == null) ? (that.profile_url == null) : this.profile_url.equals(that.profile_url))
         && ((this.group_id == null) ? (that.group_id == null) : this.group_id.equals(that.group_id))
         && ((this.team_id == null) ? (that.team_id == null) : this.team_id.equals(that.team_id))
         && ((this.resource_name == null) ? (that.resource_name == null) : this.resource_name.equals(that.resource_name))
         && ((this.group_name == null) ? (that.group_name == null) : this.group_name.equals(that.group_name))
         && ((this.group_description == null) ? (that.group_description == null) : this.group_description.equals(that.group_description))
         && ((this.muc_user_status == null) ? (that.muc_user_status == null) : this.muc_user_status.equals(that.muc_user_status))
         && ((this.is_admin == null) ? (that.is_admin == null) : this.is_admin.equals(that.is_admin));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seeds with 1, then for each field multiplies by 1000003 and XORs in the field's hash,
        // using 0 for null; int overflow simply wraps, which is harmless for hashing.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (resource_id == null) ? 0 : resource_id.hashCode();
        h *= 1000003;
        h ^= (profile_url == null) ? 0 : profile_url.hashCode();
        h *= 1000003;
        h ^= (group_id == null) ? 0 : group_id.hashCode();
        h *= 1000003;
        h ^= (team_id == null) ? 0 : team_id.hashCode();
        h *= 1000003;
        h ^= (resource_name == null) ? 0 : resource_name.hashCode();
        h *= 1000003;
        h ^= (group_name == null) ? 0 : group_name.hashCode();
        h *= 1000003;
        h ^= (group_description == null) ? 0 : group_description.hashCode();
        h *= 1000003;
        h ^= (muc_user_status == null) ? 0 : muc_user_status.hashCode();
        h *= 1000003;
        h ^= (is_admin == null) ? 0 : is_admin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the ten fields in the same index order as $responseFields and then builds one
     * immutable User.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String resource_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String profile_url = reader.readString($responseFields[2]);
        final String group_id = reader.readString($responseFields[3]);
        final String team_id = reader.readString($responseFields[4]);
        final String resource_name = reader.readString($responseFields[5]);
        final String group_name = reader.readString($responseFields[6]);
        final String group_description = reader.readString($responseFields[7]);
        // Status arrives as a raw string and is only turned into the enum in the constructor call
        // below.
        final String muc_user_status = reader.readString($responseFields[8]);
        final Boolean is_admin = reader.readBoolean($responseFields[9]);
        // A null status stays null; any other string goes through Status.valueOf, which throws
        // IllegalArgumentException when the text is not an exact constant name.
        return new User(__typename, resource_id, profile_url, group_id, team_id, resource_name, group_name, group_description, muc_user_status != null ? Status.valueOf(muc_user_status) : null, is_admin);
      }
    }
  }

  public static class GetAllUsersForGroup {
    /**
     * Both count and users are declared optional, so either can be null in a parsed result.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("users", "users", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final Integer count;

    @Nullable
    final List<User> users;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetAllUsersForGroup(@Nonnull String __typename, @Nullable Integer count,
        @Nullable List<User> users) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
      // The list is stored exactly as passed, with no copy, so equals, hashCode and toString all
      // follow that same list object.
      this.users = users;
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
    public List<User> users() {
      return this.users;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], count);
          // Each list element is cast to User and written through its own marshaller, so a nested
          // object is produced for every element of the list.
          writer.writeList($responseFields[2], users, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((User) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The memoized text includes the users list's own toString, which in turn calls
      // User.toString on each element.
      if ($toString == null) {
        $toString = "GetAllUsersForGroup{"
          + "__typename=" + __typename + ", "
          + "count=" + count + ", "
          + "users=" + users
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllUsersForGroup) {
        GetAllUsersForGroup that = (GetAllUsersForGroup) o;
        return this.__typename.equals(that.__typename)
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count))
         && ((this.users == null) ? (that.users == null) : this.users.equals(that.users));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The users term relies on List.hashCode, which combines the hash of each element in order,
      // so two lists holding equal Users in a different order hash differently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        h *= 1000003;
        h ^= (users == null) ? 0 : users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllUsersForGroup> {
      /**
       * One User mapper is created per instance of this mapper and reused for every element of the
       * list.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public GetAllUsersForGroup map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer count = reader.readInt($responseFields[1]);
        // readList calls this reader once per element; each element is read as a nested object and
        // handed to userFieldMapper.
        final List<User> users = reader.readList($responseFields[2], new ResponseReader.ListReader<User>() {
          @Override
          public User read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<User>() {
              @Override
              public User read(ResponseReader reader) {
                return userFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetAllUsersForGroup(__typename, count, users);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map tells the reader that getAllUsersForGroup's argument "input" comes from the
     * operation variable named "input" rather than from a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getAllUsersForGroup", "getAllUsersForGroup", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final GetAllUsersForGroup getAllUsersForGroup;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetAllUsersForGroup getAllUsersForGroup) {
      // No null check here, unlike the nested classes, because the top-level field is declared
      // optional.
      this.getAllUsersForGroup = getAllUsersForGroup;
    }

    @Nullable
    public GetAllUsersForGroup getAllUsersForGroup() {
      return this.getAllUsersForGroup;
    }

    /**
     * A second accessor that returns the same field as getAllUsersForGroup().
     */
    public @Nullable GetAllUsersForGroup allUsersForGroup() { return this.getAllUsersForGroup; }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the field is absent; otherwise it descends into the nested
          // marshaller, which writes the count and each User in turn.
          writer.writeObject($responseFields[0], getAllUsersForGroup != null ? getAllUsersForGroup.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getAllUsersForGroup=" + getAllUsersForGroup
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality depends only on the single nested field, compared null-safely.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getAllUsersForGroup == null) ? (that.getAllUsersForGroup == null) : this.getAllUsersForGroup.equals(that.getAllUsersForGroup));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with getAllUsersForGroup null, h becomes 1 * 1000003 = 1000003, then 1000003 ^
        // 0 = 1000003, and that value is cached.
        int h = 1;
        h *= 1000003;
        h ^= (getAllUsersForGroup == null) ? 0 : getAllUsersForGroup.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetAllUsersForGroup.Mapper getAllUsersForGroupFieldMapper = new GetAllUsersForGroup.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a nested reader for the field to this callback, which delegates
        // parsing to the GetAllUsersForGroup mapper created with this Data mapper.
        final GetAllUsersForGroup getAllUsersForGroup = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllUsersForGroup>() {
          @Override
          public GetAllUsersForGroup read(ResponseReader reader) {
            return getAllUsersForGroupFieldMapper.map(reader);
          }
        });
        return new Data(getAllUsersForGroup);
      }
    }
  }
}
