// Stand-in for the Mobile Ads SDK's obfuscated start-up callback.
package c.b.b.a.e.a;

import android.content.Context;

public class im2 {
    public im2(fm2 manager, Context context) {
    }
}
