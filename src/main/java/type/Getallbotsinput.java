/*
 * Describes a bot listing request with a required organization_id and optional limit, nextToken
 * and bot_type, and serialises it through Apollo's input marshalling. The Builder collects the
 * values and build() checks only organization_id. marshaller() always writes organization_id and
 * then each optional field whose setter was called, limit as an int and bot_type as the name() of
 * its bottype constant.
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

public final class Getallbotsinput implements InputType {
  @Nonnull
  private final String organization_id;

  private final Input<Integer> limit;

  private final Input<String> nextToken;

  /**
   * Holds a bottype constant; the accessor returns null both when the field is absent and when it
   * was set to null.
   */
  private final Input<bottype> bot_type;

  Getallbotsinput(@Nonnull String organization_id, Input<Integer> limit, Input<String> nextToken,
      Input<bottype> bot_type) {
    this.organization_id = organization_id;
    this.limit = limit;
    this.nextToken = nextToken;
    this.bot_type = bot_type;
  }

  @Nonnull
  public String organization_id() {
    return this.organization_id;
  }

  @Nullable
  public Integer limit() {
    return this.limit.value;
  }

  @Nullable
  public String nextToken() {
    return this.nextToken.value;
  }

  @Nullable
  public bottype bot_type() {
    return this.bot_type.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Unconditional, since build() has already rejected a null id.
        writer.writeString("organization_id", Getallbotsinput.this.organization_id);
        if (Getallbotsinput.this.limit.defined) {
          writer.writeInt("limit", (Integer)Getallbotsinput.this.limit.value);
        }
        if (Getallbotsinput.this.nextToken.defined) {
          writer.writeString("nextToken", (String)Getallbotsinput.this.nextToken.value);
        }
        if (Getallbotsinput.this.bot_type.defined) {
          // The null check keeps name() from being called on null, so bot_type(null) writes a null
          // value while a constant writes its name.
          writer.writeString("bot_type", Getallbotsinput.this.bot_type.value != null ? ((bottype)Getallbotsinput.this.bot_type.value).name() : null);
        }
      }
    };
  }

  public static final class Builder {
    @Nonnull
    private String organization_id;

    private Input<Integer> limit = Input.absent();

    private Input<String> nextToken = Input.absent();

    /**
     * Absent by default, as are limit and nextToken, so a builder that never calls bot_type()
     * leaves the key out of the request.
     */
    private Input<bottype> bot_type = Input.absent();

    Builder() {
    }

    public Builder organization_id(@Nonnull String organization_id) {
      this.organization_id = organization_id;
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder nextToken(@Nullable String nextToken) {
      this.nextToken = Input.fromNullable(nextToken);
      return this;
    }

    public Builder bot_type(@Nullable bottype bot_type) {
      this.bot_type = Input.fromNullable(bot_type);
      return this;
    }

    public Getallbotsinput build() {
      // Throws NullPointerException if organization_id() was skipped or given null; the optional
      // fields are not checked.
      Utils.checkNotNull(organization_id, "organization_id == null");
      return new Getallbotsinput(organization_id, limit, nextToken, bot_type);
    }
  }
}
