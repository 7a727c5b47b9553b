// Stand-in for the AWS Mobile Client's com.amazonaws.mobile.client.results.SignInState (AWS Android SDK).
package com.amazonaws.mobile.client.results;

public enum SignInState {
    DONE,
    NEW_PASSWORD_REQUIRED
}
