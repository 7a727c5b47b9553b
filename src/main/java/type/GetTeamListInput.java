/*
 * Builds the input of a team list request, one required organization_id and four optional fields,
 * and serialises it through Apollo's input marshalling. Values enter through the Builder; build()
 * verifies only organization_id, so resource_email and resource_id may both be left out.
 * marshaller() writes organization_id first, then resource_email, resource_id, limit and nextToken
 * in that order, each only when its setter was called, with limit as an int.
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
 * Get team list under a particular manager email
 */
public final class GetTeamListInput implements InputType {
  /**
   * The one field not wrapped in Input, so it is sent on every marshal call.
   */
  @Nonnull
  private final String organization_id;

  /**
   * An email id of manager in the organization for whom team list has to be fetched.
   */
  private final Input<String> resource_email;

  /**
   * An ID of the resource who is making the request to get the team list.
   */
  private final Input<String> resource_id;

  /**
   * A boxed Integer inside Input, so absent, null and a number are three distinct states.
   */
  private final Input<Integer> limit;

  private final Input<String> nextToken;

  GetTeamListInput(@Nonnull String organization_id, Input<String> resource_email,
      Input<String> resource_id, Input<Integer> limit, Input<String> nextToken) {
    this.organization_id = organization_id;
    this.resource_email = resource_email;
    this.resource_id = resource_id;
    this.limit = limit;
    this.nextToken = nextToken;
  }

  @Nonnull
  public String organization_id() {
    return this.organization_id;
  }

  @Nullable
  public String resource_email() {
    return this.resource_email.value;
  }

  @Nullable
  public String resource_id() {
    return this.resource_id.value;
  }

  @Nullable
  public Integer limit() {
    return this.limit.value;
  }

  @Nullable
  public String nextToken() {
    return this.nextToken.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written without a check, relying on build() to have rejected a null id.
        writer.writeString("organization_id", GetTeamListInput.this.organization_id);
        // Each optional key appears only when defined; e.g. a builder given just organization_id
        // and limit(20) writes those two keys and nothing else.
        if (GetTeamListInput.this.resource_email.defined) {
          writer.writeString("resource_email", (String)GetTeamListInput.this.resource_email.value);
        }
        if (GetTeamListInput.this.resource_id.defined) {
          writer.writeString("resource_id", (String)GetTeamListInput.this.resource_id.value);
        }
        if (GetTeamListInput.this.limit.defined) {
          writer.writeInt("limit", (Integer)GetTeamListInput.this.limit.value);
        }
        if (GetTeamListInput.this.nextToken.defined) {
          writer.writeString("nextToken", (String)GetTeamListInput.this.nextToken.value);
        }
      }
    };
  }

  public static final class Builder {
    @Nonnull
    private String organization_id;

    /**
     * Optional fields default to absent, so unset ones are omitted rather than sent as null.
     */
    private Input<String> resource_email = Input.absent();

    private Input<String> resource_id = Input.absent();

    private Input<Integer> limit = Input.absent();

    private Input<String> nextToken = Input.absent();

    Builder() {
    }

    public Builder organization_id(@Nonnull String organization_id) {
      this.organization_id = organization_id;
      return this;
    }

    /**
     * An email id of manager in the organization for whom team list has to be fetched.
     */
    public Builder resource_email(@Nullable String resource_email) {
      // A null argument marks the field as set, so it is written with a null value rather than
      // dropped.
      this.resource_email = Input.fromNullable(resource_email);
      return this;
    }

    /**
     * An ID of the resource who is making the request to get the team list.
     */
    public Builder resource_id(@Nullable String resource_id) {
      this.resource_id = Input.fromNullable(resource_id);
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

    public GetTeamListInput build() {
      // Throws NullPointerException when organization_id() was skipped or given null; the optional
      // fields are not checked.
      Utils.checkNotNull(organization_id, "organization_id == null");
      return new GetTeamListInput(organization_id, resource_email, resource_id, limit, nextToken);
    }
  }
}
