/*
 * Describes a reportee listing request with two required strings, organization_id and resource_id,
 * plus optional limit and nextToken, and serialises it through Apollo's input marshalling. The
 * Builder gathers the values, build() rejects either required id when missing, and marshaller()
 * writes both ids on every call followed by limit and nextToken only when their setters were used.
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

public final class GetMyReporteeListInput implements InputType {
  /**
   * Both ids are plain Strings; only limit and nextToken carry the Input set-or-absent flag.
   */
  @Nonnull
  private final String organization_id;

  @Nonnull
  private final String resource_id;

  private final Input<Integer> limit;

  private final Input<String> nextToken;

  GetMyReporteeListInput(@Nonnull String organization_id, @Nonnull String resource_id, Input<Integer> limit,
      Input<String> nextToken) {
    this.organization_id = organization_id;
    this.resource_id = resource_id;
    this.limit = limit;
    this.nextToken = nextToken;
  }

  @Nonnull
  public String organization_id() {
    return this.organization_id;
  }

  @Nonnull
  public String resource_id() {
    return this.resource_id;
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
        // The required ids come first and are written unconditionally, relying on build() having
        // checked them.
        writer.writeString("organization_id", GetMyReporteeListInput.this.organization_id);
        writer.writeString("resource_id", GetMyReporteeListInput.this.resource_id);
        // limit(null) still counts as defined, so in that case the writer is handed a null int.
        if (GetMyReporteeListInput.this.limit.defined) {
          writer.writeInt("limit", (Integer)GetMyReporteeListInput.this.limit.value);
        }
        if (GetMyReporteeListInput.this.nextToken.defined) {
          writer.writeString("nextToken", (String)GetMyReporteeListInput.this.nextToken.value);
        }
      }
    };
  }

  public static final class Builder {
    @Nonnull
    private String organization_id;

    @Nonnull
    private String resource_id;

    /**
     * Absent until set; leaving it that way omits the key from the output.
     */
    private Input<Integer> limit = Input.absent();

    private Input<String> nextToken = Input.absent();

    Builder() {
    }

    public Builder organization_id(@Nonnull String organization_id) {
      this.organization_id = organization_id;
      return this;
    }

    public Builder resource_id(@Nonnull String resource_id) {
      this.resource_id = resource_id;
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

    public GetMyReporteeListInput build() {
      // Checked in this order, so when both ids are missing the organization_id message is the one
      // thrown.
      Utils.checkNotNull(organization_id, "organization_id == null");
      Utils.checkNotNull(resource_id, "resource_id == null");
      return new GetMyReporteeListInput(organization_id, resource_id, limit, nextToken);
    }
  }
}
