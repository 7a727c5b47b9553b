// Part of the AWSAppSyncClient stand-in (AWS AppSync SDK): the ResponseReader that the generated Mappers read
// a JSON answer's "data" through. Custom scalars (ID, AWSJSON) come back as String; an AWSJSON value that
// arrives as a JSON object or array comes back as its JSON text.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class JsonResponseReader implements ResponseReader {
    private final JSONObject json;

    JsonResponseReader(JSONObject json) {
        this.json = json;
    }

    private Object value(ResponseField field) {
        Object value = json.opt(field.responseName());
        return value == JSONObject.NULL ? null : value;
    }

    @Override public String readString(ResponseField field) { return string(value(field)); }
    @Override public Integer readInt(ResponseField field) { return new Item(value(field)).readInt(); }
    @Override public Long readLong(ResponseField field) { return new Item(value(field)).readLong(); }
    @Override public Double readDouble(ResponseField field) { return new Item(value(field)).readDouble(); }
    @Override public Boolean readBoolean(ResponseField field) { return (Boolean) value(field); }

    @Override
    public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
        return new Item(value(field)).readObject(objectReader);
    }

    @Override
    public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
        return new Item(value(field)).readList(listReader);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T readCustomType(ResponseField.CustomTypeField field) {
        // Gives the raw text for any custom scalar, so T must be String or a supertype of it;
        // Apollo's reader instead decodes custom scalars through the client's registered type
        // adapters.
        return (T) string(value(field));
    }

    /** Reads field (a __typename) and hands the type name on; an inline fragment only for its own types. */
    @Override
    public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> conditionalTypeReader) {
        String typename = readString(field);
        if (typename == null) return null;
        if (field.type() != ResponseField.Type.INLINE_FRAGMENT) return conditionalTypeReader.read(typename, this);
        for (ResponseField.Condition condition : field.conditions()) {
            if (condition instanceof ResponseField.TypeNameCondition
                    && ((ResponseField.TypeNameCondition) condition).typeName().equals(typename)) {
                return conditionalTypeReader.read(typename, this);
            }
        }
        return null;
    }

    private static String string(Object value) {
        return value == null ? null : value.toString();
    }

    /** One value of the answer (null for JSON null): a list item, or a field's value. */
    private static final class Item implements ListItemReader {
        private final Object value;

        Item(Object value) {
            this.value = value == JSONObject.NULL ? null : value;
        }

        @Override public String readString() { return string(value); }
        @Override public Integer readInt() { return value == null ? null : ((Number) value).intValue(); }
        @Override public Long readLong() { return value == null ? null : ((Number) value).longValue(); }
        @Override public Double readDouble() { return value == null ? null : ((Number) value).doubleValue(); }
        @Override public Boolean readBoolean() { return (Boolean) value; }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T readCustomType(ScalarType scalarType) {
            return (T) string(value);
        }

        @Override
        public <T> T readObject(ObjectReader<T> objectReader) {
            return value == null ? null : objectReader.read(new JsonResponseReader((JSONObject) value));
        }

        @Override
        public <T> List<T> readList(ListReader<T> listReader) {
            if (value == null) return null;
            JSONArray array = (JSONArray) value;
            List<T> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Item item = new Item(array.opt(i));
                list.add(item.value == null ? null : listReader.read(item));
            }
            return list;
        }
    }
}
