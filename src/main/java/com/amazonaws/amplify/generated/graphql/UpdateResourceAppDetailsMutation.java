/*
 * Builds a GraphQL mutation for the Apollo client that sends one optional AppDetailsInput and
 * turns the response into immutable Java objects. A caller creates the mutation through the
 * constructor or the Builder, which stores the input in Variables; the client then sends
 * queryDocument() together with the marshalled variables. responseFieldMapper() supplies
 * Data.Mapper, which reads the top-level object and passes its body to
 * UpdateResourceAppDetails.Mapper. The marshaller() methods write values back out in the same
 * shape. Each value class keeps a static $responseFields table whose positions are shared by its
 * reader and writer code.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import type.AppDetailsInput;
import type.CustomType;
import type.Policy;
import type.ResourceType;
import type.Status;
import type.TeamListType;

public final class UpdateResourceAppDetailsMutation implements Mutation<UpdateResourceAppDetailsMutation.Data, UpdateResourceAppDetailsMutation.Data, UpdateResourceAppDetailsMutation.Variables> {
  /**
   * This text is sent as the operation body. Its selected fields appear in the same order as the
   * entries in UpdateResourceAppDetails.$responseFields. If you select or drop a field here, also
   * change that table, the marshaller, the Mapper and the constructor so they stay in step.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateResourceAppDetails($input: AppDetailsInput) {\n"
      + "  updateResourceAppDetails(input: $input) {\n"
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
   * Same string as OPERATION_DEFINITION, returned unchanged by queryDocument().
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared anonymous instance, so name() hands out the same object on every call. It reports
   * the name that also follows the mutation keyword in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateResourceAppDetails";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same Variables
   * object for the life of this mutation.
   */
  private final UpdateResourceAppDetailsMutation.Variables variables;

  /**
   * Null is accepted. The Variables still record the key input with a null value, and the variable
   * marshaller then writes input as null.
   */
  public UpdateResourceAppDetailsMutation(@Nullable AppDetailsInput input) {
    variables = new UpdateResourceAppDetailsMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed string returned as is. It does not depend on the input, so every instance reports
    // the same identifier.
    return "743af71af1d87445c20484c7af3c17f15ce532d1e27c6ffe99738aaf21faf10f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateResourceAppDetailsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateResourceAppDetailsMutation.Data> responseFieldMapper() {
    // Each call builds a fresh Data.Mapper, which owns one UpdateResourceAppDetails.Mapper for the
    // nested object.
    return new UpdateResourceAppDetailsMutation.Data.Mapper();
  }

  @Override
  public UpdateResourceAppDetailsMutation.Data wrapData(UpdateResourceAppDetailsMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The Builder's constructor is package-private, so code outside this package can get a Builder
   * only through this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the single input value. build() may be called many times, and each call
   * makes a new mutation from the input set at that moment. A later input() call therefore does
   * not alter mutations that were already built.
   */
  public static final class Builder {
    /**
     * Starts as null, so calling build() without input() gives a mutation whose input variable is
     * null.
     */
    @Nullable
    private AppDetailsInput input;

    Builder() {
    }

    /**
     * Returns this so calls can chain, as in builder().input(x).build().
     */
    public Builder input(@Nullable AppDetailsInput input) {
      this.input = input;
      return this;
    }

    public UpdateResourceAppDetailsMutation build() {
      return new UpdateResourceAppDetailsMutation(input);
    }
  }

  /**
   * Root of the response. It wraps the single top-level field updateResourceAppDetails, which is
   * null when the reader yields no object for it.
   */
  public static class Data implements Operation.Data {
    /**
     * One descriptor, for the top-level object field. Its argument map binds the field argument
     * input to the operation variable named input (kind Variable) instead of a literal value. The
     * true flag marks the field optional, which matches the nullable field below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateResourceAppDetails", "updateResourceAppDetails", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final UpdateResourceAppDetails updateResourceAppDetails;

    /**
     * Lazily filled caches for toString and hashCode. Caching is valid because the only data field
     * is final, so the text and the hash never change. volatile makes a value stored by one thread
     * visible to others; if two threads race, both compute and store the same value.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateResourceAppDetails updateResourceAppDetails) {
      this.updateResourceAppDetails = updateResourceAppDetails;
    }

    @Nullable
    public UpdateResourceAppDetails updateResourceAppDetails() {
      return this.updateResourceAppDetails;
    }

    /**
     * Writes this Data in the shape described by $responseFields, delegating the nested body to
     * the nested object's marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as an explicit null; otherwise the nested marshaller
          // writes all of its fields under this one entry.
          writer.writeObject($responseFields[0], updateResourceAppDetails != null ? updateResourceAppDetails.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only, using the nested object's own toString. A null field prints
      // as updateResourceAppDetails=null.
      if ($toString == null) {
        $toString = "Data{"
          + "updateResourceAppDetails=" + updateResourceAppDetails
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal when both nested objects are null or when they are equal by
      // UpdateResourceAppDetails.equals. An object of any other type gives false.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.updateResourceAppDetails == null) ? (that.updateResourceAppDetails == null) : this.updateResourceAppDetails.equals(that.updateResourceAppDetails));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seed 1, multiply by 1000003, then XOR in the field hash. With a null field the result is
      // exactly 1000003, which matches the null case in equals, so equal objects hash alike.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateResourceAppDetails == null) ? 0 : updateResourceAppDetails.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the reader's view of the response into Data. It reads the one object field and hands
     * the body to the nested mapper held below.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused by every map call on it.
       */
      final UpdateResourceAppDetails.Mapper updateResourceAppDetailsFieldMapper = new UpdateResourceAppDetails.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls this ObjectReader for the nested object's body, and the callback
        // delegates to the nested mapper. If the reader yields null for the field, Data is built
        // with null.
        final UpdateResourceAppDetails updateResourceAppDetails = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateResourceAppDetails>() {
          @Override
          public UpdateResourceAppDetails read(ResponseReader reader) {
            return updateResourceAppDetailsFieldMapper.map(reader);
          }
        });
        return new Data(updateResourceAppDetails);
      }
    }
  }

  /**
   * Immutable value holding the fields returned by the mutation. Instances come from the Mapper or
   * the public constructor, and marshaller() writes them back using the same descriptors.
   */
  public static class UpdateResourceAppDetails {
    /**
     * Positional table: entry i must be the descriptor for the field that marshaller() and
     * Mapper.map() address as index i, since both refer to entries only by number. Entries 1, 4,
     * 14 and 29 are made with forCustomType and are cast to CustomTypeField wherever they are
     * used, so building them another way would break those casts. Only __typename is marked
     * non-optional.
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
     * The only field that can never be null; the constructor rejects null for it.
     */
    @Nonnull
    final String __typename;

    /**
     * Read through the ID custom-type descriptor and cast to String by the Mapper. organization_id
     * and reporting_manager_id are handled the same way.
     */
    @Nullable
    final String resource_id;

    @Nullable
    final String created_on;

    @Nullable
    final String resource_name;

    @Nullable
    final String organization_id;

    @Nullable
    final String resource_phone_no;

    @Nullable
    final String resource_cc;

    @Nullable
    final String resource_country_iso;

    @Nullable
    final String resource_email;

    @Nullable
    final String resource_work_address;

    @Nullable
    final String resource_residence_address;

    @Nullable
    final String resource_department;

    @Nullable
    final String resource_dob;

    @Nullable
    final String resource_doj;

    @Nullable
    final String reporting_manager_id;

    /**
     * Stored as the Policy enum although its descriptor reads plain text. The Mapper converts the
     * text with Policy.valueOf, and the marshaller writes name(), so the value travels as the
     * constant's exact name.
     */
    @Nullable
    final Policy resource_policy;

    @Nullable
    final String resource_location;

    @Nullable
    final Boolean is_installed;

    @Nullable
    final Boolean is_invited;

    @Nullable
    final Boolean root_admin;

    @Nullable
    final String resource_designation;

    @Nullable
    final String resource_manager_name;

    /**
     * Same enum-as-text handling as resource_policy, converted with Status.valueOf and written as
     * name().
     */
    @Nullable
    final Status resource_status;

    @Nullable
    final String profile_url;

    @Nullable
    final String member_ID;

    /**
     * Enum-as-text like resource_policy, converted with ResourceType.valueOf.
     */
    @Nullable
    final ResourceType resource_type;

    @Nullable
    final String resource_timezone;

    /**
     * Enum-as-text like resource_policy, converted with TeamListType.valueOf.
     */
    @Nullable
    final TeamListType user_policy;

    @Nullable
    final String fcm_token;

    /**
     * Read through the AWSJSON custom-type descriptor and cast to String by the Mapper. The
     * marshaller writes it back through the same custom descriptor, not as a plain string.
     */
    @Nullable
    final String last_known_loc;

    @Nullable
    final String last_seen_updated_on;

    /**
     * Lazy toString and hashCode caches, valid because every data field is final. They follow the
     * same volatile and race reasoning as in Data.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UpdateResourceAppDetails(@Nonnull String __typename, @Nullable String resource_id,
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
      // checkNotNull throws a NullPointerException with the message "__typename == null" on null,
      // so no instance exists without a type name. Every other argument is stored as given, nulls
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

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String resource_id() {
      return this.resource_id;
    }

    @Nullable
    public String created_on() {
      return this.created_on;
    }

    @Nullable
    public String resource_name() {
      return this.resource_name;
    }

    @Nullable
    public String organization_id() {
      return this.organization_id;
    }

    @Nullable
    public String resource_phone_no() {
      return this.resource_phone_no;
    }

    @Nullable
    public String resource_cc() {
      return this.resource_cc;
    }

    @Nullable
    public String resource_country_iso() {
      return this.resource_country_iso;
    }

    @Nullable
    public String resource_email() {
      return this.resource_email;
    }

    @Nullable
    public String resource_work_address() {
      return this.resource_work_address;
    }

    @Nullable
    public String resource_residence_address() {
      return this.resource_residence_address;
    }

    @Nullable
    public String resource_department() {
      return this.resource_department;
    }

    @Nullable
    public String resource_dob() {
      return this.resource_dob;
    }

    @Nullable
    public String resource_doj() {
      return this.resource_doj;
    }

    @Nullable
    public String reporting_manager_id() {
      return this.reporting_manager_id;
    }

    @Nullable
    public Policy resource_policy() {
      return this.resource_policy;
    }

    @Nullable
    public String resource_location() {
      return this.resource_location;
    }

    @Nullable
    public Boolean is_installed() {
      return this.is_installed;
    }

    @Nullable
    public Boolean is_invited() {
      return this.is_invited;
    }

    @Nullable
    public Boolean root_admin() {
      return this.root_admin;
    }

    @Nullable
    public String resource_designation() {
      return this.resource_designation;
    }

    @Nullable
    public String resource_manager_name() {
      return this.resource_manager_name;
    }

    @Nullable
    public Status resource_status() {
      return this.resource_status;
    }

    @Nullable
    public String profile_url() {
      return this.profile_url;
    }

    @Nullable
    public String member_ID() {
      return this.member_ID;
    }

    @Nullable
    public ResourceType resource_type() {
      return this.resource_type;
    }

    @Nullable
    public String resource_timezone() {
      return this.resource_timezone;
    }

    @Nullable
    public TeamListType user_policy() {
      return this.user_policy;
    }

    @Nullable
    public String fcm_token() {
      return this.fcm_token;
    }

    @Nullable
    public String last_known_loc() {
      return this.last_known_loc;
    }

    @Nullable
    public String last_seen_updated_on() {
      return this.last_seen_updated_on;
    }

    /**
     * Writes every field in table order, using the matching writer method for each descriptor
     * kind.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes only CustomTypeField. It holds because
          // entry 1 was created with forCustomType, and the same applies to entries 4, 14 and 29.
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
          // Enum fields are written as their constant name() text, or null when unset. For
          // example, a resource_status constant is sent as its own name, and the Mapper turns that
          // text back into the same constant through Status.valueOf.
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
      // Built on the first call only. Enum fields print through their toString, and null fields
      // print as null.
      if ($toString == null) {
        $toString = "UpdateResourceAppDetails{"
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
      if (o instanceof UpdateResourceAppDetails) {
        UpdateResourceAppDetails that = (UpdateResourceAppDetails) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Every
        // other field uses a null-safe test in which two nulls count as equal, so equality covers
        // all 31 fields.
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
        // Same scheme as Data.hashCode, applied to all 31 fields in declaration order: for each
        // field, multiply by 1000003 and then XOR in its hash, or 0 for null. For example, if
        // __typename were "a" (hash 97), the first step gives 1000003 XOR 97 = 999970, and the
        // next field then multiplies that. Because order matters, moving a value from one field to
        // another generally changes the hash.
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
     * Maps one response object to an UpdateResourceAppDetails. It reads every entry of
     * $responseFields by index, then converts the enum texts while calling the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateResourceAppDetails> {
      @Override
      public UpdateResourceAppDetails map(ResponseReader reader) {
        // Each read uses the descriptor at that field's index, so the index must agree with the
        // table entry and with the marshaller.
        final String __typename = reader.readString($responseFields[0]);
        // If readCustomType returned an object that is not a String, this cast would throw
        // ClassCastException. The same holds for the other custom-type reads at indexes 4, 14 and
        // 29.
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
        // Read as raw text here and turned into a Policy only in the constructor call below;
        // resource_status, resource_type and user_policy work the same way.
        final String resource_policy = reader.readString($responseFields[15]);
        final String resource_location = reader.readString($responseFields[16]);
        final Boolean is_installed = reader.readBoolean($responseFields[17]);
        final Boolean is_invited = reader.readBoolean($responseFields[18]);
        final Boolean root_admin = reader.readBoolean($responseFields[19]);
        final String resource_designation = reader.readString($responseFields[20]);
        final String resource_manager_name = reader.readString($responseFields[21]);
        final String resource_status = reader.readString($responseFields[22]);
        final String profile_url = reader.readString($responseFields[23]);
        final String member_ID = reader.readString($responseFields[24]);
        final String resource_type = reader.readString($responseFields[25]);
        final String resource_timezone = reader.readString($responseFields[26]);
        final String user_policy = reader.readString($responseFields[27]);
        final String fcm_token = reader.readString($responseFields[28]);
        final String last_known_loc = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[29]);
        final String last_seen_updated_on = reader.readString($responseFields[30]);
        // For the four enum fields, null stays null and any other text goes through valueOf, which
        // needs an exact constant name. Text that matches no constant throws
        // IllegalArgumentException, which propagates out of map, so the whole object fails to map.
        return new UpdateResourceAppDetails(__typename, resource_id, created_on, resource_name, organization_id, resource_phone_no, resource_cc, resource_country_iso, resource_email, resource_work_address, resource_residence_address, resource_department, resource_dob, resource_doj, reporting_manager_id, resource_policy != null ? Policy.valueOf(resource_policy) : null, resource_location, is_installed, is_invited, root_admin, resource_designation, resource_manager_name, resource_status != null ? Status.valueOf(resource_status) : null, profile_url, member_ID, resource_type != null ? ResourceType.valueOf(resource_type) : null, resource_timezone, user_policy != null ? TeamListType.valueOf(user_policy) : null, fcm_token, last_known_loc, last_seen_updated_on);
      }
    }
  }

  /**
   * Holds the single operation variable. valueMap() exposes it by name, and marshaller() writes it
   * into the request.
   */
  public static final class Variables extends Operation.Variables {
    @Nullable
    private final AppDetailsInput input;

    /**
     * LinkedHashMap keeps insertion order, and transient keeps the map out of Java serialization
     * of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so only this mutation creates Variables. The key input is stored even when
     * its value is null, so valueMap() always has exactly one entry.
     */
    Variables(@Nullable AppDetailsInput input) {
      this.input = input;
      valueMap.put("input", input);
    }

    @Nullable
    public AppDetailsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables. The view still
      // reflects the underlying map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object through its own marshaller, or an explicit null when no input
          // was given.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }
}
