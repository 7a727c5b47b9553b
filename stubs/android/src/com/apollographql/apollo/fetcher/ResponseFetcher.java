// Stand-in for Apollo Android's com.apollographql.apollo.fetcher.ResponseFetcher (runtime of the AWS AppSync
// SDK): a cache policy; the ones there are live in AppSyncResponseFetchers.
package com.apollographql.apollo.fetcher;

public interface ResponseFetcher {
}
