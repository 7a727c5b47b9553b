/*
 * Defines a GraphQL query that fetches the current user along with related objects, and immutable
 * value classes that hold the parsed response. A caller builds GetCurrentUserQuery with an
 * optional CurrentUserInput, which Variables stores and serializes as the single $input argument.
 * When a response arrives, the client calls responseFieldMapper(). Data.Mapper then reads
 * getCurrentUser and hands each nested object to the Mapper of GetCurrentUser, Resource,
 * Organization, App_upgrade or Shift. Each value class pairs a static $responseFields array with a
 * Mapper that reads by index and a marshaller that writes by the same indices, so the three must
 * stay aligned.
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

import type.CurrentUserInput;
import type.CustomType;
import type.OrgType;
import type.Policy;
import type.ResourceType;
import type.Status;
import type.TeamListType;
import type.VerificationType;

/**
 * Implements Apollo's Query contract with Data as both the raw and the wrapped result type, so
 * nothing is converted between parsing and the caller. Once built, an instance does not change;
 * its only per-instance state is the Variables object created in the constructor.
 */
public final class GetCurrentUserQuery implements Query<GetCurrentUserQuery.Data, GetCurrentUserQuery.Data, GetCurrentUserQuery.Variables> {
  public static final String OPERATION_DEFINITION = "query GetCurrentUser($input: CurrentUserInput) {\n"
      + "  getCurrentUser(input: $input) {\n"
      + "    __typename\n"
      + "    Resource {\n"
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
      + "    Organization {\n"
      + "      __typename\n"
      + "      organization_id\n"
      + "      created_on\n"
      + "      org_name\n"
      + "      org_address\n"
      + "      org_city\n"
      + "      org_state\n"
      + "      org_country\n"
      + "      contact_person\n"
      + "      contact_person_email\n"
      + "      org_display_id\n"
      + "      premium_updated_on\n"
      + "      license_key\n"
      + "      no_of_apps\n"
      + "      org_location\n"
      + "      location\n"
      + "      org_type\n"
      + "      pricing_plan\n"
      + "      no_of_resources\n"
      + "      department\n"
      + "      designation\n"
      + "      org_verification_type\n"
      + "      organization_status\n"
      + "      enable_presence\n"
      + "      user_policy\n"
      + "      bot_resource_id\n"
      + "      askgo_resource_id\n"
      + "    }\n"
      + "    Stream_token\n"
      + "    App_upgrade {\n"
      + "      __typename\n"
      + "      android_min_version\n"
      + "      ios_min_version\n"
      + "      download_url\n"
      + "    }\n"
      + "    Shift {\n"
      + "      __typename\n"
      + "      shift_id\n"
      + "      organization_id\n"
      + "      shift_name\n"
      + "      shift_time_end\n"
      + "      shift_time_start\n"
      + "      shift_timezone\n"
      + "    }\n"
      + "    Presence\n"
      + "    Pending_approvals_count\n"
      + "  }\n"
      + "}";

  /**
   * A second name for the same text, returned by queryDocument(). The query uses no fragments, so
   * the document is exactly the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single stateless name object returned by name(). One instance serves every query because the
   * name never varies.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCurrentUser";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so every call on one
   * query sees the same input.
   */
  private final GetCurrentUserQuery.Variables variables;

  /**
   * Accepts a null input. Variables then still records the key input, with a null value, and its
   * marshaller passes null for that argument.
   */
  public GetCurrentUserQuery(@Nullable CurrentUserInput input) {
    variables = new GetCurrentUserQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // Returns a constant identifier for this operation. Nothing in this class derives it from
    // QUERY_DOCUMENT, so editing the query text leaves this value as it is.
    return "4ff880a70af92b9a0a6125cd7c485c5d78d1bc61e69805057775218fa2c7c389";
  }

  /**
   * Gives the client the text to send. It is the same constant on every call and does not depend
   * on the variables.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetCurrentUserQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a new Data.Mapper on each call. That mapper owns a GetCurrentUser.Mapper, which in
   * turn owns the four nested mappers, so one call yields a complete reader tree for one response.
   */
  @Override
  public ResponseFieldMapper<GetCurrentUserQuery.Data> responseFieldMapper() {
    return new GetCurrentUserQuery.Data.Mapper();
  }

  /**
   * Identity conversion: the query's wrapped type is Data itself, so the parsed object is returned
   * as it is.
   */
  @Override
  public GetCurrentUserQuery.Data wrapData(GetCurrentUserQuery.Data data) {
    return data;
  }

  /**
   * Returns the shared OPERATION_NAME, whose name() matches the operation name written in the
   * query text.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starting point for fluent construction. The Builder constructor is package-private, so code
   * outside this package starts here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the one optional argument, with no synchronization of its own. build()
   * may be called more than once; each call creates a new query that holds the current input
   * reference.
   */
  public static final class Builder {
    private @Nullable CurrentUserInput input;

    /**
     * Package-private, so outside callers reach it only through builder().
     */
    Builder() {
    }

    /**
     * Replaces any earlier value, including with null, and returns this builder for chaining.
     */
    public Builder input(@Nullable CurrentUserInput input) {
      this.input = input;
      return this;
    }

    /**
     * Passes the current input to the public constructor. If input() was never called, the query
     * is built with null.
     */
    public GetCurrentUserQuery build() {
      return new GetCurrentUserQuery(input);
    }
  }

  /**
   * Holds the operation's single variable in two forms: a map for lookups through valueMap(), and
   * a marshaller that writes it into the request. Both are fixed at construction, because the
   * input field is final and the map is only written in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so valueMap() lists keys in the order they were added. The transient
     * modifier tells Java serialization to skip this field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nullable CurrentUserInput input;

    /**
     * Package-private. Instances come from the query constructor, which keeps the map and the
     * field in agreement.
     */
    Variables(@Nullable CurrentUserInput input) {
      this.input = input;
      // The key is stored even when input is null, so the map always holds exactly one entry,
      // named input.
      this.valueMap.put("input", input);
    }

    public @Nullable CurrentUserInput input() {
      return input;
    }

    /**
     * Returns a read-only view over the internal map, so callers cannot add or remove entries. The
     * map is never changed after construction, so the view always shows the single input entry.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Creates a new marshaller object on each call. It captures this instance's final input field,
     * so the value it writes always matches input().
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the argument under the name input. A non-null input writes its own fields
          // through its marshaller; a null input is passed on as a null object.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of the parsed response. It wraps the single top-level field getCurrentUser, which is null
   * when the response holds null for it.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. The nested map, with kind Variable and variableName input,
     * binds the field's input argument to the operation's $input variable instead of a literal
     * value. The optional flag true allows the field to be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getCurrentUser", "getCurrentUser", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Package-private and final. A null value means the response held null for getCurrentUser.
     */
    final @Nullable GetCurrentUser getCurrentUser;

    /**
     * Caches the text from toString() after the first call. It is volatile, so another thread that
     * reads a non-null value sees the completed string.
     */
    private volatile String $toString;

    /**
     * Cached result of hashCode(). It is meaningful only once $hashCodeMemoized is true.
     */
    private volatile int $hashCode;

    /**
     * Set after $hashCode is written. Both fields are volatile, so a thread that sees true here
     * also sees the stored hash. Two threads that race on first use may both compute the hash, but
     * they store the same value.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetCurrentUser getCurrentUser) {
      this.getCurrentUser = getCurrentUser;
    }

    public @Nullable GetCurrentUser getCurrentUser() {
      return this.getCurrentUser;
    }

    /**
     * Returns a marshaller that writes this object back in response shape. Each call creates a new
     * marshaller over the same final field.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getCurrentUser is written as a null object. Otherwise writing recurses into
          // GetCurrentUser's marshaller, which writes the nested objects in turn.
          writer.writeObject($responseFields[0], getCurrentUser != null ? getCurrentUser.marshaller() : null);
        }
      };
    }

    /**
     * Builds the text on the first call and returns the stored string on later calls. The nested
     * object contributes its own cached toString().
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getCurrentUser=" + getCurrentUser
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when both getCurrentUser values are null, or when they are equal
     * under GetCurrentUser.equals, which compares every field down through the nested objects.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // The null test on this side avoids calling equals on null. When this side is null,
        // equality holds only if the other side is also null.
        return (this.getCurrentUser == null) ? (that.getCurrentUser == null) : this.getCurrentUser.equals(that.getCurrentUser);
      }
      return false;
    }

    /**
     * Computes the hash once and caches it. It agrees with equals because it mixes the same single
     * field.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked value: with a null getCurrentUser, h becomes 1 * 1000003 = 1000003, and 1000003 ^
        // 0 stays 1000003. So every new Data(null) hashes to 1000003.
        h *= 1000003;
        h ^= (getCurrentUser == null) ? 0 : getCurrentUser.hashCode();
        $hashCode = h;
        // The flag is set only after the hash is stored, so a reader that sees true never sees the
        // default 0 in $hashCode.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Parses the root object. It holds one GetCurrentUser.Mapper for its whole life, so nested
     * mappers are created once per Data.Mapper, not once per read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetCurrentUser.Mapper getCurrentUserFieldMapper = new GetCurrentUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested reader to getCurrentUserFieldMapper, so all
        // parsing of the user object happens in GetCurrentUser.Mapper.
        final GetCurrentUser getCurrentUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCurrentUser>() {
          @Override
          public GetCurrentUser read(ResponseReader reader) {
            return getCurrentUserFieldMapper.map(reader);
          }
        });
        // Wraps the result, which may be null. Data accepts null, so a response without a user
        // still produces a Data instance.
        return new Data(getCurrentUser);
      }
    }
  }

  /**
   * Holds the user-level payload: Resource and Organization objects, Stream_token, App_upgrade and
   * Shift objects, a Presence value of custom type AWSJSON, and Pending_approvals_count. Only
   * __typename is required; every other member may be null.
   */
  public static class GetCurrentUser {
    /**
     * Index order is a contract: the marshaller and Mapper refer to entries by position, from 0
     * for __typename through 7 for Pending_approvals_count. Entry 0 is the only one with optional
     * false. Entry 6 must stay a CustomTypeField, because marshal and map cast it to that type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("Resource", "Resource", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("Organization", "Organization", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Stream_token", "Stream_token", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("App_upgrade", "App_upgrade", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("Shift", "Shift", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("Presence", "Presence", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Pending_approvals_count", "Pending_approvals_count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The required GraphQL type name. The constructor rejects null, so equals and hashCode can
     * call methods on it without a check.
     */
    final @Nonnull String __typename;

    final @Nullable Resource Resource;

    final @Nullable Organization Organization;

    final @Nullable String Stream_token;

    final @Nullable App_upgrade App_upgrade;

    final @Nullable Shift Shift;

    /**
     * Stored as the String form of an AWSJSON custom value. The Mapper casts whatever the
     * custom-type read returns to String.
     */
    final @Nullable String Presence;

    /**
     * Read and written with readString and writeString, so the count arrives as text and is not
     * parsed into a number here.
     */
    final @Nullable String Pending_approvals_count;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Takes the fields in $responseFields order, which is also the order Mapper.map supplies them.
     * Swapping two String parameters would still compile but would put values in the wrong fields.
     */
    public GetCurrentUser(@Nonnull String __typename, @Nullable Resource Resource,
        @Nullable Organization Organization, @Nullable String Stream_token,
        @Nullable App_upgrade App_upgrade, @Nullable Shift Shift, @Nullable String Presence,
        @Nullable String Pending_approvals_count) {
      // Utils.checkNotNull rejects a null __typename with the given message, so a response without
      // it fails here instead of later in equals or hashCode.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.Resource = Resource;
      this.Organization = Organization;
      this.Stream_token = Stream_token;
      this.App_upgrade = App_upgrade;
      this.Shift = Shift;
      this.Presence = Presence;
      this.Pending_approvals_count = Pending_approvals_count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Resource Resource() {
      return this.Resource;
    }

    public @Nullable Organization Organization() {
      return this.Organization;
    }

    public @Nullable String Stream_token() {
      return this.Stream_token;
    }

    public @Nullable App_upgrade App_upgrade() {
      return this.App_upgrade;
    }

    public @Nullable Shift Shift() {
      return this.Shift;
    }

    public @Nullable String Presence() {
      return this.Presence;
    }

    public @Nullable String Pending_approvals_count() {
      return this.Pending_approvals_count;
    }

    /**
     * Returns a writer callback that writes all eight fields in array order. Nested objects are
     * written through their own marshallers, and null members are written as nulls.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each nested object is tested for null before its marshaller is requested, because
          // calling marshaller() on a null member would throw.
          writer.writeObject($responseFields[1], Resource != null ? Resource.marshaller() : null);
          writer.writeObject($responseFields[2], Organization != null ? Organization.marshaller() : null);
          writer.writeString($responseFields[3], Stream_token);
          writer.writeObject($responseFields[4], App_upgrade != null ? App_upgrade.marshaller() : null);
          writer.writeObject($responseFields[5], Shift != null ? Shift.marshaller() : null);
          // The cast is needed because writeCustom accepts only a CustomTypeField. Entry 6 was
          // built with forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], Presence);
          writer.writeString($responseFields[7], Pending_approvals_count);
        }
      };
    }

    /**
     * Renders all eight fields once, using each nested object's own toString(), and caches the
     * text for later calls.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetCurrentUser{"
          + "__typename=" + __typename + ", "
          + "Resource=" + Resource + ", "
          + "Organization=" + Organization + ", "
          + "Stream_token=" + Stream_token + ", "
          + "App_upgrade=" + App_upgrade + ", "
          + "Shift=" + Shift + ", "
          + "Presence=" + Presence + ", "
          + "Pending_approvals_count=" + Pending_approvals_count
          + "}";
      }
      return $toString;
    }

    /**
     * Compares field by field. For each nullable member, two nulls count as equal; otherwise the
     * left side's equals decides. The && chain stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCurrentUser) {
        GetCurrentUser that = (GetCurrentUser) o;
        // __typename needs no null guard because the constructor has already rejected null.
        return this.__typename.equals(that.__typename)
         && ((this.Resource == null) ? (that.Resource == null) : this.Resource.equals(that.Resource))
         && ((this.Organization == null) ? (that.Organization == null) : this.Organization.equals(that.Organization))
         && ((this.Stream_token == null) ? (that.Stream_token == null) : this.Stream_token.equals(that.Stream_token))
         && ((this.App_upgrade == null) ? (that.App_upgrade == null) : this.App_upgrade.equals(that.App_upgrade))
         && ((this.Shift == null) ? (that.Shift == null) : this.Shift.equals(that.Shift))
         && ((this.Presence == null) ? (that.Presence == null) : this.Presence.equals(that.Presence))
         && ((this.Pending_approvals_count == null) ? (that.Pending_approvals_count == null) : this.Pending_approvals_count.equals(that.Pending_approvals_count));
      }
      return false;
    }

    /**
     * Mixes the fields in the same order as equals, multiplying by 1000003 before each XOR so that
     * a field's position affects the result. int overflow wraps silently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked step: the first multiply turns 1 into 1000003. If h were 1000003 before a later
        // multiply, 1000003 * 1000003 = 1000006000009 would wrap in 32-bit arithmetic to
        // -721379959. The next XOR then folds in that field's hash, or 0 for null.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (Resource == null) ? 0 : Resource.hashCode();
        h *= 1000003;
        h ^= (Organization == null) ? 0 : Organization.hashCode();
        h *= 1000003;
        h ^= (Stream_token == null) ? 0 : Stream_token.hashCode();
        h *= 1000003;
        h ^= (App_upgrade == null) ? 0 : App_upgrade.hashCode();
        h *= 1000003;
        h ^= (Shift == null) ? 0 : Shift.hashCode();
        h *= 1000003;
        h ^= (Presence == null) ? 0 : Presence.hashCode();
        h *= 1000003;
        h ^= (Pending_approvals_count == null) ? 0 : Pending_approvals_count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one GetCurrentUser object. It keeps one mapper per nested type as fields, so repeated
     * map calls reuse them. The nested mappers hold no fields, so sharing them across reads
     * carries no state.
     */
    public static final class Mapper implements ResponseFieldMapper<GetCurrentUser> {
      final Resource.Mapper resourceFieldMapper = new Resource.Mapper();

      final Organization.Mapper organizationFieldMapper = new Organization.Mapper();

      final App_upgrade.Mapper app_upgradeFieldMapper = new App_upgrade.Mapper();

      final Shift.Mapper shiftFieldMapper = new Shift.Mapper();

      @Override
      public GetCurrentUser map(ResponseReader reader) {
        // If __typename comes back null, the constructor throws, so this object cannot be built
        // without it.
        final String __typename = reader.readString($responseFields[0]);
        // Nested objects are read through an anonymous ObjectReader that calls the matching stored
        // mapper. The same pattern repeats for Organization, App_upgrade and Shift.
        final Resource Resource = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Resource>() {
          @Override
          public Resource read(ResponseReader reader) {
            return resourceFieldMapper.map(reader);
          }
        });
        final Organization Organization = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Organization>() {
          @Override
          public Organization read(ResponseReader reader) {
            return organizationFieldMapper.map(reader);
          }
        });
        final String Stream_token = reader.readString($responseFields[3]);
        final App_upgrade App_upgrade = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<App_upgrade>() {
          @Override
          public App_upgrade read(ResponseReader reader) {
            return app_upgradeFieldMapper.map(reader);
          }
        });
        final Shift Shift = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Shift>() {
          @Override
          public Shift read(ResponseReader reader) {
            return shiftFieldMapper.map(reader);
          }
        });
        // readCustomType returns Object. The cast throws ClassCastException if the value produced
        // for the AWSJSON type is not a String.
        final String Presence = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String Pending_approvals_count = reader.readString($responseFields[7]);
        // The argument order must match the constructor exactly, because several neighbouring
        // parameters share the String type and the compiler cannot catch a swap.
        return new GetCurrentUser(__typename, Resource, Organization, Stream_token, App_upgrade, Shift, Presence, Pending_approvals_count);
      }
    }
  }

  /**
   * Value object for the Resource selection, with 31 response fields. They include three ID custom
   * values, three Booleans, one AWSJSON value, and four fields converted to the types Policy,
   * Status, ResourceType and TeamListType. It follows the same read, write, equals and hash
   * pattern as GetCurrentUser, with scalar members only.
   */
  public static class Resource {
    /**
     * Entries 1, 4 and 14 are ID custom types and entry 29 is AWSJSON, so marshal and map cast
     * them to CustomTypeField. Entries 15, 22, 25 and 27 are plain strings on the wire but become
     * Policy, Status, ResourceType and TeamListType values in Java.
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

    /**
     * Required and checked in the constructor, like every other __typename in this file.
     */
    final @Nonnull String __typename;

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
     * Typed as Policy in Java but read and written as a string. Mapper builds it with
     * Policy.valueOf and marshal writes its name(), so those two steps must stay inverse.
     */
    final @Nullable Policy resource_policy;

    final @Nullable String resource_location;

    final @Nullable Boolean is_installed;

    final @Nullable Boolean is_invited;

    final @Nullable Boolean root_admin;

    final @Nullable String resource_designation;

    final @Nullable String resource_manager_name;

    final @Nullable Status resource_status;

    final @Nullable String profile_url;

    final @Nullable String member_ID;

    final @Nullable ResourceType resource_type;

    final @Nullable String resource_timezone;

    final @Nullable TeamListType user_policy;

    final @Nullable String fcm_token;

    /**
     * An AWSJSON custom value, kept as the String returned by the read.
     */
    final @Nullable String last_known_loc;

    final @Nullable String last_seen_updated_on;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The parameter order follows $responseFields from __typename through last_seen_updated_on,
     * and Mapper.map passes its locals in this same order.
     */
    public Resource(@Nonnull String __typename, @Nullable String resource_id,
        @Nullable String created_on, @Nullable String resource_name, @Nullable String organization_id,
        @Nullable String resource_phone_no, @Nullable String resource_cc,
        @Nullable String resource_country_iso, @Nullable String resource_email,
        @Nullable String resource_work_address, @Nullable String resource_residence_address,
        @Nullable String resource_department, @Nullable String resource_dob,
        @Nullable String resource_doj, @Nullable String reporting_manager_id,
        @Nullable Policy resource_policy, @Nullable String resource_location,
        @Nullable Boolean is_installed, @Nullable Boolean is_invited, @Nullable Boolean root_admin,
        @Nullable String resource_designation, @Nullable String resource_manager_name,
        @Nullable Status resource_status, @Nullable String profile_url, @Nullable String member_ID,
        @Nullable ResourceType resource_type, @Nullable String resource_timezone,
        @Nullable TeamListType user_policy, @Nullable String fcm_token,
        @Nullable String last_known_loc, @Nullable String last_seen_updated_on) {
      // Only __typename is checked. Every other argument, including the converted Policy, Status,
      // ResourceType and TeamListType values, is stored as given, null included.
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
     * Writes all 31 fields by index in array order. ID and AWSJSON fields go through writeCustom,
     * and the four converted fields are written as their name() strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because entry 1 was created with forCustomType. The same is true at
          // indices 4, 14 and 29.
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
          // A null resource_policy is written as a null string. Otherwise name() gives the text
          // that Policy.valueOf in Mapper turns back into the same value.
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

    /**
     * Builds a 31-field description once. Policy, Status, ResourceType and TeamListType values
     * appear through their own toString().
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Resource{"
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

    /**
     * Compares all 31 fields with the null-aware pattern used throughout this file. Boolean
     * members compare by value, so two separately boxed true values are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Resource) {
        Resource that = (Resource) o;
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

    /**
     * Uses the same multiply-then-XOR scheme over all 31 fields. A Boolean member contributes 1231
     * for true and 1237 for false, as Boolean.hashCode defines, and 0 for null, so null and false
     * hash differently.
     */
    @Override
    public int hashCode() {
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
     * Stateless mapper for Resource. It has no fields, so the one instance held by
     * GetCurrentUser.Mapper can be reused across reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Resource> {
      @Override
      public Resource map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // ID custom values come back as Object from readCustomType and are cast to String.
        // organization_id and reporting_manager_id below are read the same way.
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
        // A null string gives a null Policy without calling valueOf. A non-null string goes to
        // Policy.valueOf unchanged, with no trimming or case change, so the server text must
        // exactly match what valueOf accepts.
        final Policy resource_policy = resource_policyStr != null ? Policy.valueOf(resource_policyStr) : null;
        final String resource_location = reader.readString($responseFields[16]);
        final Boolean is_installed = reader.readBoolean($responseFields[17]);
        final Boolean is_invited = reader.readBoolean($responseFields[18]);
        final Boolean root_admin = reader.readBoolean($responseFields[19]);
        final String resource_designation = reader.readString($responseFields[20]);
        final String resource_manager_name = reader.readString($responseFields[21]);
        final String resource_statusStr = reader.readString($responseFields[22]);
        // The same null-guarded conversion, here into Status. Organization.Mapper uses Status for
        // organization_status as well.
        final Status resource_status = resource_statusStr != null ? Status.valueOf(resource_statusStr) : null;
        final String profile_url = reader.readString($responseFields[23]);
        final String member_ID = reader.readString($responseFields[24]);
        final String resource_typeStr = reader.readString($responseFields[25]);
        // The same pattern for ResourceType. For example, a null resource_type in the response
        // gives a null field, while any non-null text goes straight to ResourceType.valueOf.
        final ResourceType resource_type = resource_typeStr != null ? ResourceType.valueOf(resource_typeStr) : null;
        final String resource_timezone = reader.readString($responseFields[26]);
        final String user_policyStr = reader.readString($responseFields[27]);
        // user_policy uses the same TeamListType conversion as Organization.user_policy.
        final TeamListType user_policy = user_policyStr != null ? TeamListType.valueOf(user_policyStr) : null;
        final String fcm_token = reader.readString($responseFields[28]);
        // last_known_loc is the only AWSJSON field in Resource and is cast to String like the ID
        // fields.
        final String last_known_loc = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[29]);
        final String last_seen_updated_on = reader.readString($responseFields[30]);
        // The 31 locals go to the constructor in its declared order. When adding a field, check
        // this call against the constructor, because the compiler only checks types and
        // neighbouring Strings could be swapped.
        return new Resource(__typename, resource_id, created_on, resource_name, organization_id, resource_phone_no, resource_cc, resource_country_iso, resource_email, resource_work_address, resource_residence_address, resource_department, resource_dob, resource_doj, reporting_manager_id, resource_policy, resource_location, is_installed, is_invited, root_admin, resource_designation, resource_manager_name, resource_status, profile_url, member_ID, resource_type, resource_timezone, user_policy, fcm_token, last_known_loc, last_seen_updated_on);
      }
    }
  }

  /**
   * Value object for the Organization selection, with 27 fields. Besides its String, Integer and
   * Boolean members, it holds four List<String> fields and four fields converted to OrgType,
   * VerificationType, Status and TeamListType.
   */
  public static class Organization {
    /**
     * Entries 14, 15, 19 and 20 are lists of strings; 13 and 18 are ints; 1, 25 and 26 are ID
     * custom types. marshal and map use these positions directly, so inserting an entry shifts
     * every later index in both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("organization_id", "organization_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("created_on", "created_on", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("org_name", "org_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("org_address", "org_address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("org_city", "org_city", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("org_state", "org_state", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("org_country", "org_country", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contact_person", "contact_person", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contact_person_email", "contact_person_email", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("org_display_id", "org_display_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("premium_updated_on", "premium_updated_on", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("license_key", "license_key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("no_of_apps", "no_of_apps", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("org_location", "org_location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("org_type", "org_type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pricing_plan", "pricing_plan", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("no_of_resources", "no_of_resources", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("department", "department", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("designation", "designation", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("org_verification_type", "org_verification_type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("organization_status", "organization_status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("enable_presence", "enable_presence", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_policy", "user_policy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("bot_resource_id", "bot_resource_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("askgo_resource_id", "askgo_resource_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String organization_id;

    final @Nullable String created_on;

    final @Nullable String org_name;

    final @Nullable String org_address;

    final @Nullable String org_city;

    final @Nullable String org_state;

    final @Nullable String org_country;

    final @Nullable String contact_person;

    final @Nullable String contact_person_email;

    final @Nullable String org_display_id;

    final @Nullable String premium_updated_on;

    final @Nullable String license_key;

    /**
     * Boxed, so a null count in the response is kept distinct from zero.
     */
    final @Nullable Integer no_of_apps;

    /**
     * The List object passed in is stored without copying. A null list and an empty list are
     * different values and compare unequal.
     */
    final @Nullable List<String> org_location;

    final @Nullable List<String> location;

    /**
     * Converted from its string form in Mapper and turned back into a string with name() in
     * marshal.
     */
    final @Nullable OrgType org_type;

    final @Nullable String pricing_plan;

    final @Nullable Integer no_of_resources;

    final @Nullable List<String> department;

    final @Nullable List<String> designation;

    final @Nullable VerificationType org_verification_type;

    final @Nullable Status organization_status;

    final @Nullable Boolean enable_presence;

    final @Nullable TeamListType user_policy;

    final @Nullable String bot_resource_id;

    final @Nullable String askgo_resource_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The parameter order follows $responseFields. List arguments are stored as the same List
     * objects that were passed in.
     */
    public Organization(@Nonnull String __typename, @Nullable String organization_id,
        @Nullable String created_on, @Nullable String org_name, @Nullable String org_address,
        @Nullable String org_city, @Nullable String org_state, @Nullable String org_country,
        @Nullable String contact_person, @Nullable String contact_person_email,
        @Nullable String org_display_id, @Nullable String premium_updated_on,
        @Nullable String license_key, @Nullable Integer no_of_apps,
        @Nullable List<String> org_location, @Nullable List<String> location,
        @Nullable OrgType org_type, @Nullable String pricing_plan, @Nullable Integer no_of_resources,
        @Nullable List<String> department, @Nullable List<String> designation,
        @Nullable VerificationType org_verification_type,
        @Nullable Status organization_status, @Nullable Boolean enable_presence,
        @Nullable TeamListType user_policy, @Nullable String bot_resource_id,
        @Nullable String askgo_resource_id) {
      // As in the other classes, only __typename is checked; lists, numbers and converted values
      // may all be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.organization_id = organization_id;
      this.created_on = created_on;
      this.org_name = org_name;
      this.org_address = org_address;
      this.org_city = org_city;
      this.org_state = org_state;
      this.org_country = org_country;
      this.contact_person = contact_person;
      this.contact_person_email = contact_person_email;
      this.org_display_id = org_display_id;
      this.premium_updated_on = premium_updated_on;
      this.license_key = license_key;
      this.no_of_apps = no_of_apps;
      this.org_location = org_location;
      this.location = location;
      this.org_type = org_type;
      this.pricing_plan = pricing_plan;
      this.no_of_resources = no_of_resources;
      this.department = department;
      this.designation = designation;
      this.org_verification_type = org_verification_type;
      this.organization_status = organization_status;
      this.enable_presence = enable_presence;
      this.user_policy = user_policy;
      this.bot_resource_id = bot_resource_id;
      this.askgo_resource_id = askgo_resource_id;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String organization_id() {
      return this.organization_id;
    }

    public @Nullable String created_on() {
      return this.created_on;
    }

    public @Nullable String org_name() {
      return this.org_name;
    }

    public @Nullable String org_address() {
      return this.org_address;
    }

    public @Nullable String org_city() {
      return this.org_city;
    }

    public @Nullable String org_state() {
      return this.org_state;
    }

    public @Nullable String org_country() {
      return this.org_country;
    }

    public @Nullable String contact_person() {
      return this.contact_person;
    }

    public @Nullable String contact_person_email() {
      return this.contact_person_email;
    }

    public @Nullable String org_display_id() {
      return this.org_display_id;
    }

    public @Nullable String premium_updated_on() {
      return this.premium_updated_on;
    }

    public @Nullable String license_key() {
      return this.license_key;
    }

    public @Nullable Integer no_of_apps() {
      return this.no_of_apps;
    }

    public @Nullable List<String> org_location() {
      return this.org_location;
    }

    public @Nullable List<String> location() {
      return this.location;
    }

    public @Nullable OrgType org_type() {
      return this.org_type;
    }

    public @Nullable String pricing_plan() {
      return this.pricing_plan;
    }

    public @Nullable Integer no_of_resources() {
      return this.no_of_resources;
    }

    public @Nullable List<String> department() {
      return this.department;
    }

    public @Nullable List<String> designation() {
      return this.designation;
    }

    public @Nullable VerificationType org_verification_type() {
      return this.org_verification_type;
    }

    public @Nullable Status organization_status() {
      return this.organization_status;
    }

    public @Nullable Boolean enable_presence() {
      return this.enable_presence;
    }

    public @Nullable TeamListType user_policy() {
      return this.user_policy;
    }

    public @Nullable String bot_resource_id() {
      return this.bot_resource_id;
    }

    public @Nullable String askgo_resource_id() {
      return this.askgo_resource_id;
    }

    /**
     * Writes the 27 fields in index order. Each list gets its own ListWriter, which writes every
     * element as a string.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], organization_id);
          writer.writeString($responseFields[2], created_on);
          writer.writeString($responseFields[3], org_name);
          writer.writeString($responseFields[4], org_address);
          writer.writeString($responseFields[5], org_city);
          writer.writeString($responseFields[6], org_state);
          writer.writeString($responseFields[7], org_country);
          writer.writeString($responseFields[8], contact_person);
          writer.writeString($responseFields[9], contact_person_email);
          writer.writeString($responseFields[10], org_display_id);
          writer.writeString($responseFields[11], premium_updated_on);
          writer.writeString($responseFields[12], license_key);
          writer.writeInt($responseFields[13], no_of_apps);
          // The ListWriter casts each element to String before writing it, so a list holding other
          // element types fails at that cast. The list reference itself is passed to writeList as
          // it is.
          writer.writeList($responseFields[14], org_location, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object listItem, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) listItem);
            }
          });
          writer.writeList($responseFields[15], location, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object listItem, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) listItem);
            }
          });
          // Written as its name() string, so the text sent matches what OrgType.valueOf accepted
          // on read. A null value stays null.
          writer.writeString($responseFields[16], org_type != null ? org_type.name() : null);
          writer.writeString($responseFields[17], pricing_plan);
          writer.writeInt($responseFields[18], no_of_resources);
          writer.writeList($responseFields[19], department, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object listItem, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) listItem);
            }
          });
          writer.writeList($responseFields[20], designation, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object listItem, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) listItem);
            }
          });
          // org_verification_type and organization_status follow the same name() rule for
          // VerificationType and Status.
          writer.writeString($responseFields[21], org_verification_type != null ? org_verification_type.name() : null);
          writer.writeString($responseFields[22], organization_status != null ? organization_status.name() : null);
          writer.writeBoolean($responseFields[23], enable_presence);
          writer.writeString($responseFields[24], user_policy != null ? user_policy.name() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[25], bot_resource_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[26], askgo_resource_id);
        }
      };
    }

    /**
     * Cached like the other toString methods; each list appears through its own toString().
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Organization{"
          + "__typename=" + __typename + ", "
          + "organization_id=" + organization_id + ", "
          + "created_on=" + created_on + ", "
          + "org_name=" + org_name + ", "
          + "org_address=" + org_address + ", "
          + "org_city=" + org_city + ", "
          + "org_state=" + org_state + ", "
          + "org_country=" + org_country + ", "
          + "contact_person=" + contact_person + ", "
          + "contact_person_email=" + contact_person_email + ", "
          + "org_display_id=" + org_display_id + ", "
          + "premium_updated_on=" + premium_updated_on + ", "
          + "license_key=" + license_key + ", "
          + "no_of_apps=" + no_of_apps + ", "
          + "org_location=" + org_location + ", "
          + "location=" + location + ", "
          + "org_type=" + org_type + ", "
          + "pricing_plan=" + pricing_plan + ", "
          + "no_of_resources=" + no_of_resources + ", "
          + "department=" + department + ", "
          + "designation=" + designation + ", "
          + "org_verification_type=" + org_verification_type + ", "
          + "organization_status=" + organization_status + ", "
          + "enable_presence=" + enable_presence + ", "
          + "user_policy=" + user_policy + ", "
          + "bot_resource_id=" + bot_resource_id + ", "
          + "askgo_resource_id=" + askgo_resource_id
          + "}";
      }
      return $toString;
    }

    /**
     * Null-aware comparison of all 27 fields. List members use List.equals, which compares
     * elements in order, so the same items in a different order make two organizations unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Organization) {
        Organization that = (Organization) o;
        return this.__typename.equals(that.__typename)
         && ((this.organization_id == null) ? (that.organization_id == null) : this.organization_id.equals(that.organization_id))
         && ((this.created_on == null) ? (that.created_on == null) : this.created_on.equals(that.created_on))
         && ((this.org_name == null) ? (that.org_name == null) : this.org_name.equals(that.org_name))
         && ((this.org_address == null) ? (that.org_address == null) : this.org_address.equals(that.org_address))
         && ((this.org_city == null) ? (that.org_city == null) : this.org_city.equals(that.org_city))
         && ((this.org_state == null) ? (that.org_state == null) : this.org_state.equals(that.org_state))
         && ((this.org_country == null) ? (that.org_country == null) : this.org_country.equals(that.org_country))
         && ((this.contact_person == null) ? (that.contact_person == null) : this.contact_person.equals(that.contact_person))
         && ((this.contact_person_email == null) ? (that.contact_person_email == null) : this.contact_person_email.equals(that.contact_person_email))
         && ((this.org_display_id == null) ? (that.org_display_id == null) : this.org_display_id.equals(that.org_display_id))
         && ((this.premium_updated_on == null) ? (that.premium_updated_on == null) : this.premium_updated_on.equals(that.premium_updated_on))
         && ((this.license_key == null) ? (that.license_key == null) : this.license_key.equals(that.license_key))
         && ((this.no_of_apps == null) ? (that.no_of_apps == null) : this.no_of_apps.equals(that.no_of_apps))
         && ((this.org_location == null) ? (that.org_location == null) : this.org_location.equals(that.org_location))
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))
         && ((this.org_type == null) ? (that.org_type == null) : this.org_type.equals(that.org_type))
         && ((this.pricing_plan == null) ? (that.pricing_plan == null) : this.pricing_plan.equals(that.pricing_plan))
         && ((this.no_of_resources == null) ? (that.no_of_resources == null) : this.no_of_resources.equals(that.no_of_resources))
         && ((this.department == null) ? (that.department == null) : this.department.equals(that.department))
         && ((this.designation == null) ? (that.designation == null) : this.designation.equals(that.designation))
         && ((this.org_verification_type == null) ? (that.org_verification_type == null) : this.org_verification_type.equals(that.org_verification_type))
         && ((this.organization_status == null) ? (that.organization_status == null) : this.organization_status.equals(that.organization_status))
         && ((this.enable_presence == null) ? (that.enable_presence == null) : this.enable_presence.equals(that.enable_presence))
         && ((this.user_policy == null) ? (that.user_policy == null) : this.user_policy.equals(that.user_policy))
         && ((this.bot_resource_id == null) ? (that.bot_resource_id == null) : this.bot_resource_id.equals(that.bot_resource_id))
         && ((this.askgo_resource_id == null) ? (that.askgo_resource_id == null) : this.askgo_resource_id.equals(that.askgo_resource_id));
      }
      return false;
    }

    /**
     * Combines the 27 fields with this file's multiply-then-XOR scheme. An Integer adds its own
     * value, so a no_of_apps of 5 contributes 5 at its step. A list adds List.hashCode, which
     * depends on element order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (organization_id == null) ? 0 : organization_id.hashCode();
        h *= 1000003;
        h ^= (created_on == null) ? 0 : created_on.hashCode();
        h *= 1000003;
        h ^= (org_name == null) ? 0 : org_name.hashCode();
        h *= 1000003;
        h ^= (org_address == null) ? 0 : org_address.hashCode();
        h *= 1000003;
        h ^= (org_city == null) ? 0 : org_city.hashCode();
        h *= 1000003;
        h ^= (org_state == null) ? 0 : org_state.hashCode();
        h *= 1000003;
        h ^= (org_country == null) ? 0 : org_country.hashCode();
        h *= 1000003;
        h ^= (contact_person == null) ? 0 : contact_person.hashCode();
        h *= 1000003;
        h ^= (contact_person_email == null) ? 0 : contact_person_email.hashCode();
        h *= 1000003;
        h ^= (org_display_id == null) ? 0 : org_display_id.hashCode();
        h *= 1000003;
        h ^= (premium_updated_on == null) ? 0 : premium_updated_on.hashCode();
        h *= 1000003;
        h ^= (license_key == null) ? 0 : license_key.hashCode();
        h *= 1000003;
        h ^= (no_of_apps == null) ? 0 : no_of_apps.hashCode();
        h *= 1000003;
        h ^= (org_location == null) ? 0 : org_location.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (org_type == null) ? 0 : org_type.hashCode();
        h *= 1000003;
        h ^= (pricing_plan == null) ? 0 : pricing_plan.hashCode();
        h *= 1000003;
        h ^= (no_of_resources == null) ? 0 : no_of_resources.hashCode();
        h *= 1000003;
        h ^= (department == null) ? 0 : department.hashCode();
        h *= 1000003;
        h ^= (designation == null) ? 0 : designation.hashCode();
        h *= 1000003;
        h ^= (org_verification_type == null) ? 0 : org_verification_type.hashCode();
        h *= 1000003;
        h ^= (organization_status == null) ? 0 : organization_status.hashCode();
        h *= 1000003;
        h ^= (enable_presence == null) ? 0 : enable_presence.hashCode();
        h *= 1000003;
        h ^= (user_policy == null) ? 0 : user_policy.hashCode();
        h *= 1000003;
        h ^= (bot_resource_id == null) ? 0 : bot_resource_id.hashCode();
        h *= 1000003;
        h ^= (askgo_resource_id == null) ? 0 : askgo_resource_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless reader for Organization. It converts four strings into their typed values, reads
     * four string lists and two ints, and then builds the result.
     */
    public static final class Mapper implements ResponseFieldMapper<Organization> {
      @Override
      public Organization map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String organization_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String created_on = reader.readString($responseFields[2]);
        final String org_name = reader.readString($responseFields[3]);
        final String org_address = reader.readString($responseFields[4]);
        final String org_city = reader.readString($responseFields[5]);
        final String org_state = reader.readString($responseFields[6]);
        final String org_country = reader.readString($responseFields[7]);
        final String contact_person = reader.readString($responseFields[8]);
        final String contact_person_email = reader.readString($responseFields[9]);
        final String org_display_id = reader.readString($responseFields[10]);
        final String premium_updated_on = reader.readString($responseFields[11]);
        final String license_key = reader.readString($responseFields[12]);
        // readInt yields a boxed Integer, which is stored as it is with no unboxing.
        final Integer no_of_apps = reader.readInt($responseFields[13]);
        // Each list is read by a ListReader that returns one string per element. The resulting
        // list is stored directly in the new object.
        final List<String> org_location = reader.readList($responseFields[14], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final List<String> location = reader.readList($responseFields[15], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String org_typeStr = reader.readString($responseFields[16]);
        // A null-guarded conversion as in Resource: OrgType.valueOf is never called for a null
        // string.
        final OrgType org_type = org_typeStr != null ? OrgType.valueOf(org_typeStr) : null;
        final String pricing_plan = reader.readString($responseFields[17]);
        final Integer no_of_resources = reader.readInt($responseFields[18]);
        final List<String> department = reader.readList($responseFields[19], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final List<String> designation = reader.readList($responseFields[20], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String org_verification_typeStr = reader.readString($responseFields[21]);
        // VerificationType here and Status on the next pair of lines are converted the same way.
        final VerificationType org_verification_type = org_verification_typeStr != null ? VerificationType.valueOf(org_verification_typeStr) : null;
        final String organization_statusStr = reader.readString($responseFields[22]);
        final Status organization_status = organization_statusStr != null ? Status.valueOf(organization_statusStr) : null;
        final Boolean enable_presence = reader.readBoolean($responseFields[23]);
        final String user_policyStr = reader.readString($responseFields[24]);
        // Uses TeamListType like Resource.user_policy, so both objects accept the same strings for
        // user_policy.
        final TeamListType user_policy = user_policyStr != null ? TeamListType.valueOf(user_policyStr) : null;
        final String bot_resource_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[25]);
        final String askgo_resource_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[26]);
        // Passes the 27 locals in constructor order. The four lists go in at zero-based positions
        // 14, 15, 19 and 20, and the converted values at 16, 21, 22 and 24.
        return new Organization(__typename, organization_id, created_on, org_name, org_address, org_city, org_state, org_country, contact_person, contact_person_email, org_display_id, premium_updated_on, license_key, no_of_apps, org_location, location, org_type, pricing_plan, no_of_resources, department, designation, org_verification_type, organization_status, enable_presence, user_policy, bot_resource_id, askgo_resource_id);
      }
    }
  }

  /**
   * Small value object for App_upgrade: a required __typename, two AWSJSON minimum-version values
   * stored as Strings, and a download_url string.
   */
  public static class App_upgrade {
    /**
     * Entries 1 and 2 are AWSJSON custom types, read and written through the custom-type path.
     * Entry 3 is an ordinary string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("android_min_version", "android_min_version", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("ios_min_version", "ios_min_version", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("download_url", "download_url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * The String form of an AWSJSON value. Nothing here parses it or compares it as a version.
     */
    final @Nullable String android_min_version;

    final @Nullable String ios_min_version;

    final @Nullable String download_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public App_upgrade(@Nonnull String __typename, @Nullable String android_min_version,
        @Nullable String ios_min_version, @Nullable String download_url) {
      // Rejects a null __typename; the two version fields and the URL may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.android_min_version = android_min_version;
      this.ios_min_version = ios_min_version;
      this.download_url = download_url;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String android_min_version() {
      return this.android_min_version;
    }

    public @Nullable String ios_min_version() {
      return this.ios_min_version;
    }

    public @Nullable String download_url() {
      return this.download_url;
    }

    /**
     * Writes the four fields back by index, using writeCustom for both version fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], android_min_version);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], ios_min_version);
          writer.writeString($responseFields[3], download_url);
        }
      };
    }

    /**
     * The four-field text is built on first use and cached.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "App_upgrade{"
          + "__typename=" + __typename + ", "
          + "android_min_version=" + android_min_version + ", "
          + "ios_min_version=" + ios_min_version + ", "
          + "download_url=" + download_url
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when __typename matches and each of the three nullable fields is either null on both
     * sides or equal under String.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof App_upgrade) {
        App_upgrade that = (App_upgrade) o;
        return this.__typename.equals(that.__typename)
         && ((this.android_min_version == null) ? (that.android_min_version == null) : this.android_min_version.equals(that.android_min_version))
         && ((this.ios_min_version == null) ? (that.ios_min_version == null) : this.ios_min_version.equals(that.ios_min_version))
         && ((this.download_url == null) ? (that.download_url == null) : this.download_url.equals(that.download_url));
      }
      return false;
    }

    /**
     * Worked value: for a __typename t with every other field null, h = (1000003 ^ t.hashCode()) *
     * 1000003 * 1000003 * 1000003 in wrapping int arithmetic, because each null field XORs in 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (android_min_version == null) ? 0 : android_min_version.hashCode();
        h *= 1000003;
        h ^= (ios_min_version == null) ? 0 : ios_min_version.hashCode();
        h *= 1000003;
        h ^= (download_url == null) ? 0 : download_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four App_upgrade fields and builds the object. It keeps no state between calls.
     */
    public static final class Mapper implements ResponseFieldMapper<App_upgrade> {
      @Override
      public App_upgrade map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The AWSJSON value is cast to String as elsewhere in this file; ios_min_version on the
        // next line is read the same way.
        final String android_min_version = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String ios_min_version = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String download_url = reader.readString($responseFields[3]);
        return new App_upgrade(__typename, android_min_version, ios_min_version, download_url);
      }
    }
  }

  /**
   * Value object for Shift: a required __typename, two ID custom values, and four strings.
   * shift_time_start, shift_time_end and shift_timezone are stored as text and not parsed.
   */
  public static class Shift {
    /**
     * Entries 1 and 2 are ID custom types, and entries 3 to 6 are plain strings. Entry 4 is
     * shift_time_end and entry 5 is shift_time_start, so end comes before start in every
     * index-based method.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("shift_id", "shift_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("organization_id", "organization_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shift_name", "shift_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shift_time_end", "shift_time_end", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shift_time_start", "shift_time_start", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shift_timezone", "shift_timezone", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String shift_id;

    final @Nullable String organization_id;

    final @Nullable String shift_name;

    final @Nullable String shift_time_end;

    final @Nullable String shift_time_start;

    final @Nullable String shift_timezone;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * shift_time_end comes before shift_time_start, matching $responseFields. Passing them the
     * other way round would compile but swap the two values.
     */
    public Shift(@Nonnull String __typename, @Nullable String shift_id,
        @Nullable String organization_id, @Nullable String shift_name,
        @Nullable String shift_time_end, @Nullable String shift_time_start,
        @Nullable String shift_timezone) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.shift_id = shift_id;
      this.organization_id = organization_id;
      this.shift_name = shift_name;
      this.shift_time_end = shift_time_end;
      this.shift_time_start = shift_time_start;
      this.shift_timezone = shift_timezone;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String shift_id() {
      return this.shift_id;
    }

    public @Nullable String organization_id() {
      return this.organization_id;
    }

    public @Nullable String shift_name() {
      return this.shift_name;
    }

    public @Nullable String shift_time_end() {
      return this.shift_time_end;
    }

    public @Nullable String shift_time_start() {
      return this.shift_time_start;
    }

    public @Nullable String shift_timezone() {
      return this.shift_timezone;
    }

    /**
     * Writes the seven fields in index order, with the two IDs going through writeCustom.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], shift_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], organization_id);
          writer.writeString($responseFields[3], shift_name);
          writer.writeString($responseFields[4], shift_time_end);
          writer.writeString($responseFields[5], shift_time_start);
          writer.writeString($responseFields[6], shift_timezone);
        }
      };
    }

    /**
     * The seven-field text is built once and returned on later calls.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Shift{"
          + "__typename=" + __typename + ", "
          + "shift_id=" + shift_id + ", "
          + "organization_id=" + organization_id + ", "
          + "shift_name=" + shift_name + ", "
          + "shift_time_end=" + shift_time_end + ", "
          + "shift_time_start=" + shift_time_start + ", "
          + "shift_timezone=" + shift_timezone
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all seven fields. The time fields compare as plain text, so the same time written
     * in two different forms is unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Shift) {
        Shift that = (Shift) o;
        return this.__typename.equals(that.__typename)
         && ((this.shift_id == null) ? (that.shift_id == null) : this.shift_id.equals(that.shift_id))
         && ((this.organization_id == null) ? (that.organization_id == null) : this.organization_id.equals(that.organization_id))
         && ((this.shift_name == null) ? (that.shift_name == null) : this.shift_name.equals(that.shift_name))
         && ((this.shift_time_end == null) ? (that.shift_time_end == null) : this.shift_time_end.equals(that.shift_time_end))
         && ((this.shift_time_start == null) ? (that.shift_time_start == null) : this.shift_time_start.equals(that.shift_time_start))
         && ((this.shift_timezone == null) ? (that.shift_timezone == null) : this.shift_timezone.equals(that.shift_timezone));
      }
      return false;
    }

    /**
     * The same hash scheme over seven fields. It agrees with equals because both use exactly the
     * same members.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (shift_id == null) ? 0 : shift_id.hashCode();
        h *= 1000003;
        h ^= (organization_id == null) ? 0 : organization_id.hashCode();
        h *= 1000003;
        h ^= (shift_name == null) ? 0 : shift_name.hashCode();
        h *= 1000003;
        h ^= (shift_time_end == null) ? 0 : shift_time_end.hashCode();
        h *= 1000003;
        h ^= (shift_time_start == null) ? 0 : shift_time_start.hashCode();
        h *= 1000003;
        h ^= (shift_timezone == null) ? 0 : shift_timezone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless reader for Shift that can be reused across responses.
     */
    public static final class Mapper implements ResponseFieldMapper<Shift> {
      @Override
      public Shift map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // shift_id and organization_id are ID custom values cast to String. The cast throws if the
        // custom-type read returns some other type.
        final String shift_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String organization_id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String shift_name = reader.readString($responseFields[3]);
        final String shift_time_end = reader.readString($responseFields[4]);
        final String shift_time_start = reader.readString($responseFields[5]);
        final String shift_timezone = reader.readString($responseFields[6]);
        // The constructor order again puts shift_time_end before shift_time_start, and the locals
        // are passed in that order.
        return new Shift(__typename, shift_id, organization_id, shift_name, shift_time_end, shift_time_start, shift_timezone);
      }
    }
  }
}
