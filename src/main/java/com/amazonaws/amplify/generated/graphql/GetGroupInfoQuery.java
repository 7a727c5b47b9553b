/*
 * Defines the GetGroupInfo GraphQL query for an Apollo client. The constructor or the Builder
 * wraps an optional GroupIDInput in Variables, whose marshaller writes it as the "input" variable
 * sent with the query text. When a response arrives, Data.Mapper reads the single top-level
 * getGroupInfo object and hands it to GetGroupInfo.Mapper, which reads nine fields and builds an
 * immutable value. Each class's static $responseFields array is shared by its mapper and its
 * marshaller, so reading and writing rely on the same index positions. Data and GetGroupInfo
 * compute toString and hashCode on first use and cache the results.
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
import type.GroupIDInput;

public final class GetGroupInfoQuery
        implements Query<GetGroupInfoQuery.Data, GetGroupInfoQuery.Data, GetGroupInfoQuery.Variables> {
    /**
     * Query text sent to the server. Its selection set names the same nine fields that
     * GetGroupInfo.$responseFields describes, so a field added here must also be added there and
     * in the mapper, or it is never read. The $input variable has no "!", so a null input is
     * allowed.
     */
    public static final String OPERATION_DEFINITION =
            "query GetGroupInfo($input: GroupIDInput) {\n"
            + "  getGroupInfo(input: $input) {\n"
            + "    __typename\n"
            + "    group_id\n"
            + "    group_name\n"
            + "    group_description\n"
            + "    group_profile_url\n"
            + "    users_count\n"
            + "    user_id\n"
            + "    group_display_id\n"
            + "    user_name\n"
            + "  }\n"
            + "}";

    /**
     * Same string under a second name; queryDocument returns OPERATION_DEFINITION directly, not
     * this alias.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * One shared instance, returned by name() for every query object.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetGroupInfo";
        }
    };

    /**
     * Set once in the constructor and never replaced, so a query object always sends the input it
     * was built with.
     */
    private final GetGroupInfoQuery.Variables variables;

    /**
     * Null is accepted and is sent as a null "input" variable, not left out.
     */
    public GetGroupInfoQuery(@Nullable GroupIDInput input) {
        this.variables = new GetGroupInfoQuery.Variables(input);
    }

    @Override
    public String operationId() {
        // Fixed string returned for every instance; it does not depend on the variables and is not
        // recomputed from OPERATION_DEFINITION here.
        return "0421035e2c00073b0617849b0a1ab5823f40bd378386f1f7ecff752ba4966fc7";
    }

    @Override
    public String queryDocument() {
        return OPERATION_DEFINITION;
    }

    @Override
    public GetGroupInfoQuery.Variables variables() {
        return variables;
    }

    @Override
    public GetGroupInfoQuery.Data wrapData(GetGroupInfoQuery.Data data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<GetGroupInfoQuery.Data> responseFieldMapper() {
        // Returns a fresh mapper on each call; that mapper creates its own nested
        // GetGroupInfo.Mapper.
        return new GetGroupInfoQuery.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable helper that collects the input before construction. build() can be called without
     * setting input, which yields a query with a null input. Each build() reads the input held at
     * that moment, so later input() calls do not change queries already built.
     */
    public static final class Builder {
        @Nullable
        private GroupIDInput input;

        /**
         * Package-private, so outside code gets a Builder only through
         * GetGroupInfoQuery.builder().
         */
        Builder() {
        }

        public Builder input(@Nullable GroupIDInput input) {
            this.input = input;
            return this;
        }

        public GetGroupInfoQuery build() {
            return new GetGroupInfoQuery(input);
        }
    }

    /**
     * Root of the response. It holds the one top-level field, and equality and hashing follow that
     * field.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map tells the client that the "input" argument takes its value from the
         * variable named "input". The true flag marks the object optional, so a response with a
         * null getGroupInfo maps to a Data with a null field.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("getGroupInfo", "getGroupInfo", new UnmodifiableMapBuilder<String, Object>(1)
                .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "input")
                .build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        @Nullable
        final GetGroupInfo getGroupInfo;

        /**
         * Caches for toString and hashCode. They are volatile so a value written by one thread is
         * seen by others. If two threads race, both compute the same result from the final field.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a legal hash value and so cannot mean "not yet
         * computed".
         */
        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable GetGroupInfo getGroupInfo) {
            this.getGroupInfo = getGroupInfo;
        }

        @Nullable
        public GetGroupInfo getGroupInfo() {
            return this.getGroupInfo;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null group is written as a null object instead of calling its marshaller,
                    // which would fail on null.
                    writer.writeObject($responseFields[0], getGroupInfo != null ? getGroupInfo.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call; later calls return the cached string, which reflects the
            // final field.
            if ($toString == null) {
                $toString = "Data{"
                          + "getGroupInfo=" + getGroupInfo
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
                // Null-safe: two Data objects that both hold a null group are equal.
                return ((this.getGroupInfo == null) ? (that.getGroupInfo == null) : this.getGroupInfo.equals(that.getGroupInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked case: with getGroupInfo null, h = 1 * 1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (getGroupInfo == null) ? 0 : getGroupInfo.hashCode();
                // The hash is stored before the volatile flag is set, so a thread that sees the
                // flag as true also sees the stored value.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused on every map call.
             */
            final GetGroupInfo.Mapper getGroupInfoFieldMapper = new GetGroupInfo.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                final GetGroupInfo getGroupInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetGroupInfo>() {
                    @Override
                    public GetGroupInfo read(ResponseReader reader) {
                        return getGroupInfoFieldMapper.map(reader);
                    }
                });
                return new Data(getGroupInfo);
            }
        }
    }

    /**
     * Immutable record of one group and its user fields, read from and written back to the
     * response through the $responseFields descriptors.
     */
    public static class GetGroupInfo {
        /**
         * The order of entries sets the index used by marshaller() and Mapper. Index 1 (group_id)
         * is the custom ID type, index 5 (users_count) is an Int, and the rest are Strings. Only
         * __typename carries false, which makes it required; the others accept null.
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

        /**
         * Required: the constructor throws when it is given null, so equals and hashCode can use
         * it without null checks.
         */
        @Nonnull
        final String __typename;

        @Nullable
        final String group_id;

        @Nullable
        final String group_name;

        @Nullable
        final String group_description;

        @Nullable
        final String group_profile_url;

        /**
         * Boxed Integer so that a missing count stays null and is not confused with 0.
         */
        @Nullable
        final Integer users_count;

        @Nullable
        final String user_id;

        @Nullable
        final String group_display_id;

        @Nullable
        final String user_name;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public GetGroupInfo(@Nonnull String __typename, @Nullable String group_id, @Nullable String group_name,
                @Nullable String group_description, @Nullable String group_profile_url, @Nullable Integer users_count,
                @Nullable String user_id, @Nullable String group_display_id, @Nullable String user_name) {
            // Rejects a null __typename with the message "__typename == null"; the other fields
            // are stored as given, null included.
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
                    // The cast works only because index 1 was created with forCustomType. If the
                    // array is reordered, this cast and the one in Mapper throw ClassCastException
                    // at run time.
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
        public String toString() {
            if ($toString == null) {
                // Each field prints as name=value, and nulls appear literally, for example
                // "group_name=null". The string is cached after the first build.
                $toString = "GetGroupInfo{"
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
            if (o instanceof GetGroupInfo) {
                GetGroupInfo that = (GetGroupInfo) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null; every other field uses a null-safe comparison where two nulls match.
                return (this.__typename.equals(that.__typename))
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
            if (!$hashCodeMemoized) {
                // Each field is folded in as h = (h * 1000003) ^ fieldHash, with 0 for null. The
                // result depends on field order, so swapping two fields' values usually changes
                // the hash.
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
                // The value is written before the flag for the same visibility reason as in
                // Data.hashCode.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetGroupInfo> {
            @Override
            public GetGroupInfo map(ResponseReader reader) {
                // Indices must match $responseFields. If the reader yields null for __typename,
                // the constructor below throws instead of building a value.
                final String __typename = reader.readString($responseFields[0]);
                final String group_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String group_name = reader.readString($responseFields[2]);
                final String group_description = reader.readString($responseFields[3]);
                final String group_profile_url = reader.readString($responseFields[4]);
                final Integer users_count = reader.readInt($responseFields[5]);
                final String user_id = reader.readString($responseFields[6]);
                final String group_display_id = reader.readString($responseFields[7]);
                final String user_name = reader.readString($responseFields[8]);
                // Argument order must match the constructor's parameter order; many of the
                // parameters are Strings, so a swap would compile and silently misplace values.
                return new GetGroupInfo(__typename, group_id, group_name, group_description, group_profile_url, users_count, user_id, group_display_id, user_name);
            }
        }
    }

    /**
     * Holds the query's single variable and exposes it both as a map and through a marshaller.
     */
    public static final class Variables extends Operation.Variables {
        @Nullable
        private final GroupIDInput input;

        /**
         * Transient, so it is left out of Java serialization. A LinkedHashMap keeps insertion
         * order, but it only ever holds the one "input" key.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@Nullable GroupIDInput input) {
            this.input = input;
            // The key is stored even when input is null, so valueMap() always contains "input",
            // possibly mapped to null.
            this.valueMap.put("input", input);
        }

        @Nullable
        public GroupIDInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or change variables after
            // construction.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // A null input is written as a null object instead of calling its marshaller,
                    // matching the entry that valueMap() holds.
                    writer.writeObject("input", input != null ? input.marshaller() : null);
                }
            };
        }
    }
}
