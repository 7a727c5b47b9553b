/*
 * Holds up to three optional request fields: a string id, an Integer limit and a string token,
 * each wrapped with a flag saying whether its setter ran. The Builder collects them, and build()
 * hands the current wrappers to a new object with final fields. marshal then writes only the
 * flagged fields, in the order resource_id, limit, nextToken.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Page of a resource's approval lists. Every field is optional and sent only when its setter was
 * called.
 */
public final class PendingApprovalsInput implements InputType {
  private final Input<String> resource_id;

  private final Input<Integer> limit;

  private final Input<String> nextToken;

  /**
   * No wrapper passed here is null, because the Builder starts each one as absent.
   */
  PendingApprovalsInput(Input<String> resource_id, Input<Integer> limit, Input<String> nextToken) {
    this.resource_id = resource_id;
    this.limit = limit;
    this.nextToken = nextToken;
  }

  @Nullable
  public String resource_id() {
    return this.resource_id.value;
  }

  @Nullable
  public Integer limit() {
    // Null both when limit was never set and when it was set to null.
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
        if (PendingApprovalsInput.this.resource_id.defined) {
          writer.writeString("resource_id", (String)PendingApprovalsInput.this.resource_id.value);
        }
        if (PendingApprovalsInput.this.limit.defined) {
          // Written as an integer; a limit set to null is passed on as null.
          writer.writeInt("limit", (Integer)PendingApprovalsInput.this.limit.value);
        }
        if (PendingApprovalsInput.this.nextToken.defined) {
          writer.writeString("nextToken", (String)PendingApprovalsInput.this.nextToken.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> resource_id = Input.absent();

    private Input<Integer> limit = Input.absent();

    private Input<String> nextToken = Input.absent();

    Builder() {
    }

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

    /**
     * Setters replace the Builder's field rather than change the old wrapper, so objects already
     * built keep their values when the Builder is reused.
     */
    public PendingApprovalsInput build() {
      return new PendingApprovalsInput(resource_id, limit, nextToken);
    }
  }
}
