/*
 * Packs current-user lookup fields into a GraphQL input object for an Apollo request: email, the
 * cc and phone number strings, an org display id, an organization id and a resource id. Callers
 * fill any subset through the Builder and call build(). marshaller() then writes each field whose
 * setter was called, under the same key as its Java name. The Input wrappers let a caller send a
 * field as null or leave it out entirely.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

@SuppressWarnings("all")
public final class CurrentUserInput implements InputType {
  /**
   * All six fields are Input<String>. Each can be absent, explicitly null or a string, and only
   * the first of these keeps its key out of the request.
   */
  private final Input<String> resource_email;

  private final Input<String> resource_cc;

  private final Input<String> resource_phone_no;

  private final Input<String> org_display_id;

  private final Input<String> organization_id;

  private final Input<String> resource_id;

  /**
   * The six parameters all have the same type, so the compiler cannot catch a swapped argument.
   * The order here must match the call in Builder.build().
   */
  CurrentUserInput(Input<String> resource_email, Input<String> resource_cc,
      Input<String> resource_phone_no, Input<String> org_display_id,
      Input<String> organization_id, Input<String> resource_id) {
    this.resource_email = resource_email;
    this.resource_cc = resource_cc;
    this.resource_phone_no = resource_phone_no;
    this.org_display_id = org_display_id;
    this.organization_id = organization_id;
    this.resource_id = resource_id;
  }

  @Nullable
  public String resource_email() {
    return this.resource_email.value;
  }

  @Nullable
  public String resource_cc() {
    return this.resource_cc.value;
  }

  @Nullable
  public String resource_phone_no() {
    return this.resource_phone_no.value;
  }

  @Nullable
  public String org_display_id() {
    return this.org_display_id.value;
  }

  @Nullable
  public String organization_id() {
    return this.organization_id.value;
  }

  @Nullable
  public String resource_id() {
    return this.resource_id.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in declaration order, and each one only when its setter ran. For
        // example, setting only resource_email and resource_id produces an object with exactly
        // those two keys.
        if (resource_email.defined) {
          writer.writeString("resource_email", resource_email.value);
        }
        if (resource_cc.defined) {
          writer.writeString("resource_cc", resource_cc.value);
        }
        if (resource_phone_no.defined) {
          writer.writeString("resource_phone_no", resource_phone_no.value);
        }
        if (org_display_id.defined) {
          writer.writeString("org_display_id", org_display_id.value);
        }
        if (organization_id.defined) {
          writer.writeString("organization_id", organization_id.value);
        }
        if (resource_id.defined) {
          writer.writeString("resource_id", resource_id.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Every builder field starts as Input.absent(), so a fresh Builder marshals to an empty
     * object.
     */
    private Input<String> resource_email = Input.absent();

    private Input<String> resource_cc = Input.absent();

    private Input<String> resource_phone_no = Input.absent();

    private Input<String> org_display_id = Input.absent();

    private Input<String> organization_id = Input.absent();

    private Input<String> resource_id = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field defined even for a null argument, so resource_email(null)
     * sends the key with a null value.
     */
    public Builder resource_email(@Nullable String resource_email) {
      this.resource_email = Input.fromNullable(resource_email);
      return this;
    }

    public Builder resource_cc(@Nullable String resource_cc) {
      this.resource_cc = Input.fromNullable(resource_cc);
      return this;
    }

    public Builder resource_phone_no(@Nullable String resource_phone_no) {
      this.resource_phone_no = Input.fromNullable(resource_phone_no);
      return this;
    }

    public Builder org_display_id(@Nullable String org_display_id) {
      this.org_display_id = Input.fromNullable(org_display_id);
      return this;
    }

    public Builder organization_id(@Nullable String organization_id) {
      this.organization_id = Input.fromNullable(organization_id);
      return this;
    }

    public Builder resource_id(@Nullable String resource_id) {
      this.resource_id = Input.fromNullable(resource_id);
      return this;
    }

    public CurrentUserInput build() {
      // The arguments must stay in constructor order. A swap would compile and silently send
      // values under the wrong keys.
      return new CurrentUserInput(resource_email, resource_cc, resource_phone_no, org_display_id, organization_id, resource_id);
    }
  }
}
