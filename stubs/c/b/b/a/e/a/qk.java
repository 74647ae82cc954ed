// Stand-in for the Mobile Ads SDK's obfuscated main-thread handler holder.
package c.b.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class qk {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
