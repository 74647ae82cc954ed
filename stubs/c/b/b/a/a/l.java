// Stand-in for the Mobile Ads SDK's obfuscated interstitial ad. Nothing reaches a network: a
// request makes an ad ready at once, and showing it uses it up and tells the listener it closed.
package c.b.b.a.a;

import android.content.Context;

import c.b.b.a.e.a.gm2;
import c.b.b.a.e.a.nk2;

public class l {
    public final gm2 a = new gm2();
    private c_2 listener;

    public l(Context context) {
    }

    /** Keeps the ad unit id. */
    public void c(String adUnitId) {
        a.adUnitId = adUnitId;
    }

    /** Loads an ad for the request. */
    public void a(e request) {
        a.e = new nk2();
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad, if any; closing it tells the listener. */
    public void e() {
        if (a.e == null || !a.e.ready) {
            return;
        }
        a.e.ready = false;
        if (listener != null) {
            listener.c();
        }
    }
}
