// Stand-in for the AWS AppSync SDK's com.amazonaws.mobileconnectors.appsync.sigv4.BasicCognitoUserPoolsAuthProvider:
// supplies the token of the sign-in kept by the AWSMobileClient stand-in.
package com.amazonaws.mobileconnectors.appsync.sigv4;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

public class BasicCognitoUserPoolsAuthProvider {
    public BasicCognitoUserPoolsAuthProvider(CognitoUserPool userPool) {
    }

    public String getLatestAuthToken() {
        return AWSMobileClient.getInstance().getToken();
    }
}
