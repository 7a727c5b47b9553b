// Stand-in for the AWS Mobile Client's com.amazonaws.mobile.client.results.ForgotPasswordState (AWS Android SDK).
package com.amazonaws.mobile.client.results;

public enum ForgotPasswordState {
    CONFIRMATION_CODE,
    DONE
}
