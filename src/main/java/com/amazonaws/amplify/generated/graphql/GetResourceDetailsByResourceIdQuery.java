/*
 * Describes one GraphQL query for the Apollo Android runtime and the typed objects it reads back.
 * A caller builds the query around a non-null GetResourceDetailsInput, which Variables stores
 * under the key "input" and serializes through the input's own marshaller when the request is
 * written. On a response, Data.Mapper reads the single top-level object field and hands a nested
 * reader to GetResourceDetailsByResourceID.Mapper, which pulls each of that record's 31 fields by
 * position from its $responseFields array. The marshallers walk the same arrays in the same order
 * to write the objects back out, so the query text, the field arrays, the mapper and the
 * marshallers must change together.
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
import type.GetResourceDetailsInput;
import type.Policy;
import type.ResourceType;
import type.Status;
import type.TeamListType;

/**
 * The response type and the wrapped type are both Data because wrapData passes the parsed object
 * through unchanged, and Variables carries the query's single argument.
 */
public final class GetResourceDetailsByResourceIdQuery implements Query<GetResourceDetailsByResourceIdQuery.Data, GetResourceDetailsByResourceIdQuery.Data, GetResourceDetailsByResourceIdQuery.Variables> {
  /**
   * Text sent as the query document. It selects __typename plus 30 record fields, and each
   * selected name needs a matching entry in GetResourceDetailsByResourceID.$responseFields so the
   * mapper asks the response for keys the server will return. The $input variable name here must
   * equal the "input" key used in Variables and in Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "query GetResourceDetailsByResourceId($input: GetResourceDetailsInput!) {\n"
      + "  getResourceDetailsByResourceID(input: $input) {\n"
      + "    __typename\n"
      + "    resource_id\n"
      + "    created_on\n"
      + "    resource_name\n"
      + "    organization_id\n"
      + "    resource_phone_no\n"
      + "    resource_cc\n"
      + "    resource_country_iso\n"
      + "    resource_email\n"
      + "    resource_work_address\n"
      + "    resource_residence_address\n"
      + "    resource_department\n"
      + "    resource_dob\n"
      + "    resource_doj\n"
      + "    reporting_manager_id\n"
      + "    resource_policy\n"
      + "    resource_location\n"
      + "    is_installed\n"
      + "    is_invited\n"
      + "    root_admin\n"
      + "    resource_designation\n"
      + "    resource_manager_name\n"
      + "    resource_status\n"
      + "    profile_url\n"
      + "    member_ID\n"
      + "    resource_type\n"
      + "    resource_timezone\n"
      + "    user_policy\n"
      + "    fcm_token\n"
      + "    last_known_loc\n"
      + "    last_seen_updated_on\n"
      + "  }\n"
      + "}";

  /**
   * Nothing is appended to the definition, so queryDocument() returns exactly the text above.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance serves as the name for every query built from this class.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name written in OPERATION_DEFINITION, which ends in "ResourceId",
      // not the selected field, which ends in "ResourceID".
      return "GetResourceDetailsByResourceId";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object on
   * every call for a given query.
   */
  private final GetResourceDetailsByResourceIdQuery.Variables variables;

  public GetResourceDetailsByResourceIdQuery(@Nonnull GetResourceDetailsInput input) {
    // Rejects a null input before Variables is created, so Variables never holds a null value
    // under "input".
    Utils.checkNotNull(input, "input == null");
    variables = new GetResourceDetailsByResourceIdQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed identifier returned unchanged for every instance; it does not vary with the
    // variables.
    return "2d01611f457669d9ea33bfcc10bb6524ba6003c44017b90113a6525633d1ae11";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetResourceDetailsByResourceIdQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetResourceDetailsByResourceIdQuery.Data> responseFieldMapper() {
    // A new Data.Mapper per call; its only field is a child mapper that keeps no per-response
    // state.
    return new GetResourceDetailsByResourceIdQuery.Data.Mapper();
  }

  @Override
  public GetResourceDetailsByResourceIdQuery.Data wrapData(GetResourceDetailsByResourceIdQuery.Data data) {
    // The parsed Data is already the wrapped type, so it is returned as-is with no copying or
    // conversion.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor: call input() on the returned Builder, then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the one argument. Calling build() twice yields two queries that share the
   * same input object, since the reference is passed through as-is.
   */
  public static final class Builder {
    /**
     * Despite the annotation this starts as null and stays null until input() is called; build()
     * is the point where that is checked.
     */
    private @Nonnull GetResourceDetailsInput input;

    Builder() {
    }

    /**
     * Stores the argument without checking it and returns this for chaining; a null passed here is
     * only rejected later in build().
     */
    public Builder input(@Nonnull GetResourceDetailsInput input) {
      this.input = input;
      return this;
    }

    public GetResourceDetailsByResourceIdQuery build() {
      // Rejects construction when input() was never called or was given null, so a query never
      // exists without its argument.
      Utils.checkNotNull(input, "input == null");
      return new GetResourceDetailsByResourceIdQuery(input);
    }
  }

  /**
   * Holds the single query argument twice: as a typed field for input() and marshaller(), and by
   * name in valueMap for code that reads variables as a map.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull GetResourceDetailsInput input;

    /**
     * Insertion-ordered map filled once in the constructor and only exposed through the read-only
     * view from valueMap(); being transient, it is left out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull GetResourceDetailsInput input) {
      this.input = input;
      // The key must equal the $input variable in OPERATION_DEFINITION and the variableName in
      // Data.$responseFields, or the argument would not bind to the query.
      this.valueMap.put("input", input);
    }

    public @Nonnull GetResourceDetailsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers can read the "input" entry but
      // cannot add, replace or remove entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call builds a new marshaller that captures the input field of this Variables object.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the argument as a nested object under the name "input" and leaves the
          // field-by-field encoding to GetResourceDetailsInput's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response, holding the one top-level field; that field is null when the response
   * carries null for it.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getResourceDetailsByResourceID", "getResourceDetailsByResourceID", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetResourceDetailsByResourceID getResourceDetailsByResourceID;

    /**
     * Cached toString text, built on the first call. Since the only data field is final, two
     * threads racing on the first call build equal strings, and either write may win harmlessly.
     */
    private volatile String $toString;

    /**
     * Cached hash value; it is only read once $hashCodeMemoized is true.
     */
    private volatile int $hashCode;

    /**
     * While false, the next hashCode() call computes and stores the hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetResourceDetailsByResourceID getResourceDetailsByResourceID) {
      this.getResourceDetailsByResourceID = getResourceDetailsByResourceID;
    }

    public @Nullable GetResourceDetailsByResourceID getResourceDetailsByResourceID() {
      return this.getResourceDetailsByResourceID;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a marshaller when the record is absent, so the writer records a
          // null object under the field name.
          writer.writeObject($responseFields[0], getResourceDetailsByResourceID != null ? getResourceDetailsByResourceID.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getResourceDetailsByResourceID=" + getResourceDetailsByResourceID
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Any Data instance, including one of a subclass, is compared by its single field, with two
      // nulls counting as equal.
      if (o instanceof GetResourceDetailsByResourceIdQuery.Data) {
        GetResourceDetailsByResourceIdQuery.Data that = (GetResourceDetailsByResourceIdQuery.Data) o;
        return ((this.getResourceDetailsByResourceID == null) ? (that.getResourceDetailsByResourceID == null) : this.getResourceDetailsByResourceID.equals(that.getResourceDetailsByResourceID));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case with a null field: h starts at 1, becomes 1 * 1000003 = 1000003, and XOR
        // with 0 leaves 1000003, which is stored and returned.
        int h = 1;
        h *= 1000003;
        h ^= (getResourceDetailsByResourceID == null) ? 0 : getResourceDetailsByResourceID.hashCode();
        $hashCode = h;
        // Set after $hashCode; both fields are volatile, so a thread that sees true here also sees
        // the stored hash rather than the default 0.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetResourceDetailsByResourceIdQuery.Data> {
      /**
       * Reused across map() calls; the child mapper has no fields, so one instance can serve every
       * response this Mapper parses.
       */
      final GetResourceDetailsByResourceID.Mapper getResourceDetailsByResourceIDFieldMapper = new GetResourceDetailsByResourceID.Mapper();

      @Override
      public GetResourceDetailsByResourceIdQuery.Data map(ResponseReader reader) {
        // The nested record is mapped inside this callback, which receives a reader scoped to the
        // child object; the resulting value may be null, which the Data constructor accepts.
        final GetResourceDetailsByResourceID getResourceDetailsByResourceID = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetResourceDetailsByResourceID>() {
          @Override
          public GetResourceDetailsByResourceID read(ResponseReader reader) {
            return getResourceDetailsByResourceIDFieldMapper.map(reader);
          }
        });
        // Wraps the possibly null record; Data adds no checks of its own.
        return new GetResourceDetailsByResourceIdQuery.Data(getResourceDetailsByResourceID);
      }
    }
  }

  /**
   * One record of the response, with each selected field held in a final field. Only __typename is
   * required; every other field may be null, and enum-backed fields hold constants rather than raw
   * strings.
   */
  public static class GetResourceDetailsByResourceID {
    /**
     * Indexed field table shared by marshaller() and Mapper.map(): both address fields by
     * position, so inserting, removing or reordering an entry shifts every later index and must be
     * mirrored in both methods. Entries 1, 4 and 14 use CustomType.ID and entry 29 uses
     * CustomType.AWSJSON; the four enum-backed fields at 15, 22, 25 and 27 are declared as plain
     * strings and converted in code.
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
     * Type name of the object as reported in the response; the only field the constructor forces
     * to be non-null.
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
     * Held as the enum constant; it travels as its name() string in both directions, and the same
     * scheme applies to resource_status, resource_type and user_policy.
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
     * Read through the AWSJSON custom type but kept as a raw String; nothing here parses its
     * content.
     */
    final @Nullable String last_known_loc;

    final @Nullable String last_seen_updated_on;

    /**
     * Cached description built lazily in toString(); like the hash fields it is volatile and plays
     * no part in equals().
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetResourceDetailsByResourceID(@Nonnull String __typename, @Nullable String resource_id,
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
      // Only __typename is checked; every other argument is stored exactly as given, null
      // included.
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
     * Writes the fields in $responseFields order. Enums go out as their constant names, so a later
     * read through valueOf restores the same constant, and custom-typed entries are cast because
     * the array is typed as plain ResponseField.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // resource_id, organization_id and reporting_manager_id go through writeCustom with
          // their ID field, the same path the mapper reads them from.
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
          // A null enum is written as a null string, the case the mapper turns back into a null
          // field.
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
          // The raw string goes back out through the AWSJSON custom field it was read from, not as
          // a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[29], last_known_loc);
          writer.writeString($responseFields[30], last_seen_updated_on);
        }
      };
    }

    @Override
    public String toString() {
      // Null fields print as "null", so a record with only a type name shows every other field as,
      // for example, resource_id=null.
      if ($toString == null) {
        $toString = "GetResourceDetailsByResourceID{"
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
      if (o instanceof GetResourceDetailsByResourceID) {
        GetResourceDetailsByResourceID that = (GetResourceDetailsByResourceID) o;
        // Compares all 31 fields. __typename is non-null by construction and is compared directly,
        // while every other field uses a null-safe check that treats two nulls as equal and a null
        // and a value as different.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash, or
        // 0 for null, so the same values in different fields give different results. The int
        // multiplication wraps silently on overflow, which is harmless for a hash.
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
     * Holds no state: each map() call reads one record and returns a new object.
     */
    public static final class Mapper implements ResponseFieldMapper<GetResourceDetailsByResourceID> {
      @Override
      public GetResourceDetailsByResourceID map(ResponseReader reader) {
        // Index 0 is __typename; if the response has no value for it, null reaches the constructor
        // and fails its non-null check, aborting the record.
        final String __typename = reader.readString($responseFields[0]);
        // Custom-typed fields go through readCustomType, which takes the CustomTypeField subtype,
        // hence the cast; the value is kept as a String.
        final String resource_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String created_on = reader.readString($responseFields[2]);
        final String resource_name = reader.readString($responseFields[3]);
        final String organization_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String resource_phone_no = reader.readString($responseFields[5]);
        final String resource_cc = reader.readString($responseFields[6]);
        final String resource_country_iso = reader.readString($responseFields[7]);
        final String resource_email = reader.readString($responseFields[8]);
        final String resource_work_address = reader.readString($responseFields[9]);
        final String resource_residence_address = reader.readString($responseFields[10]);
        final String resource_department = reader.readString($responseFields[11]);
        final String resource_dob = reader.readString($responseFields[12]);
        final String resource_doj = reader.readString($responseFields[13]);
        final String reporting_manager_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[14]);
        final Policy resource_policy;
        String resource_policyStr = reader.readString($responseFields[15]);
        // A null string yields a null field, while a string naming no Policy constant makes
        // valueOf throw IllegalArgumentException, aborting the whole record. The match is exact,
        // case included.
        resource_policy = resource_policyStr != null ? Policy.valueOf(resource_policyStr) : null;
        final String resource_location = reader.readString($responseFields[16]);
        final Boolean is_installed = reader.readBoolean($responseFields[17]);
        final Boolean is_invited = reader.readBoolean($responseFields[18]);
        final Boolean root_admin = reader.readBoolean($responseFields[19]);
        final String resource_designation = reader.readString($responseFields[20]);
        final String resource_manager_name = reader.readString($responseFields[21]);
        final Status resource_status;
        String resource_statusStr = reader.readString($responseFields[22]);
        // Same null-or-valueOf conversion as resource_policy, against the Status constants.
        resource_status = resource_statusStr != null ? Status.valueOf(resource_statusStr) : null;
        final String profile_url = reader.readString($responseFields[23]);
        final String member_ID = reader.readString($responseFields[24]);
        final ResourceType resource_type;
        String resource_typeStr = reader.readString($responseFields[25]);
        // Same conversion for ResourceType; an unknown name throws instead of falling back to
        // null.
        resource_type = resource_typeStr != null ? ResourceType.valueOf(resource_typeStr) : null;
        final String resource_timezone = reader.readString($responseFields[26]);
        final TeamListType user_policy;
        String user_policyStr = reader.readString($responseFields[27]);
        // Same conversion for TeamListType, the last of the four enum-backed fields.
        user_policy = user_policyStr != null ? TeamListType.valueOf(user_policyStr) : null;
        final String fcm_token = reader.readString($responseFields[28]);
        // Read as a custom type at index 29 and kept as an unparsed String.
        final String last_known_loc = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[29]);
        final String last_seen_updated_on = reader.readString($responseFields[30]);
        // Arguments follow the constructor's parameter order, which matches the $responseFields
        // order; because most are Strings, swapping two here would still compile but would store
        // values in the wrong fields.
        return new GetResourceDetailsByResourceID(__typename, resource_id, created_on, resource_name, organization_id, resource_phone_no, resource_cc, resource_country_iso, resource_email, resource_work_address, resource_residence_address, resource_department, resource_dob, resource_doj, reporting_manager_id, resource_policy, resource_location, is_installed, is_invited, root_admin, resource_designation, resource_manager_name, resource_status, profile_url, member_ID, resource_type, resource_timezone, user_policy, fcm_token, last_known_loc, last_seen_updated_on);
      }
    }
  }
}
