// Stand-in for the AWS Mobile Client's com.amazonaws.mobile.client.Callback (AWS Android SDK).
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
