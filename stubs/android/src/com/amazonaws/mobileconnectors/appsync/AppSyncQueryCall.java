// Stand-in for the AWS AppSync SDK's com.amazonaws.mobileconnectors.appsync.AppSyncQueryCall (and its mutation
// call): runs one operation on the client's executor, following the chosen AppSyncResponseFetchers policy.
package com.amazonaws.mobileconnectors.appsync;

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.fetcher.ResponseFetcher;

import org.json.JSONObject;

public final class AppSyncQueryCall<T> implements GraphQLCall<T> {
    private final AWSAppSyncClient client;
    private final Operation operation;
    private final boolean query;
    private ResponseFetcher fetcher = AppSyncResponseFetchers.CACHE_FIRST;

    AppSyncQueryCall(AWSAppSyncClient client, Operation operation, boolean query) {
        this.client = client;
        this.operation = operation;
        this.query = query;
    }

    /**
     * Sets the fetcher on this call and returns it, unchecked; Apollo's call instead returns a new
     * copy that carries the fetcher.
     */
    public AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher) {
        this.fetcher = fetcher;
        return this;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        // Enqueuing this call again runs it again, unlike Apollo, which throws once a call has
        // been executed.
        AWSAppSyncClient.EXECUTOR.execute(() -> run(callback));
    }

    private void run(Callback<T> callback) {
        ResponseFetcher policy = query ? fetcher : AppSyncResponseFetchers.NETWORK_ONLY;
        JSONObject variables;
        try {
            variables = JsonInputWriter.write(operation.variables().marshaller());
        } catch (Exception e) {
            fail(callback, new ApolloException("Failed to write the operation variables", e));
            return;
        }
        Response<T> cached = policy == AppSyncResponseFetchers.CACHE_ONLY || policy == AppSyncResponseFetchers.CACHE_FIRST
                || policy == AppSyncResponseFetchers.CACHE_AND_NETWORK ? client.<T>fromCache(operation, variables) : null;
        if (cached != null) {
            respond(callback, cached);
            if (policy != AppSyncResponseFetchers.CACHE_AND_NETWORK) return;
        } else if (policy == AppSyncResponseFetchers.CACHE_ONLY) {
            fail(callback, new ApolloException("Cache miss for operation " + operation.name().name()));
            return;
        }
        Response<T> response;
        try {
            response = client.fromNetwork(operation, variables, query);
        } catch (ApolloException e) {
            Response<T> fallback = policy == AppSyncResponseFetchers.NETWORK_FIRST ? client.<T>fromCache(operation, variables) : null;
            if (fallback != null) respond(callback, fallback);
            // CACHE_AND_NETWORK reports a failure only when there was no cached answer either.
            else if (cached == null) fail(callback, e);
            return;
        }
        respond(callback, response);
    }

    private static <T> void respond(Callback<T> callback, Response<T> response) {
        if (callback != null) callback.onResponse(response);
    }

    private static <T> void fail(Callback<T> callback, ApolloException e) {
        if (callback != null) callback.onFailure(e);
    }
}
