// Stand-in for the AWS Mobile Client's com.amazonaws.mobile.client.results.SignInResult (AWS Android SDK).
package com.amazonaws.mobile.client.results;

public class SignInResult {
    private final SignInState signInState;

    public SignInResult(SignInState signInState) {
        this.signInState = signInState;
    }

    public SignInState getSignInState() {
        return signInState;
    }
}
