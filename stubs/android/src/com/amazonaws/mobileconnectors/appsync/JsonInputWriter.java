// Part of the AWSAppSyncClient stand-in (AWS AppSync SDK): writes an operation's variables, as its
// InputFieldMarshaller gives them (nested input objects, lists; enums come as their names), into JSON.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.ScalarType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

final class JsonInputWriter implements InputFieldWriter {
    private final JSONObject json = new JSONObject();

    static JSONObject write(InputFieldMarshaller marshaller) throws IOException {
        JsonInputWriter writer = new JsonInputWriter();
        marshaller.marshal(writer);
        return writer.json;
    }

    private static JSONArray array(ListWriter listWriter) throws IOException {
        JSONArray array = new JSONArray();
        listWriter.write(new ListItemWriter() {
            private void add(Object value) {
                array.put(value == null ? JSONObject.NULL : value);
            }

            @Override public void writeString(String value) { add(value); }
            @Override public void writeInt(Integer value) { add(value); }
            @Override public void writeLong(Long value) { add(value); }
            @Override public void writeDouble(Double value) { add(value); }
            @Override public void writeBoolean(Boolean value) { add(value); }
            @Override public void writeCustom(ScalarType scalarType, Object value) { add(value); }

            @Override
            public void writeObject(InputFieldMarshaller marshaller) throws IOException {
                add(marshaller == null ? null : write(marshaller));
            }
        });
        return array;
    }

    private void put(String name, Object value) throws IOException {
        try {
            json.put(name, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    @Override public void writeString(String name, String value) throws IOException { put(name, value); }
    @Override public void writeInt(String name, Integer value) throws IOException { put(name, value); }
    @Override public void writeLong(String name, Long value) throws IOException { put(name, value); }
    @Override public void writeDouble(String name, Double value) throws IOException { put(name, value); }
    @Override public void writeBoolean(String name, Boolean value) throws IOException { put(name, value); }
    /**
     * The value is put into the JSON exactly as given, with no custom scalar adapter applied,
     * unlike Apollo's own input writer, which encodes custom scalars through the adapter
     * registered for that type.
     */
    @Override public void writeCustom(String name, ScalarType scalarType, Object value) throws IOException { put(name, value); }

    @Override
    public void writeObject(String name, InputFieldMarshaller marshaller) throws IOException {
        put(name, marshaller == null ? null : write(marshaller));
    }

    @Override
    public void writeList(String name, ListWriter listWriter) throws IOException {
        put(name, listWriter == null ? null : array(listWriter));
    }
}
