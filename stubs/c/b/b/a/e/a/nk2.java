// Stand-in for the Mobile Ads SDK's obfuscated loaded ad.
package c.b.b.a.e.a;

import android.os.RemoteException;

public class nk2 {
    /** Ready to show; showing it uses it up. */
    public boolean ready = true;

    public boolean d0() throws RemoteException {
        return ready;
    }
}
