/*
 * Describes one GraphQL query that fetches an organization's holiday list, for the Apollo Android
 * runtime: the query text, its single optional input variable, and the classes that read and write
 * the response. A caller builds the query through the constructor or Builder. The runtime sends
 * queryDocument() with the Variables marshalled under the key "input". It then maps the response
 * through Data.Mapper, which hands each list element to GetHolidayListForOrg.Mapper. Data and
 * GetHolidayListForOrg are immutable value objects whose marshallers write fields in the order
 * they are read, and whose toString and hashCode results are computed once and cached.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.CustomType;
import type.DayOfTheWeek;
import type.HolidayListQueryInput;

public final class GetHolidayListForOrgQuery implements Query<GetHolidayListForOrgQuery.Data, GetHolidayListForOrgQuery.Data, GetHolidayListForOrgQuery.Variables> {
  /**
   * The selection set must stay in step with the $responseFields arrays below: each selected field
   * has a ResponseField entry with the same response name, and __typename comes first because the
   * element mapper reads it as a required string.
   */
  public static final String OPERATION_DEFINITION = "query GetHolidayListForOrg($input: HolidayListQueryInput) {\n"
      + "  getHolidayListForOrg(input: $input) {\n"
      + "    __typename\n"
      + "    holiday_id\n"
      + "    organization_id\n"
      + "    holiday_date\n"
      + "    holiday_occastion\n"
      + "    holiday_day\n"
      + "  }\n"
      + "}";

  /**
   * Returned by queryDocument(); the document declares no fragments, so the text sent is just the
   * operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Held in a static field and shared by every instance, since the name does not depend on the
   * variables.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetHolidayListForOrg";
    }
  };

  private final GetHolidayListForOrgQuery.Variables variables;

  /**
   * A null input is accepted and is stored in the variables map as a null value rather than left
   * out.
   */
  public GetHolidayListForOrgQuery(@Nullable HolidayListQueryInput input) {
    variables = new GetHolidayListForOrgQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned for this operation; it is a literal and is not computed from the
    // query text here.
    return "19b1ad95351303b88969dff2f4750c2310822a77467ff4ef5ac6b506a493df95";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetHolidayListForOrgQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetHolidayListForOrgQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call; Data.Mapper holds only an element mapper that keeps no
    // state between reads.
    return new GetHolidayListForOrgQuery.Data.Mapper();
  }

  @Override
  public GetHolidayListForOrgQuery.Data wrapData(GetHolidayListForOrgQuery.Data data) {
    // The parsed data and the wrapped result are the same type, so the data is returned unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor; build() ends up calling the same constructor with whatever
   * input was set.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable list field whose argument map marks input as a variable reference named input,
     * so the runtime fills it from Variables instead of sending a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getHolidayListForOrg", "getHolidayListForOrg", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final List<GetHolidayListForOrg> getHolidayListForOrg;

    /**
     * Caches for toString and hashCode; the boolean tells a computed hash of 0 apart from one not
     * yet computed. Caching holds because the data field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<GetHolidayListForOrg> getHolidayListForOrg) {
      this.getHolidayListForOrg = getHolidayListForOrg;
    }

    @Nullable
    public List<GetHolidayListForOrg> getHolidayListForOrg() {
      return this.getHolidayListForOrg;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written as a nested object through its own marshaller, so the list
          // keeps the element field order.
          writer.writeList($responseFields[0], getHolidayListForOrg, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((GetHolidayListForOrg) value).marshaller());
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list.
       */
      final GetHolidayListForOrg.Mapper getHolidayListForOrgFieldMapper = new GetHolidayListForOrg.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the item reader once per array element, and each element is read as an
        // object by the nested mapper; a null field in the response gives a null list.
        List<GetHolidayListForOrg> getHolidayListForOrg = reader.readList($responseFields[0], new ResponseReader.ListReader<GetHolidayListForOrg>() {
          @Override
          public GetHolidayListForOrg read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetHolidayListForOrg>() {
              @Override
              public GetHolidayListForOrg read(ResponseReader reader) {
                return getHolidayListForOrgFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getHolidayListForOrg);
      }
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getHolidayListForOrg=" + getHolidayListForOrg
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // List.equals compares element by element, so this relies on GetHolidayListForOrg.equals;
        // two null lists count as equal.
        return (this.getHolidayListForOrg == null) ? (that.getHolidayListForOrg == null) : this.getHolidayListForOrg.equals(that.getHolidayListForOrg);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null list h ends as 1 * 1000003 ^ 0 = 1000003.
        h ^= (getHolidayListForOrg == null) ? 0 : getHolidayListForOrg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  public static class GetHolidayListForOrg {
    /**
     * Marshaller and Mapper address these entries by index 0 to 5, so adding or moving a field
     * means changing both. Only __typename is non-nullable; the two ids go through the ID custom
     * type, and holiday_day travels as a string that maps to an enum.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("holiday_id", "holiday_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("organization_id", "organization_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("holiday_date", "holiday_date", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("holiday_occastion", "holiday_occastion", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("holiday_day", "holiday_day", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String holiday_id;

    @Nullable
    final String organization_id;

    @Nullable
    final String holiday_date;

    @Nullable
    final String holiday_occastion;

    @Nullable
    final DayOfTheWeek holiday_day;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetHolidayListForOrg(@Nonnull String __typename, @Nullable String holiday_id,
        @Nullable String organization_id, @Nullable String holiday_date,
        @Nullable String holiday_occastion, @Nullable DayOfTheWeek holiday_day) {
      // __typename is the one required field, so a missing value fails at once with a
      // NullPointerException carrying this message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.holiday_id = holiday_id;
      this.organization_id = organization_id;
      this.holiday_date = holiday_date;
      this.holiday_occastion = holiday_occastion;
      this.holiday_day = holiday_day;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String holiday_id() {
      return this.holiday_id;
    }

    @Nullable
    public String organization_id() {
      return this.organization_id;
    }

    @Nullable
    public String holiday_date() {
      return this.holiday_date;
    }

    @Nullable
    public String holiday_occastion() {
      return this.holiday_occastion;
    }

    @Nullable
    public DayOfTheWeek holiday_day() {
      return this.holiday_day;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast to CustomTypeField lets the writer apply the adapter registered for the ID
          // custom type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], holiday_id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], organization_id);
          writer.writeString($responseFields[3], holiday_date);
          writer.writeString($responseFields[4], holiday_occastion);
          // The enum is written as its constant name, the same string that valueOf in the Mapper
          // turns back into the constant.
          writer.writeString($responseFields[5], holiday_day != null ? holiday_day.name() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<GetHolidayListForOrg> {
      @Override
      public GetHolidayListForOrg map(ResponseReader reader) {
        // Reads by the same indexes the marshaller writes, so field order here matches the order
        // of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final String holiday_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String organization_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String holiday_date = reader.readString($responseFields[3]);
        final String holiday_occastion = reader.readString($responseFields[4]);
        final String holiday_day = reader.readString($responseFields[5]);
        // valueOf needs the exact constant name, so a day string the enum does not declare throws
        // IllegalArgumentException and fails mapping of the whole response; null stays null.
        return new GetHolidayListForOrg(__typename, holiday_id, organization_id, holiday_date, holiday_occastion, holiday_day != null ? DayOfTheWeek.valueOf(holiday_day) : null);
      }
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetHolidayListForOrg{"
          + "__typename=" + __typename + ", "
          + "holiday_id=" + holiday_id + ", "
          + "organization_id=" + organization_id + ", "
          + "holiday_date=" + holiday_date + ", "
          + "holiday_occastion=" + holiday_occastion + ", "
          + "holiday_day=" + holiday_day
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetHolidayListForOrg) {
        GetHolidayListForOrg that = (GetHolidayListForOrg) o;
        // __typename is compared directly because the constructor rejects null; the other five
        // fields count two nulls as equal.
        return this.__typename.equals(that.__typename)
         && ((this.holiday_id == null) ? (that.holiday_id == null) : this.holiday_id.equals(that.holiday_id))
         && ((this.organization_id == null) ? (that.organization_id == null) : this.organization_id.equals(that.organization_id))
         && ((this.holiday_date == null) ? (that.holiday_date == null) : this.holiday_date.equals(that.holiday_date))
         && ((this.holiday_occastion == null) ? (that.holiday_occastion == null) : this.holiday_occastion.equals(that.holiday_occastion))
         && ((this.holiday_day == null) ? (that.holiday_day == null) : this.holiday_day.equals(that.holiday_day));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash with null counting as 0, so
        // swapping two field values usually changes the result; the multiplications overflow and
        // wrap as int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (holiday_id == null) ? 0 : holiday_id.hashCode();
        h *= 1000003;
        h ^= (organization_id == null) ? 0 : organization_id.hashCode();
        h *= 1000003;
        h ^= (holiday_date == null) ? 0 : holiday_date.hashCode();
        h *= 1000003;
        h ^= (holiday_occastion == null) ? 0 : holiday_occastion.hashCode();
        h *= 1000003;
        h ^= (holiday_day == null) ? 0 : holiday_day.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  public static final class Variables extends Operation.Variables {
    @Nullable
    private final HolidayListQueryInput input;

    /**
     * transient keeps the map out of Java serialization; it is filled once in the constructor and
     * only exposed through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable HolidayListQueryInput input) {
      this.input = input;
      // The key must match the $input variable in the query text and the variableName in Data's
      // argument map.
      this.valueMap.put("input", input);
    }

    @Nullable
    public HolidayListQueryInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException{
          // Writes the input through its own marshaller, or an explicit null when no input was
          // set.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static final class Builder {
    @Nullable
    private HolidayListQueryInput input;

    /**
     * Package-private, so code outside this package gets a builder through
     * GetHolidayListForOrgQuery.builder().
     */
    Builder() {

    }

    public Builder input(@Nullable HolidayListQueryInput input) {
      this.input = input;
      return this;
    }

    /**
     * Each call creates a new query from the current input, so one builder can produce several
     * queries.
     */
    public GetHolidayListForOrgQuery build() {
      return new GetHolidayListForOrgQuery(input);
    }
  }
}
