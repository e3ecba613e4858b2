package com.elbetec.merchant.config;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Blocking GET with Basic auth; call it off the main thread.
 */
public class OkHttpCaller {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Returns the response body, or null when the server answers with an error status.
     */
    public static String staticGet(String url, String user, String password) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .header("Authorization", Credentials.basic(user, password))
                .header("Accept", "application/json")
                .build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            return body.string();
        }
    }
}
