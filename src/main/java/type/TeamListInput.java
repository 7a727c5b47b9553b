/*
 * Carries five optional parameters for a team-list request, including an integer limit and a
 * nextToken string, and writes them as GraphQL input. Builder fields start absent, setters wrap
 * values with Input.fromNullable, and build() hands the wrappers unchecked to the constructor. The
 * marshaller emits only the defined ones, so unset fields are left out and fields set to null are
 * sent as null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

public final class TeamListInput implements InputType {
  private final Input<String> resource_id;

  private final Input<String> organization_id;

  private final Input<TeamListType> user_policy;

  /**
   * The only numeric field; it is written with writeInt instead of writeString, and no range is
   * enforced, so zero or negative values pass through as given.
   */
  private final Input<Integer> limit;

  private final Input<String> nextToken;

  TeamListInput(Input<String> resource_id, Input<String> organization_id,
      Input<TeamListType> user_policy, Input<Integer> limit, Input<String> nextToken) {
    this.resource_id = resource_id;
    this.organization_id = organization_id;
    this.user_policy = user_policy;
    this.limit = limit;
    this.nextToken = nextToken;
  }

  public @Nullable String resource_id() {
    return this.resource_id.value;
  }

  public @Nullable String organization_id() {
    return this.organization_id.value;
  }

  /**
   * Returns the wrapped enum, which is null both when the field was never set and when it was set
   * to null.
   */
  public @Nullable TeamListType user_policy() {
    return this.user_policy.value;
  }

  public @Nullable Integer limit() {
    return this.limit.value;
  }

  public @Nullable String nextToken() {
    return this.nextToken.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          if (TeamListInput.this.resource_id.defined) {
            writer.writeString("resource_id", (String)TeamListInput.this.resource_id.value);
          }
          if (TeamListInput.this.organization_id.defined) {
            writer.writeString("organization_id", (String)TeamListInput.this.organization_id.value);
          }
          if (TeamListInput.this.user_policy.defined) {
            // The policy is sent as its constant name, for example TeamListType.REPORTEES_RM goes
            // out as the string "REPORTEES_RM"; a defined null is written as null.
            writer.writeString("user_policy", TeamListInput.this.user_policy.value != null ? ((TeamListType)TeamListInput.this.user_policy.value).name() : null);
          }
          if (TeamListInput.this.limit.defined) {
            writer.writeInt("limit", (Integer)TeamListInput.this.limit.value);
          }
          if (TeamListInput.this.nextToken.defined) {
            writer.writeString("nextToken", (String)TeamListInput.this.nextToken.value);
          }
        }
      };
  }

  public static final class Builder {
    private Input<String> resource_id = Input.absent();

    private Input<String> organization_id = Input.absent();

    private Input<TeamListType> user_policy = Input.absent();

    private Input<Integer> limit = Input.absent();

    private Input<String> nextToken = Input.absent();

    Builder() {
    }

    public Builder resource_id(@Nullable String resource_id) {
      this.resource_id = Input.fromNullable(resource_id);
      return this;
    }

    public Builder organization_id(@Nullable String organization_id) {
      this.organization_id = Input.fromNullable(organization_id);
      return this;
    }

    public Builder user_policy(@Nullable TeamListType user_policy) {
      this.user_policy = Input.fromNullable(user_policy);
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

    /**
     * Never throws: all fields are optional, so builder().build() produces an input that writes no
     * keys.
     */
    public TeamListInput build() {
      return new TeamListInput(this.resource_id, this.organization_id, this.user_policy, this.limit, this.nextToken);
    }
  }
}
