/*
 * Builds the GraphQL input object that reports app details for a resource: a token, the app
 * version, the platform, the OS version and the mobile build. Callers set fields through the
 * Builder, and build() hands the Input wrappers to the constructor. marshaller() writes each
 * defined field under its wire key, turning the Platform value into its constant name. Fields that
 * were never set are left out, and fields set to null are sent as null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

@SuppressWarnings("all")
public final class AppDetailsInput implements InputType {
  private final Input<String> resource_id;

  /**
   * The Java name is fCM_token, but marshal() writes it under the key "FCM_token". That key string
   * has to keep its exact capitals for the field to match the schema.
   */
  private final Input<String> fCM_token;

  private final Input<String> app_version;

  /**
   * Holds a Platform enum instead of a string. The wire form comes from name() at marshal time.
   */
  private final Input<Platform> platform;

  private final Input<String> os_version;

  private final Input<String> mobile_build;

  AppDetailsInput(Input<String> resource_id, Input<String> fCM_token, Input<String> app_version,
      Input<Platform> platform, Input<String> os_version, Input<String> mobile_build) {
    this.resource_id = resource_id;
    this.fCM_token = fCM_token;
    this.app_version = app_version;
    this.platform = platform;
    this.os_version = os_version;
    this.mobile_build = mobile_build;
  }

  @Nullable
  public String resource_id() {
    return this.resource_id.value;
  }

  @Nullable
  public String fCM_token() {
    return this.fCM_token.value;
  }

  @Nullable
  public String app_version() {
    return this.app_version.value;
  }

  /**
   * Returns null both when the platform was never set and when it was set to null.
   */
  @Nullable
  public Platform platform() {
    return this.platform.value;
  }

  @Nullable
  public String os_version() {
    return this.os_version.value;
  }

  @Nullable
  public String mobile_build() {
    return this.mobile_build.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (resource_id.defined) {
          writer.writeString("resource_id", resource_id.value);
        }
        if (fCM_token.defined) {
          writer.writeString("FCM_token", fCM_token.value);
        }
        if (app_version.defined) {
          writer.writeString("app_version", app_version.value);
        }
        if (platform.defined) {
          // A non-null Platform is sent as its constant name, so a constant X becomes the string
          // "X". A defined null platform is sent as null instead of calling name() on it.
          writer.writeString("platform", platform.value != null ? platform.value.name() : null);
        }
        if (os_version.defined) {
          writer.writeString("os_version", os_version.value);
        }
        if (mobile_build.defined) {
          writer.writeString("mobile_build", mobile_build.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Starting every field as absent means a new Builder marshals to an empty object until its
     * setters are called.
     */
    private Input<String> resource_id = Input.absent();

    private Input<String> fCM_token = Input.absent();

    private Input<String> app_version = Input.absent();

    private Input<Platform> platform = Input.absent();

    private Input<String> os_version = Input.absent();

    private Input<String> mobile_build = Input.absent();

    Builder() {
    }

    public Builder resource_id(@Nullable String resource_id) {
      this.resource_id = Input.fromNullable(resource_id);
      return this;
    }

    public Builder fCM_token(@Nullable String fCM_token) {
      this.fCM_token = Input.fromNullable(fCM_token);
      return this;
    }

    public Builder app_version(@Nullable String app_version) {
      this.app_version = Input.fromNullable(app_version);
      return this;
    }

    /**
     * Input.fromNullable records the platform as defined even when it is null, which makes
     * marshal() write the key.
     */
    public Builder platform(@Nullable Platform platform) {
      this.platform = Input.fromNullable(platform);
      return this;
    }

    public Builder os_version(@Nullable String os_version) {
      this.os_version = Input.fromNullable(os_version);
      return this;
    }

    public Builder mobile_build(@Nullable String mobile_build) {
      this.mobile_build = Input.fromNullable(mobile_build);
      return this;
    }

    /**
     * The arguments are passed positionally and must line up with the constructor, because five of
     * the six share the type Input<String>.
     */
    public AppDetailsInput build() {
      return new AppDetailsInput(resource_id, fCM_token, app_version, platform, os_version, mobile_build);
    }
  }
}
