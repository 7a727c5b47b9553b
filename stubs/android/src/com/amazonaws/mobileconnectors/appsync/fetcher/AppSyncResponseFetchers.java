// Stand-in for the AWS AppSync SDK's com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers:
// the cache policies that AppSyncQueryCall carries out.
package com.amazonaws.mobileconnectors.appsync.fetcher;

import com.apollographql.apollo.fetcher.ResponseFetcher;

public enum AppSyncResponseFetchers implements ResponseFetcher {
    /** The cached answer, or a failure when there is none. */
    CACHE_ONLY,
    /** The network answer (which is cached). */
    NETWORK_ONLY,
    /** The cached answer if there is one, else the network one. */
    CACHE_FIRST,
    /** The network answer, or the cached one when the network fails. */
    NETWORK_FIRST,
    /** The cached answer if there is one, then the network one. */
    CACHE_AND_NETWORK
}
