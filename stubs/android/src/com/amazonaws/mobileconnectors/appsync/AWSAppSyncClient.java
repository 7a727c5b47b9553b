// Stand-in for the AWS AppSync SDK's com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient: POSTs each
// operation's document and variables to AppSync.Default.ApiUrl of awsconfiguration.json with the sign-in token
// as Authorization, maps the JSON answer through the operation's ResponseFieldMapper, and keeps answers in a
// cache (the SharedPreferences file "appsync_cache", keyed by document + variables) for the response fetchers.
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.appsync.sigv4.BasicCognitoUserPoolsAuthProvider;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AWSAppSyncClient {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "appsync");
        thread.setDaemon(true);
        return thread;
    });

    private final String apiUrl;
    private final BasicCognitoUserPoolsAuthProvider authProvider;
    private final SharedPreferences cache;

    private AWSAppSyncClient(Builder builder) {
        apiUrl = builder.configuration.optJsonObject("AppSync").optString("ApiUrl");
        authProvider = builder.authProvider;
        cache = builder.context.getSharedPreferences("appsync_cache", Context.MODE_PRIVATE);
    }

    public static Builder builder() {
        return new Builder();
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncQueryCall<T> query(Query<D, T, V> query) {
        return new AppSyncQueryCall<>(this, query, true);
    }

    /** Mutations always go to the network and are not cached. */
    public <D extends Operation.Data, T, V extends Operation.Variables> GraphQLCall<T> mutate(Mutation<D, T, V> mutation) {
        return new AppSyncQueryCall<>(this, mutation, false);
    }

    /** The answer cached for this operation and variables, or null. */
    <T> Response<T> fromCache(Operation operation, JSONObject variables) {
        String answer = cache.getString(operation.queryDocument() + "\n" + variables, null);
        if (answer == null) return null;
        try {
            return toResponse(operation, new JSONObject(answer), true);
        } catch (Exception e) {
            return null;
        }
    }

    /** Sends the operation; an answer with data and no errors is cached when store is set. */
    <T> Response<T> fromNetwork(Operation operation, JSONObject variables, boolean store) throws ApolloException {
        String answer;
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(apiUrl).openConnection();
            http.setRequestMethod("POST");
            http.setRequestProperty("Content-Type", "application/json");
            String token = authProvider == null ? null : authProvider.getLatestAuthToken();
            if (token != null) http.setRequestProperty("Authorization", token);
            http.setDoOutput(true);
            String body = new JSONObject().put("query", operation.queryDocument()).put("variables", variables).toString();
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = http.getResponseCode();
            // Any non-2xx status gives a plain ApolloException in this stub, whereas Apollo raises
            // its subclass ApolloHttpException, which carries the status code.
            if (code < 200 || code >= 300) throw new ApolloException("HTTP " + code + " " + http.getResponseMessage());
            answer = read(http.getInputStream());
        } catch (IOException | JSONException e) {
            throw new ApolloException("Failed to execute http call", e);
        }
        Response<T> response;
        try {
            response = toResponse(operation, new JSONObject(answer), false);
        } catch (JSONException | RuntimeException e) {
            throw new ApolloException("Failed to parse http response", e);
        }
        if (store && response.data() != null && !response.hasErrors()) {
            cache.edit().putString(operation.queryDocument() + "\n" + variables, answer).apply();
        }
        return response;
    }

    @SuppressWarnings("unchecked")
    private static <T> Response<T> toResponse(Operation operation, JSONObject answer, boolean fromCache) throws JSONException {
        List<Error> errors = new ArrayList<>();
        JSONArray list = answer.optJSONArray("errors");
        for (int i = 0; list != null && i < list.length(); i++) {
            // Each error keeps only its message here; locations and custom attributes are always
            // empty, whereas Apollo parses them from the answer.
            errors.add(new Error(list.getJSONObject(i).optString("message"), Collections.<Error.Location>emptyList(),
                    Collections.<String, Object>emptyMap()));
        }
        JSONObject data = answer.optJSONObject("data");
        Object wrapped = data == null ? null
                : operation.wrapData((Operation.Data) operation.responseFieldMapper().map(new JsonResponseReader(data)));
        return Response.<T>builder(operation).data((T) wrapped).errors(errors).fromCache(fromCache).build();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try (InputStream stream = in) {
            for (int n; (n = stream.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    public static class Builder {
        private Context context;
        private AWSConfiguration configuration;
        private BasicCognitoUserPoolsAuthProvider authProvider;

        public Builder context(Context context) {
            this.context = context.getApplicationContext();
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public Builder cognitoUserPoolsAuthProvider(BasicCognitoUserPoolsAuthProvider authProvider) {
            this.authProvider = authProvider;
            return this;
        }

        /** Names the real client's database; the stand-in's cache has one fixed name. */
        public Builder useClientDatabasePrefix(boolean useClientDatabasePrefix) {
            return this;
        }

        public AWSAppSyncClient build() {
            return new AWSAppSyncClient(this);
        }
    }
}
