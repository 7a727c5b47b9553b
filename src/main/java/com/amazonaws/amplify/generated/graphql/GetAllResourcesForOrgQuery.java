/*
 * Defines a GraphQL query for the Apollo runtime that takes one required input object and returns
 * a nullable list of flat records, each selecting 31 fields. A caller builds the query through the
 * constructor or the Builder, and both wrap the input in a Variables object. queryDocument()
 * supplies the text to send, and Variables.marshaller() writes the variables. Data.Mapper reads
 * the response's root list and passes each item to GetAllResourcesForOrg.Mapper, while the
 * marshaller() methods write the same objects back out. The static $responseFields arrays are the
 * schema for both directions and are addressed by position, so the query text, the reading code
 * and the writing code must stay aligned. Data and each record are immutable and cache their
 * toString text and hash after first use.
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
import type.GetAllResourceForOrgInput;
import type.Policy;
import type.ResourceType;
import type.Status;
import type.TeamListType;

/**
 * The only instance state is the Variables object, which is set once in the constructor. Data
 * appears as both type arguments for the result, so no conversion step sits between parsing and
 * the caller.
 */
public final class GetAllResourcesForOrgQuery implements Query<GetAllResourcesForOrgQuery.Data, GetAllResourcesForOrgQuery.Data, GetAllResourcesForOrgQuery.Variables> {
  /**
   * Query text sent for this operation. Every field selected here has a matching ResponseField
   * entry at the same position in GetAllResourcesForOrg.$responseFields, and keeping both lists
   * aligned keeps the text, the mapper and the marshaller describing the same 31 fields. The
   * trailing ! on $input makes the variable required, which matches the null checks in the
   * constructor and in Builder.build().
   */
  public static final String OPERATION_DEFINITION = "query GetAllResourcesForOrg($input: GetAllResourceForOrgInput!) {\n"
      + "  getAllResourcesForOrg(input: $input) {\n"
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
   * The full document equals the single operation definition, with nothing appended to it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared, stateless name object. The string it returns must match the operation name declared in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAllResourcesForOrg";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final GetAllResourcesForOrgQuery.Variables variables;

  /**
   * Rejects a null input before any Variables object is created, so every query instance carries a
   * non-null input.
   */
  public GetAllResourcesForOrgQuery(@Nonnull GetAllResourceForOrgInput input) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(input, "input == null");
    variables = new GetAllResourcesForOrgQuery.Variables(input);
  }

  /**
   * Returns a fixed identifier string that does not depend on the variables, so every instance of
   * this query reports the same value.
   */
  @Override
  public String operationId() {
    return "c5451114ab969535e85d7a404d12788444a626ec677298ee4bf46b6470644594";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetAllResourcesForOrgQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a fresh Data.Mapper on each call, and each mapper creates its own element mapper, so
   * no mapper is shared between calls.
   */
  @Override
  public ResponseFieldMapper<GetAllResourcesForOrgQuery.Data> responseFieldMapper() {
    return new GetAllResourcesForOrgQuery.Data.Mapper();
  }

  /**
   * The parsed Data already is the result type, so it is returned unchanged rather than wrapped.
   */
  @Override
  public GetAllResourcesForOrgQuery.Data wrapData(GetAllResourcesForOrgQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor that lets the input be supplied in a separate step before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * One builder can call build() more than once. Each query it returns gets whatever input was set
   * at the moment build() ran.
   */
  public static final class Builder {
    /**
     * Stays null until input(...) is called. The annotation is not enforced on this field, and the
     * null check happens in build().
     */
    private @Nonnull GetAllResourceForOrgInput input;

    Builder() {
    }

    /**
     * Stores the value without checking it and returns this builder for chaining. A null passed
     * here is rejected only later, by build().
     */
    public Builder input(@Nonnull GetAllResourceForOrgInput input) {
      this.input = input;
      return this;
    }

    /**
     * If input was never set, this throws from checkNotNull with the message "input == null". The
     * constructor then repeats the same check.
     */
    public GetAllResourcesForOrgQuery build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(input, "input == null");
      return new GetAllResourcesForOrgQuery(input);
    }
  }

  /**
   * Holds the query's single variable in two forms: the typed input for callers, and a
   * name-to-value map keyed "input", which is the same name $input has in the query text.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull GetAllResourceForOrgInput input;

    /**
     * Marked transient, so Java serialization skips it. It keeps insertion order and receives
     * exactly one entry, in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Stores the same reference in both the field and the map, so input() and
     * valueMap().get("input") return the same object.
     */
    Variables(@Nonnull GetAllResourceForOrgInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nonnull GetAllResourceForOrgInput input() {
      return input;
    }

    /**
     * Returns a read-only view, created anew on each call. Any attempt to add or remove entries
     * through it throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables as one object field named "input". The contents of that object come
     * from the input type's own marshaller, not from this class.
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
   * Top-level response payload holding one nullable list under getAllResourcesForOrg. It is built
   * by Mapper and written back by marshaller(), and equals, hashCode and toString depend only on
   * that list.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. It is a list, marked optional by the true flag, with no
     * conditions. Its argument map tells the runtime to fill the field's input argument from the
     * operation variable named input at request time. Both Mapper and marshaller() address it as
     * index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getAllResourcesForOrg", "getAllResourcesForOrg", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response holds null for the field. An empty list stays distinct from null: in
     * equals, and in hashCode, where null contributes 0 and an empty list contributes 1.
     */
    final @Nullable List<GetAllResourcesForOrg> getAllResourcesForOrg;

    public Data(@Nullable List<GetAllResourcesForOrg> getAllResourcesForOrg) {
      this.getAllResourcesForOrg = getAllResourcesForOrg;
    }

    public @Nullable List<GetAllResourcesForOrg> getAllResourcesForOrg() {
      return this.getAllResourcesForOrg;
    }

    /**
     * Writes the list through the same ResponseField used for reading, and hands each element to
     * that element's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], getAllResourcesForOrg, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // The list's declared element type makes this cast hold for any list passed through
              // the typed constructor.
              listItemWriter.writeObject(((GetAllResourcesForOrg) value).marshaller());
            }
          });
        }
      };
    }

    /**
     * Builds the text once and caches it. The list's toString supplies each element's text, and
     * because the fields are final the cached value never goes stale.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getAllResourcesForOrg=" + getAllResourcesForOrg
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
        // The result is true when both lists are null, or when List.equals finds them equal
        // element by element, which uses GetAllResourcesForOrg.equals for each pair.
        return ((this.getAllResourcesForOrg == null) ? (that.getAllResourcesForOrg == null) : this.getAllResourcesForOrg.equals(that.getAllResourcesForOrg));
      }
      return false;
    }

    /**
     * Computed on the first call and then reused. Two threads may both compute it, but the input
     * is final, so both store the same value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked case with a null list: h starts at 1, becomes 1000003 after the multiply, and
        // stays 1000003 after XOR with 0. An empty list XORs in 1 instead, giving 1000002.
        h *= 1000003;
        h ^= (getAllResourcesForOrg == null) ? 0 : getAllResourcesForOrg.hashCode();
        // The hash is stored before the flag is set. Because both fields are volatile, a thread
        // that sees the flag as true also sees the stored hash and cannot return the default 0 by
        // mistake.
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    /**
     * Lazily filled caches for toString and hashCode. They are volatile so that a value written by
     * one thread is visible to the others.
     */
    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;

    /**
     * Turns a response reader into Data by reading the root list and handing each item's object to
     * the element mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every list element. That mapper has no fields, so
       * reuse carries no state from one element to the next.
       */
      final GetAllResourcesForOrg.Mapper getAllResourcesForOrgFieldMapper = new GetAllResourcesForOrg.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the field described by $responseFields[0]. The nested readers unwrap each list
        // item as an object before the element mapper reads its fields.
        final List<GetAllResourcesForOrg> getAllResourcesForOrg = reader.readList($responseFields[0], new ResponseReader.ListReader<GetAllResourcesForOrg>() {
          @Override
          public GetAllResourcesForOrg read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetAllResourcesForOrg>() {
              @Override
              public GetAllResourcesForOrg read(ResponseReader reader) {
                return getAllResourcesForOrgFieldMapper.map(reader);
              }
            });
          }
        });
        // The list from the reader is passed straight into Data without copying.
        return new Data(getAllResourcesForOrg);
      }
    }
  }

  /**
   * One record of the result list: 31 immutable values, of which __typename is the only required
   * one. Enum-typed fields travel as strings and are converted by constant name in both
   * directions.
   */
  public static class GetAllResourcesForOrg {
    /**
     * Field descriptors in the order that Mapper.map reads them and marshaller() writes them.
     * Index 0 is __typename, the only non-optional entry. Indices 1, 4 and 14 are ID custom
     * scalars, 29 is an AWSJSON custom scalar, 17 to 19 are booleans, and the rest are strings.
     * Inserting an entry shifts every later index, so the numeric indices in marshaller() and
     * Mapper.map must change together.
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
     * Never null, because the constructor rejects null. equals and hashCode rely on this and call
     * its methods without a null guard.
     */
    final @Nonnull String __typename;

    /**
     * Read and written as a custom ID scalar but held as a String. organization_id and
     * reporting_manager_id are handled the same way.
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
     * resource_policy, resource_status, resource_type and user_policy hold enum constants.
     * Mapper.map converts the response text with valueOf, and marshaller() writes the text back
     * with name().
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
     * Read through the AWSJSON custom scalar and kept as a String. It is not parsed into a
     * structure here.
     */
    final @Nullable String last_known_loc;

    final @Nullable String last_seen_updated_on;

    /**
     * Same caching scheme as in Data: the toString text and the hash are computed once and held in
     * volatile fields for visibility across threads.
     */
    private volatile String $toString;

    private volatile int $hash;

    private volatile boolean $hashCodeMemoized;

    /**
     * Takes all 31 values by position, in the order of $responseFields. Many neighbouring
     * parameters share the String type, so swapping two arguments still compiles, and callers must
     * keep that order by hand.
     */
    public GetAllResourcesForOrg(@Nonnull String __typename, @Nullable String resource_id,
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
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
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

    /**
     * The accessors return the stored values directly with no defaults. A null result means the
     * value was null when the object was built.
     */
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
     * Writes all 31 fields in index order, the inverse of Mapper.map. Null values are passed to
     * the writer unchanged.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Custom-scalar fields need the cast to CustomTypeField so that the writer can use the
          // scalar type when writing the value.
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
          // Enums are written as their constant name, and null stays null. For example, a constant
          // named X is written as the text X, and Mapper.map rebuilds it with Policy.valueOf("X").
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
          // last_known_loc goes back out through the AWSJSON scalar at index 29, matching how
          // Mapper.map reads it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[29], last_known_loc);
          writer.writeString($responseFields[30], last_seen_updated_on);
        }
      };
    }

    /**
     * The text lists every field, enum fields by their toString and nulls as "null". It is cached
     * after the first call.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetAllResourcesForOrg{"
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
      if (o instanceof GetAllResourcesForOrg) {
        GetAllResourcesForOrg that = (GetAllResourcesForOrg) o;
        // __typename is compared directly because it is never null. Each nullable field then uses
        // null-equals-null semantics, and the && chain stops at the first mismatch. instanceof
        // rather than a class check lets subclass instances compare equal.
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
     * Same multiply-then-XOR scheme as Data.hashCode, repeated for each of the 31 fields in
     * declaration order. int multiplication wraps around on overflow, which the scheme accepts.
     * Null fields contribute 0, so the hash agrees with equals: equal objects fold in the same
     * values in the same order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // No null guard is needed because the constructor guarantees __typename is set.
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
        // Stored before the flag, for the same visibility reason as in Data.hashCode.
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    /**
     * Stateless mapper that reads each field by its $responseFields index and builds one immutable
     * record.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAllResourcesForOrg> {
      @Override
      public GetAllResourcesForOrg map(ResponseReader reader) {
        // __typename is declared non-optional. If the reader yields null here, the constructor
        // call at the end of this method throws.
        final String __typename = reader.readString($responseFields[0]);
        // ID scalars go through readCustomType, which uses the custom type named in the field
        // descriptor, and the result is assigned to a String.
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
        // Enum fields are first read as plain text.
        final String resource_policyStr = reader.readString($responseFields[15]);
        // A null text gives a null enum. Otherwise valueOf needs an exact, case-sensitive constant
        // name and throws IllegalArgumentException for any other text. Neither this mapper nor
        // Data.Mapper catches that exception, so mapping of the whole response fails.
        final Policy resource_policy = resource_policyStr != null ? Policy.valueOf(resource_policyStr) : null;
        final String resource_location = reader.readString($responseFields[16]);
        final Boolean is_installed = reader.readBoolean($responseFields[17]);
        final Boolean is_invited = reader.readBoolean($responseFields[18]);
        final Boolean root_admin = reader.readBoolean($responseFields[19]);
        final String resource_designation = reader.readString($responseFields[20]);
        final String resource_manager_name = reader.readString($responseFields[21]);
        final String resource_statusStr = reader.readString($responseFields[22]);
        // Same text-to-enum conversion as resource_policy, here for Status.
        final Status resource_status = resource_statusStr != null ? Status.valueOf(resource_statusStr) : null;
        final String profile_url = reader.readString($responseFields[23]);
        final String member_ID = reader.readString($responseFields[24]);
        final String resource_typeStr = reader.readString($responseFields[25]);
        // Same conversion again, for ResourceType.
        final ResourceType resource_type = resource_typeStr != null ? ResourceType.valueOf(resource_typeStr) : null;
        final String resource_timezone = reader.readString($responseFields[26]);
        final String user_policyStr = reader.readString($responseFields[27]);
        // Same conversion again, for TeamListType.
        final TeamListType user_policy = user_policyStr != null ? TeamListType.valueOf(user_policyStr) : null;
        final String fcm_token = reader.readString($responseFields[28]);
        // AWSJSON scalar read through readCustomType and kept as a String, mirroring the write in
        // marshaller().
        final String last_known_loc = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[29]);
        final String last_seen_updated_on = reader.readString($responseFields[30]);
        // Arguments are passed in the constructor's positional order, which mirrors
        // $responseFields.
        return new GetAllResourcesForOrg(__typename, resource_id, created_on, resource_name, organization_id, resource_phone_no, resource_cc, resource_country_iso, resource_email, resource_work_address, resource_residence_address, resource_department, resource_dob, resource_doj, reporting_manager_id, resource_policy, resource_location, is_installed, is_invited, root_admin, resource_designation, resource_manager_name, resource_status, profile_url, member_ID, resource_type, resource_timezone, user_policy, fcm_token, last_known_loc, last_seen_updated_on);
      }
    }
  }
}
