/*
 * Carries the arguments of a holidays GraphQL query: two optional ids and two required date
 * strings, assembled with the nested Builder and serialized by marshaller(). The optional ids use
 * Input, so unset ones are left out of the output while ones set to null are sent as null. The
 * dates are plain strings that build() requires to be non-null, and marshaller() always writes
 * them.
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

/**
 * Parameters for the holidays query
 */
public final class HolidayListQueryInput implements InputType {
  private final Input<String> organization_id;

  private final Input<String> shift_id;

  /**
   * Required; no format check is made anywhere in this class, so the string is sent exactly as
   * given.
   */
  private final @Nonnull String start_date;

  private final @Nonnull String end_date;

  HolidayListQueryInput(Input<String> organization_id, Input<String> shift_id, @Nonnull String start_date,
      @Nonnull String end_date) {
    this.organization_id = organization_id;
    this.shift_id = shift_id;
    this.start_date = start_date;
    this.end_date = end_date;
  }

  @Nullable public String organization_id() {
    return this.organization_id.value;
  }

  @Nullable public String shift_id() {
    return this.shift_id.value;
  }

  /**
   * start date (YYYY-MM-DD)
   */
  public @Nonnull String start_date() {
    return this.start_date;
  }

  /**
   * end date (YYYY-MM-DD)
   */
  public @Nonnull String end_date() {
    return this.end_date;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (organization_id.defined) {
          writer.writeString("organization_id", organization_id.value);
        }
        if (shift_id.defined) {
          writer.writeString("shift_id", shift_id.value);
        }
        // The two dates are written without a defined check because build() has already rejected
        // null for either of them.
        writer.writeString("start_date", start_date);
        writer.writeString("end_date", end_date);
      }
    };
  }

  public static final class Builder {
    private Input<String> organization_id = Input.absent();

    private Input<String> shift_id = Input.absent();

    /**
     * Starts as null and stays null until start_date(...) is called, which build() turns into a
     * failure.
     */
    private @Nonnull String start_date;

    private @Nonnull String end_date;

    Builder() {
    }

    public Builder organization_id(@Nullable String organization_id) {
      this.organization_id = Input.fromNullable(organization_id);
      return this;
    }

    public Builder shift_id(@Nullable String shift_id) {
      this.shift_id = Input.fromNullable(shift_id);
      return this;
    }

    /**
     * start date (YYYY-MM-DD)
     */
    public Builder start_date(@Nonnull String start_date) {
      this.start_date = start_date;
      return this;
    }

    /**
     * end date (YYYY-MM-DD)
     */
    public Builder end_date(@Nonnull String end_date) {
      this.end_date = end_date;
      return this;
    }

    public HolidayListQueryInput build() {
      // Both dates must be set before build(); e.g. a builder given only start_date fails on the
      // second check with the message "end_date == null".
      Utils.checkNotNull(start_date, "start_date == null");
      Utils.checkNotNull(end_date, "end_date == null");
      return new HolidayListQueryInput(organization_id, shift_id, start_date, end_date);
    }
  }
}
