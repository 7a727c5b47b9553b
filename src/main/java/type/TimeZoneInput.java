/*
 * Pairs an optional resource_id with an optional resource_timezone string and writes them as
 * GraphQL input. Both start absent in the builder, and a setter call marks its field defined even
 * when given null. The marshaller writes only defined fields, so setting just the timezone sends
 * one key.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class TimeZoneInput implements InputType {
  private final Input<String> resource_id;

  private final Input<String> resource_timezone;

  TimeZoneInput(Input<String> resource_id, Input<String> resource_timezone) {
    this.resource_id = resource_id;
    this.resource_timezone = resource_timezone;
  }

  /**
   * Returns null both for a never-set field and for one set to null.
   */
  public @Nullable String resource_id() {
    return this.resource_id.value;
  }

  public @Nullable String resource_timezone() {
    return this.resource_timezone.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          if (TimeZoneInput.this.resource_id.defined) {
            writer.writeString("resource_id", (String)TimeZoneInput.this.resource_id.value);
          }
          if (TimeZoneInput.this.resource_timezone.defined) {
            // The timezone text is written unchanged; nothing here checks it against any zone
            // format.
            writer.writeString("resource_timezone", (String)TimeZoneInput.this.resource_timezone.value);
          }
        }
      };
  }

  public static final class Builder {
    private Input<String> resource_id = Input.absent();

    private Input<String> resource_timezone = Input.absent();

    Builder() {
    }

    public Builder resource_id(@Nullable String resource_id) {
      this.resource_id = Input.fromNullable(resource_id);
      return this;
    }

    public Builder resource_timezone(@Nullable String resource_timezone) {
      this.resource_timezone = Input.fromNullable(resource_timezone);
      return this;
    }

    /**
     * No validation: either field may be absent or null when the input is built.
     */
    public TimeZoneInput build() {
      return new TimeZoneInput(this.resource_id, this.resource_timezone);
    }
  }
}
