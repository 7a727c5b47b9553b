// Stand-in for Apollo Android's com.apollographql.apollo.GraphQLCall (runtime of the AWS AppSync SDK):
// a call that is enqueued and answers its Callback off the main thread.
package com.apollographql.apollo;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

public interface GraphQLCall<T> {
    /** A null callback runs the call and drops its outcome. */
    void enqueue(Callback<T> callback);

    abstract class Callback<T> {
        /** May run twice for CACHE_AND_NETWORK: the cached answer (fromCache()) first, then the network one. */
        public abstract void onResponse(Response<T> response);

        public abstract void onFailure(ApolloException e);
    }
}
