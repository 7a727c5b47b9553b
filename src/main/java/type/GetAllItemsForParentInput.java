/*
 * Carries one required parent_key string for a GraphQL request and serialises it through Apollo's
 * input marshalling. The Builder must receive a key before build(), which rejects null, and
 * marshaller() then writes that key on each call.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * Getting Items based on parent item key.
 */
public final class GetAllItemsForParentInput implements InputType {
  /**
   * A plain String rather than an Input, so there is no absent state and the field is always sent.
   */
  @Nonnull
  private final String parent_key;

  GetAllItemsForParentInput(@Nonnull String parent_key) {
    this.parent_key = parent_key;
  }

  @Nonnull
  public String parent_key() {
    return this.parent_key;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("parent_key", GetAllItemsForParentInput.this.parent_key);
      }
    };
  }

  public static final class Builder {
    @Nonnull
    private String parent_key;

    Builder() {
    }

    public Builder parent_key(@Nonnull String parent_key) {
      this.parent_key = parent_key;
      return this;
    }

    public GetAllItemsForParentInput build() {
      // Throws NullPointerException when parent_key() was never called or was given null.
      Utils.checkNotNull(parent_key, "parent_key == null");
      return new GetAllItemsForParentInput(parent_key);
    }
  }
}
