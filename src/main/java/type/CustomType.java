package type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom scalars of the schema. Both are carried as String: ID as the id text, AWSJSON as the
 * JSON text, which callers parse themselves.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },

  AWSJSON {
    @Override
    public String typeName() {
      return "AWSJSON";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  }
}
