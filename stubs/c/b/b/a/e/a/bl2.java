// Stand-in for the Mobile Ads SDK's obfuscated ads service; it does nothing.
package c.b.b.a.e.a;

import android.os.RemoteException;

import c.b.b.a.c.b_2;

public class bl2 {
    public void d1(fm2.a_2 callback) throws RemoteException {
    }

    public void i4(hb adapterCreator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
    }

    public void b6(String appId, b_2<?> initCallback) throws RemoteException {
    }
}
