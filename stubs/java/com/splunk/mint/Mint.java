// Stand-in for the Splunk Mint crash reporter (not served by any registry): keeps the API key it is
// started with and reports nothing anywhere.
package com.splunk.mint;

import android.content.Context;

public final class Mint {
    private static String apiKey;

    private Mint() {
    }

    public static synchronized void initAndStartSession(Context context, String key) {
        apiKey = key;
    }

    public static synchronized String getApiKey() {
        return apiKey;
    }
}
