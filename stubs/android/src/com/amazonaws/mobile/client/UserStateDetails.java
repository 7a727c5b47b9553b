// Stand-in for the AWS Mobile Client's com.amazonaws.mobile.client.UserStateDetails (AWS Android SDK).
package com.amazonaws.mobile.client;

public class UserStateDetails {
    private final UserState userState;

    public UserStateDetails(UserState userState) {
        this.userState = userState;
    }

    public UserState getUserState() {
        return userState;
    }
}
