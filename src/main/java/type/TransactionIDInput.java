/*
 * Wraps a single required transaction_id string as a GraphQL input object. The builder must
 * receive a non-null id before build(), which throws otherwise, so the marshaller can always write
 * the field without a defined check.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class TransactionIDInput implements InputType {
  private final @Nonnull String transaction_id;

  /**
   * Package-private; reached only via Builder.build(), after the null check.
   */
  TransactionIDInput(@Nonnull String transaction_id) {
    this.transaction_id = transaction_id;
  }

  public @Nonnull String transaction_id() {
    return this.transaction_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("transaction_id", TransactionIDInput.this.transaction_id);
        }
      };
  }

  public static final class Builder {
    private @Nonnull String transaction_id;

    Builder() {
    }

    public Builder transaction_id(@Nonnull String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    /**
     * Calling build() without transaction_id(...), or after passing null to it, fails with a
     * NullPointerException carrying "transaction_id == null".
     */
    public TransactionIDInput build() {
      Utils.checkNotNull(this.transaction_id, "transaction_id == null");
      return new TransactionIDInput(this.transaction_id);
    }
  }
}
