// Stand-in for the Mobile Ads SDK's obfuscated log, written to the framework's Log.
package c.b.b.a.a.w;

import android.util.Log;

public class a_2 {
    private static final String TAG = "Ads";

    public static void A2(String message) {
        Log.w(TAG, message);
    }

    public static void o2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void s2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
