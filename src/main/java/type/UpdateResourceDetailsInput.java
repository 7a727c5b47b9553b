/*
 * Holds two required strings and nine optional strings for a GraphQL input object, and writes them
 * out through Apollo's InputFieldWriter. Callers fill a Builder. Its build() checks the two
 * required values and passes each optional value through as an Apollo Input wrapper. The built
 * object is immutable. Its marshaller reads those wrappers when called and writes an optional
 * field only if the field was set on the builder. An untouched field is left out of the request,
 * while a field set to null is sent as an explicit null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class UpdateResourceDetailsInput implements InputType {
  @Nonnull
  private final String resource_id;

  @Nonnull
  private final String resource_name;

  /**
   * Optional fields are held as Input rather than String so that a field that was never set
   * (absent, not written) stays distinct from one set to null (defined, written as null).
   */
  private final Input<String> resource_email;

  private final Input<String> reporting_manager_id;

  private final Input<String> resource_phone_no;

  private final Input<String> resource_cc;

  private final Input<String> resource_country_iso;

  private final Input<String> resource_location;

  private final Input<String> resource_department;

  private final Input<String> resource_designation;

  private final Input<String> profile_url;

  /**
   * This constructor is package-private, so code outside this package must go through Builder,
   * which is where the two required values are checked for null.
   */
  UpdateResourceDetailsInput(@Nonnull String resource_id, @Nonnull String resource_name,
      Input<String> resource_email, Input<String> reporting_manager_id,
      Input<String> resource_phone_no, Input<String> resource_cc, Input<String> resource_country_iso,
      Input<String> resource_location, Input<String> resource_department,
      Input<String> resource_designation, Input<String> profile_url) {
    this.resource_id = resource_id;
    this.resource_name = resource_name;
    this.resource_email = resource_email;
    this.reporting_manager_id = reporting_manager_id;
    this.resource_phone_no = resource_phone_no;
    this.resource_cc = resource_cc;
    this.resource_country_iso = resource_country_iso;
    this.resource_location = resource_location;
    this.resource_department = resource_department;
    this.resource_designation = resource_designation;
    this.profile_url = profile_url;
  }

  @Nonnull public String resource_id() {
    return this.resource_id;
  }

  @Nonnull public String resource_name() {
    return this.resource_name;
  }

  /**
   * Returns the wrapped value, which is null both when the field was never set and when it was set
   * to null. This getter and the other nullable getters cannot tell those two cases apart; only
   * the marshaller does, through the defined flag.
   */
  @Nullable public String resource_email() {
    return this.resource_email.value;
  }

  @Nullable public String reporting_manager_id() {
    return this.reporting_manager_id.value;
  }

  @Nullable public String resource_phone_no() {
    return this.resource_phone_no.value;
  }

  @Nullable public String resource_cc() {
    return this.resource_cc.value;
  }

  @Nullable public String resource_country_iso() {
    return this.resource_country_iso.value;
  }

  @Nullable public String resource_location() {
    return this.resource_location.value;
  }

  @Nullable public String resource_department() {
    return this.resource_department.value;
  }

  @Nullable public String resource_designation() {
    return this.resource_designation.value;
  }

  @Nullable public String profile_url() {
    return this.profile_url.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller reads this instance's final fields when marshal runs, so
    // marshalling the same object twice writes the same fields in the same order.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The two required fields are written unconditionally, because build() has already
        // rejected null for both.
        writer.writeString("resource_id", resource_id);
        writer.writeString("resource_name", resource_name);
        // Each optional field is written only when its Input is defined. For example,
        // builder().resource_id("r1").resource_name("n").resource_cc(null).build() writes
        // resource_id, resource_name and resource_cc as null, and writes nothing for the other
        // eight optional fields.
        if (resource_email.defined) {
          writer.writeString("resource_email", resource_email.value);
        }
        if (reporting_manager_id.defined) {
          writer.writeString("reporting_manager_id", reporting_manager_id.value);
        }
        if (resource_phone_no.defined) {
          writer.writeString("resource_phone_no", resource_phone_no.value);
        }
        if (resource_cc.defined) {
          writer.writeString("resource_cc", resource_cc.value);
        }
        if (resource_country_iso.defined) {
          writer.writeString("resource_country_iso", resource_country_iso.value);
        }
        if (resource_location.defined) {
          writer.writeString("resource_location", resource_location.value);
        }
        if (resource_department.defined) {
          writer.writeString("resource_department", resource_department.value);
        }
        if (resource_designation.defined) {
          writer.writeString("resource_designation", resource_designation.value);
        }
        if (profile_url.defined) {
          writer.writeString("profile_url", profile_url.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Required values start as null and are stored unwrapped, so build() is the only place where
     * their presence is enforced.
     */
    @Nonnull
    private String resource_id;

    @Nonnull
    private String resource_name;

    /**
     * Every optional field starts absent, which means the marshaller skips it unless its setter is
     * called.
     */
    private Input<String> resource_email = Input.absent();

    private Input<String> reporting_manager_id = Input.absent();

    private Input<String> resource_phone_no = Input.absent();

    private Input<String> resource_cc = Input.absent();

    private Input<String> resource_country_iso = Input.absent();

    private Input<String> resource_location = Input.absent();

    private Input<String> resource_department = Input.absent();

    private Input<String> resource_designation = Input.absent();

    private Input<String> profile_url = Input.absent();

    Builder() {
    }

    /**
     * Calling a setter again overwrites the earlier value, so the last call wins.
     */
    public Builder resource_id(@Nonnull String resource_id) {
      this.resource_id = resource_id;
      return this;
    }

    public Builder resource_name(@Nonnull String resource_name) {
      this.resource_name = resource_name;
      return this;
    }

    /**
     * Input.fromNullable marks the field defined even for a null argument, so passing null
     * requests an explicit null instead of leaving the field out. Every optional setter below
     * behaves the same way.
     */
    public Builder resource_email(@Nullable String resource_email) {
      this.resource_email = Input.fromNullable(resource_email);
      return this;
    }

    public Builder reporting_manager_id(@Nullable String reporting_manager_id) {
      this.reporting_manager_id = Input.fromNullable(reporting_manager_id);
      return this;
    }

    public Builder resource_phone_no(@Nullable String resource_phone_no) {
      this.resource_phone_no = Input.fromNullable(resource_phone_no);
      return this;
    }

    public Builder resource_cc(@Nullable String resource_cc) {
      this.resource_cc = Input.fromNullable(resource_cc);
      return this;
    }

    public Builder resource_country_iso(@Nullable String resource_country_iso) {
      this.resource_country_iso = Input.fromNullable(resource_country_iso);
      return this;
    }

    public Builder resource_location(@Nullable String resource_location) {
      this.resource_location = Input.fromNullable(resource_location);
      return this;
    }

    public Builder resource_department(@Nullable String resource_department) {
      this.resource_department = Input.fromNullable(resource_department);
      return this;
    }

    public Builder resource_designation(@Nullable String resource_designation) {
      this.resource_designation = Input.fromNullable(resource_designation);
      return this;
    }

    public Builder profile_url(@Nullable String profile_url) {
      this.profile_url = Input.fromNullable(profile_url);
      return this;
    }

    /**
     * Throws from Utils.checkNotNull if resource_id or resource_name was never set or was set to
     * null. The Input fields need no check because they start absent and the setters always
     * replace them with a wrapper.
     */
    public UpdateResourceDetailsInput build() {
      Utils.checkNotNull(resource_id, "resource_id == null");
      Utils.checkNotNull(resource_name, "resource_name == null");
      return new UpdateResourceDetailsInput(resource_id, resource_name, resource_email, reporting_manager_id, resource_phone_no, resource_cc, resource_country_iso, resource_location, resource_department, resource_designation, profile_url);
    }
  }
}
