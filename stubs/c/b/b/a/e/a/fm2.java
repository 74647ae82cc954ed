// Stand-in for the Mobile Ads SDK's obfuscated settings manager: it keeps the start-up state that
// MainActivity reads under its lock. Nothing reaches a network.
package c.b.b.a.e.a;

import android.content.Context;

import c.b.b.a.a.x.b_2;
import c.b.b.a.a.x.c_2;

import java.util.ArrayList;

public class fm2 {
    private static fm2 instance;

    /** Listeners waiting for start-up to finish. */
    public final ArrayList<c_2> a = new ArrayList<>();
    public final Object b = new Object();
    public bl2 c_4;
    /** Start-up is in progress. */
    public boolean d;
    /** Start-up has finished. */
    public boolean e;
    public b_2 h;

    public static synchronized fm2 e() {
        if (instance == null) {
            instance = new fm2();
        }
        return instance;
    }

    /** The start-up status. */
    public b_2 a() {
        return h;
    }

    /** The SDK version. */
    public String b() {
        return "stand-in";
    }

    /** Connects to the (stand-in) ads service. */
    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new bl2();
        }
    }

    /** The service's start-up callback. */
    public class a_2 {
        public a_2(Object unused) {
        }
    }
}
