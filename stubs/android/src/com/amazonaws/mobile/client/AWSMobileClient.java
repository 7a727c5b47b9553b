// Stand-in for the AWS Mobile Client (com.amazonaws.mobile.client.AWSMobileClient, AWS Android SDK), the
// Cognito user-pool sign-in: it signs in against the backend stand-in's sign-in endpoints at
// CognitoUserPool.Default.SignInUrl of res/raw/awsconfiguration.json and keeps the signed-in token and user
// name in the app's SharedPreferences file "com.amazonaws.mobile.client" until signOut.
// Callbacks run on a background thread, as with the real client.
package com.amazonaws.mobile.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobile.client.results.ForgotPasswordResult;
import com.amazonaws.mobile.client.results.ForgotPasswordState;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignInState;
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails;
import com.amazonaws.mobile.config.AWSConfiguration;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import com.amazonaws.AmazonServiceException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Callable;

public final class AWSMobileClient {
    private static final AWSMobileClient INSTANCE = new AWSMobileClient();

    private volatile Context context;
    private volatile String signInUrl;
    // The sign-in that waits for a new password, and the user whose password is being reset.
    private volatile String challengeUser;
    private volatile String challengeSession;
    private volatile String resetUser;

    private AWSMobileClient() {
    }

    public static AWSMobileClient getInstance() {
        return INSTANCE;
    }

    /** Answers SIGNED_IN when a sign-in is stored on the device, else SIGNED_OUT. */
    public void initialize(Context context, Callback<UserStateDetails> callback) {
        this.context = context.getApplicationContext();
        run(callback, () -> {
            signInUrl = new AWSConfiguration(this.context).optJsonObject("CognitoUserPool").getString("SignInUrl");
            return new UserStateDetails(getToken() != null ? UserState.SIGNED_IN : UserState.SIGNED_OUT);
        });
    }

    public void signIn(String username, String password, Map<String, String> validationData, Callback<SignInResult> callback) {
        run(callback, () -> signedIn(username,
                post("signIn", new JSONObject().put("username", username).put("password", password))));
    }

    /** Sets the new password that the last signIn asked for. */
    public void confirmSignIn(String newPassword, Callback<SignInResult> callback) {
        String username = challengeUser;
        run(callback, () -> signedIn(username, post("confirmSignIn", new JSONObject().put("username", username)
                .put("session", challengeSession).put("newPassword", newPassword))));
    }

    public void forgotPassword(String username, Callback<ForgotPasswordResult> callback) {
        resetUser = username;
        run(callback, () -> {
            JSONObject answer = post("forgotPassword", new JSONObject().put("username", username));
            return new ForgotPasswordResult(ForgotPasswordState.valueOf(answer.getString("state")),
                    new UserCodeDeliveryDetails(answer.optString("destination"), answer.optString("deliveryMedium")));
        });
    }

    /** Resets the password of the user given to the last forgotPassword. */
    public void confirmForgotPassword(String password, String code, Callback<ForgotPasswordResult> callback) {
        String username = resetUser;
        run(callback, () -> {
            JSONObject answer = post("confirmForgotPassword", new JSONObject().put("username", username)
                    .put("code", code).put("newPassword", password));
            return new ForgotPasswordResult(ForgotPasswordState.valueOf(answer.getString("state")), null);
        });
    }

    public void signOut() {
        challengeUser = null;
        challengeSession = null;
        if (context != null) prefs().edit().clear().commit();
    }

    /** The signed-in token (sent as Authorization by the AppSync stand-in), or null when signed out. */
    public String getToken() {
        return context == null ? null : prefs().getString("token", null);
    }

    private SignInResult signedIn(String username, JSONObject answer) throws Exception {
        SignInState state = SignInState.valueOf(answer.getString("state"));
        if (state == SignInState.NEW_PASSWORD_REQUIRED) {
            challengeUser = username;
            challengeSession = answer.getString("session");
        } else {
            prefs().edit().putString("token", answer.getString("token"))
                    .putString("username", answer.optString("username", username)).commit();
        }
        return new SignInResult(state);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("com.amazonaws.mobile.client", Context.MODE_PRIVATE);
    }

    /** POSTs to SignInUrl/path; a 400 answer becomes an AmazonServiceException carrying its "error" text, as the service errors do. */
    private JSONObject post(String path, JSONObject body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(signInUrl + "/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Content-Type", "application/json");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int code = http.getResponseCode();
        if (code == 400) throw new AmazonServiceException(new JSONObject(read(http.getErrorStream())).getString("error"));
        if (code != 200) throw new IOException("HTTP " + code + " " + http.getResponseMessage());
        return new JSONObject(read(http.getInputStream()));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try (InputStream stream = in) {
            for (int n; (n = stream.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static <R> void run(Callback<R> callback, Callable<R> task) {
        new Thread(() -> {
            R result;
            try {
                result = task.call();
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onResult(result);
        }).start();
    }
}
