// Stand-in for the Mobile Ads SDK's obfuscated feature flags; each flag keeps its default.
package c.b.b.a.e.a;

import android.content.Context;

public class d0 {
    /** Whether the SDK's start-up is available; the stand-in has no service, so it is not. */
    public static final p<Boolean> G2 = new p<>(false);

    /** Loads the flags for the app. */
    public static void a(Context context) {
    }

    public <T> T a(p<T> flag) {
        return flag.a;
    }
}
