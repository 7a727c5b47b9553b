// Stand-in for the AWS Mobile Client's com.amazonaws.mobile.client.UserState (AWS Android SDK).
package com.amazonaws.mobile.client;

public enum UserState {
    SIGNED_IN,
    SIGNED_OUT
}
