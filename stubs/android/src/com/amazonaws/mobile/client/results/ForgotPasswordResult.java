// Stand-in for the AWS Mobile Client's com.amazonaws.mobile.client.results.ForgotPasswordResult (AWS Android SDK).
package com.amazonaws.mobile.client.results;

public class ForgotPasswordResult {
    private final ForgotPasswordState state;
    private final UserCodeDeliveryDetails parameters;

    public ForgotPasswordResult(ForgotPasswordState state, UserCodeDeliveryDetails parameters) {
        this.state = state;
        this.parameters = parameters;
    }

    public ForgotPasswordState getState() {
        return state;
    }

    /** Where the reset code went; null once the reset is DONE. */
    public UserCodeDeliveryDetails getParameters() {
        return parameters;
    }
}
