/*
 * Describes one GraphQL query that fetches a single organization record by a GetOrgInput argument
 * and turns the JSON reply into immutable Java objects. A caller builds the query, either directly
 * or through Builder, and the input ends up in Variables. The client library then sends
 * queryDocument() together with the output of variables().marshaller(), and parses the reply with
 * responseFieldMapper(). Data.Mapper reads the one top-level object and hands its reader to
 * GetOrganizationDetails.Mapper, which reads twenty-seven fields by index from its $responseFields
 * array. The marshallers walk the same arrays in the same index order to write objects back out,
 * so reading and writing share those array positions.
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
import type.GetOrgInput;
import type.OrgType;
import type.Status;
import type.TeamListType;
import type.VerificationType;

/**
 * Ties the three type parameters together: the parsed result and the wrapped result are both Data,
 * so wrapData has nothing to convert, and the variables are the single GetOrgInput held in
 * Variables.
 */
public final class GetOrganizationDetailsQuery implements Query<GetOrganizationDetailsQuery.Data, GetOrganizationDetailsQuery.Data, GetOrganizationDetailsQuery.Variables> {
  /**
   * Query text sent to the server. The names selected here must match the response names in
   * GetOrganizationDetails.$responseFields, because the mapper reads fields by those names. A
   * field removed from this text is not returned by the server, which leaves the mapper with
   * nothing to read for it.
   */
  public static final String OPERATION_DEFINITION = "query GetOrganizationDetails($input: GetOrgInput!) {\n"
      + "  getOrganizationDetails(input: $input) {\n"
      + "    __typename\n"
      + "    organization_id\n"
      + "    created_on\n"
      + "    org_name\n"
      + "    org_address\n"
      + "    org_city\n"
      + "    org_state\n"
      + "    org_country\n"
      + "    contact_person\n"
      + "    contact_person_email\n"
      + "    org_display_id\n"
      + "    premium_updated_on\n"
      + "    license_key\n"
      + "    no_of_apps\n"
      + "    org_location\n"
      + "    location\n"
      + "    org_type\n"
      + "    pricing_plan\n"
      + "    no_of_resources\n"
      + "    department\n"
      + "    designation\n"
      + "    org_verification_type\n"
      + "    organization_status\n"
      + "    enable_presence\n"
      + "    user_policy\n"
      + "    bot_resource_id\n"
      + "    askgo_resource_id\n"
      + "  }\n"
      + "}";

  /**
   * The document sent as the query is the operation definition alone, with nothing appended to it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared by every instance, because the name does not depend on the variables.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetOrganizationDetails";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object for
   * the life of a query.
   */
  private final GetOrganizationDetailsQuery.Variables variables;

  /**
   * Rejects a null input before wrapping it, so a query never exists without its one required
   * argument; this matches the non-null GetOrgInput! declared in the query text.
   */
  public GetOrganizationDetailsQuery(@Nonnull GetOrgInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetOrganizationDetailsQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed identifier returned unchanged; it is the same for every instance whatever input was
    // given.
    return "99db776cb884e68d65558577bb4fd718533eee64fd7d200c048db206e90e1f53";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetOrganizationDetailsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetOrganizationDetailsQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; the mapper holds only its nested mapper and keeps no
    // per-response state.
    return new GetOrganizationDetailsQuery.Data.Mapper();
  }

  @Override
  public GetOrganizationDetailsQuery.Data wrapData(GetOrganizationDetailsQuery.Data data) {
    // Data is both the raw and the wrapped type, so the parsed object is passed through as it is.
    return data;
  }

  /**
   * An alternative to the constructor for callers that set the input in a separate step; the null
   * check is deferred to build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A mutable, single-use holder. Its input stays null until input(...) is called, and nothing
   * checks it until build().
   */
  public static final class Builder {
    private @Nonnull GetOrgInput input;

    /**
     * Package-private, so code outside this package obtains a builder only through builder().
     */
    Builder() {
    }

    /**
     * Accepts null without complaint and returns this so that calls can be chained; a null set
     * here only surfaces when build() runs.
     */
    public Builder input(@Nonnull GetOrgInput input) {
      this.input = input;
      return this;
    }

    /**
     * Fails for a missing input, then goes through the public constructor, which checks the input
     * a second time.
     */
    public GetOrganizationDetailsQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new GetOrganizationDetailsQuery(input);
    }
  }

  /**
   * Holds the query's variables in two forms: the typed input() accessor, and a name-to-value map
   * keyed by the variable name used in the query text.
   */
  public static final class Variables extends Operation.Variables {
    private transient final Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull GetOrgInput input;

    /**
     * Reached from the query constructor only after its null check, so input is non-null here. The
     * map key must stay "input" to match the $input variable in the query text and the argument
     * binding in Data.$responseFields.
     */
    Variables(@Nonnull GetOrgInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nonnull GetOrgInput input() {
      return input;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables for the request: one object named input, whose contents come from
     * GetOrgInput's own marshaller, so the shape of those contents is decided there.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response. It holds the single getOrganizationDetails object, which the response
   * field declares optional, so it may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The only root field. The kind and variableName entries mark its input argument as taken from
     * the query variable named input instead of from a literal, so that name must match the key in
     * Variables.valueMap. The true flag makes the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getOrganizationDetails", "getOrganizationDetails", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetOrganizationDetails getOrganizationDetails;

    public Data(@Nullable GetOrganizationDetails getOrganizationDetails) {
      this.getOrganizationDetails = getOrganizationDetails;
    }

    public @Nullable GetOrganizationDetails getOrganizationDetails() {
      return this.getOrganizationDetails;
    }

    /**
     * Writes the one field back out, passing null instead of a nested marshaller when the object
     * is absent, so a null result does not fail with a dereference.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getOrganizationDetails != null ? getOrganizationDetails.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string on first use and reuses it afterwards; because the field is final, the
      // text never goes stale. Two threads racing here may both build it, and they produce equal
      // strings.
      if ($toString == null) {
        $toString = "Data{"
          + "getOrganizationDetails=" + getOrganizationDetails
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetOrganizationDetailsQuery.Data) {
        GetOrganizationDetailsQuery.Data that = (GetOrganizationDetailsQuery.Data) o;
        // Equality depends only on the nested object, with two nulls counting as equal.
        return ((this.getOrganizationDetails == null) ? (that.getOrganizationDetails == null) : this.getOrganizationDetails.equals(that.getOrganizationDetails));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes the hash once and caches it. Worked value: with no nested object, h = 1 × 1000003
      // XOR 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getOrganizationDetails == null) ? 0 : getOrganizationDetails.hashCode();
        // $hash is written before the flag, and both are volatile, so any thread that sees the
        // flag set also reads the finished value.
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    /**
     * Cached by toString(); volatile so that a value written by one thread is visible to the
     * others.
     */
    private volatile String $toString;

    /**
     * Cached hash and its flag, used only by hashCode(). The separate flag is needed because 0 can
     * be a real hash value, so the hash alone cannot mark "not computed".
     */
    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;

    /**
     * Reads the top-level response, reusing its one nested mapper for every call to map.
     */
    public static final class Mapper implements ResponseFieldMapper<GetOrganizationDetailsQuery.Data> {
      final GetOrganizationDetails.Mapper getOrganizationDetailsFieldMapper = new GetOrganizationDetails.Mapper();

      @Override
      public GetOrganizationDetailsQuery.Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the nested object and hands all field parsing
        // to GetOrganizationDetails.Mapper; whatever readObject returns, including null, is stored
        // as it is.
        final GetOrganizationDetails getOrganizationDetails = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetOrganizationDetails>() {
          @Override
          public GetOrganizationDetails read(ResponseReader reader) {
            return getOrganizationDetailsFieldMapper.map(reader);
          }
        });
        // Only one field is read at the top level, so Data carries nothing besides this object.
        return new GetOrganizationDetailsQuery.Data(getOrganizationDetails);
      }
    }
  }

  /**
   * Immutable record of one organization as returned by the query. Every field except __typename
   * may be null, because each of the others is declared optional in $responseFields.
   */
  public static class GetOrganizationDetails {
    /**
     * The order of entries matters. marshaller() and Mapper.map() address them by index, and
     * entries 1, 25 and 26 are cast to CustomTypeField. Inserting, removing or reordering an entry
     * therefore means renumbering both methods. Each entry's response name must also match a field
     * selected in OPERATION_DEFINITION.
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

    /**
     * Non-null: its reader entry is the only one marked not optional, and the constructor rejects
     * null for it.
     */
    final @Nonnull String __typename;

    /**
     * An ID custom scalar carried as a plain String; bot_resource_id and askgo_resource_id are
     * handled the same way.
     */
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
     * Boxed so that a missing count is null rather than 0; the same applies to no_of_resources and
     * to the Boolean enable_presence.
     */
    final @Nullable Integer no_of_apps;

    /**
     * List fields keep the very list the reader or caller supplied, so equality and hashing follow
     * that list's contents.
     */
    final @Nullable List<String> org_location;

    final @Nullable List<String> location;

    /**
     * Stored as the typed value, while the response carries it as a name string. Mapper.map()
     * converts the string with valueOf, and marshaller() converts the value back with name().
     * org_verification_type, organization_status and user_policy are handled the same way.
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

    /**
     * Parameters follow the order of $responseFields, which is also the order in which
     * Mapper.map() passes them. Swapping two parameters of the same type, such as two String
     * fields, would still compile but would mix up the values.
     */
    public GetOrganizationDetails(@Nonnull String __typename, @Nullable String organization_id,
        @Nullable String created_on, @Nullable String org_name, @Nullable String org_address,
        @Nullable String org_city, @Nullable String org_state, @Nullable String org_country,
        @Nullable String contact_person, @Nullable String contact_person_email,
        @Nullable String org_display_id, @Nullable String premium_updated_on,
        @Nullable String license_key, @Nullable Integer no_of_apps,
        @Nullable List<String> org_location, @Nullable List<String> location,
        @Nullable OrgType org_type, @Nullable String pricing_plan,
        @Nullable Integer no_of_resources, @Nullable List<String> department,
        @Nullable List<String> designation, @Nullable VerificationType org_verification_type,
        @Nullable Status organization_status, @Nullable Boolean enable_presence,
        @Nullable TeamListType user_policy, @Nullable String bot_resource_id,
        @Nullable String askgo_resource_id) {
      // The only checked argument. A response missing __typename fails here, so equals() and
      // hashCode() can dereference the field without a null test.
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
     * Writes every field back in $responseFields order, mirroring what Mapper.map() reads.
     * Enum-like fields are written as their name() strings, and null values stay null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast relies on entry 1 having been created with forCustomType; the same holds for
          // entries 25 and 26 below.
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
          // Each list item is written as a string through the item writer, matching the string
          // item reader used in Mapper.map().
          writer.writeList($responseFields[14], org_location, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
          writer.writeList($responseFields[15], location, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
          // Writes the constant's name, which is the same text Mapper.map() later turns back into
          // an OrgType through valueOf.
          writer.writeString($responseFields[16], org_type != null ? org_type.name() : null);
          writer.writeString($responseFields[17], pricing_plan);
          writer.writeInt($responseFields[18], no_of_resources);
          writer.writeList($responseFields[19], department, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
          writer.writeList($responseFields[20], designation, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
          writer.writeString($responseFields[21], org_verification_type != null ? org_verification_type.name() : null);
          writer.writeString($responseFields[22], organization_status != null ? organization_status.name() : null);
          writer.writeBoolean($responseFields[23], enable_presence);
          writer.writeString($responseFields[24], user_policy != null ? user_policy.name() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[25], bot_resource_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[26], askgo_resource_id);
        }
      };
    }

    @Override
    public String toString() {
      // Lists every field in declaration order, with null fields printed as "null". The string is
      // built on the first call and reused afterwards.
      if ($toString == null) {
        $toString = "GetOrganizationDetails{"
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetOrganizationDetails) {
        GetOrganizationDetails that = (GetOrganizationDetails) o;
        // __typename is compared directly because it cannot be null. Each optional field counts as
        // equal to a null only when it is null itself, lists compare by contents through
        // List.equals, and the enum-like fields compare through their own equals.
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

    @Override
    public int hashCode() {
      // Folds each field into h in declaration order: multiply by 1000003, then XOR the field's
      // hash, using 0 for null. For example, if only __typename is set and its hash is t, the
      // first step gives 1000003 XOR t. Each of the 26 later steps then multiplies by 1000003 and
      // XORs 0, and int overflow wraps silently.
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
        // Stored before the flag is set, so any thread that sees the flag also sees this hash.
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;

    /**
     * Has no state, so one instance can be reused across responses.
     */
    public static final class Mapper implements ResponseFieldMapper<GetOrganizationDetails> {
      @Override
      public GetOrganizationDetails map(ResponseReader reader) {
        // Fields are read in the same index order the marshaller writes them. A missing __typename
        // makes the constructor call below fail.
        final String __typename = reader.readString($responseFields[0]);
        // ID custom scalars come back as String through readCustomType; entries 25 and 26 are read
        // the same way.
        final String organization_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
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
        final Integer no_of_apps = reader.readInt($responseFields[13]);
        // Each item is read with the item reader's plain string read, which mirrors the item
        // writer in marshaller().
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
        // Kept as a raw string here and converted only in the constructor call below, so a null
        // read stays null instead of reaching valueOf.
        final String org_type = reader.readString($responseFields[16]);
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
        final String org_verification_type = reader.readString($responseFields[21]);
        final String organization_status = reader.readString($responseFields[22]);
        final Boolean enable_presence = reader.readBoolean($responseFields[23]);
        final String user_policy = reader.readString($responseFields[24]);
        final String bot_resource_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[25]);
        final String askgo_resource_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[26]);
        // The four name strings go through their types' valueOf only when they are non-null.
        // Everything else is passed on exactly as read.
        return new GetOrganizationDetails(__typename, organization_id, created_on, org_name, org_address, org_city, org_state, org_country, contact_person, contact_person_email, org_display_id, premium_updated_on, license_key, no_of_apps, org_location, location, org_type != null ? OrgType.valueOf(org_type) : null, pricing_plan, no_of_resources, department, designation, org_verification_type != null ? VerificationType.valueOf(org_verification_type) : null, organization_status != null ? Status.valueOf(organization_status) : null, enable_presence, user_policy != null ? TeamListType.valueOf(user_policy) : null, bot_resource_id, askgo_resource_id);
      }
    }
  }
}
