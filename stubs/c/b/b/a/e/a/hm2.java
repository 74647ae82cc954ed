// Stand-in for the Mobile Ads SDK's obfuscated task that ends start-up and hands its status to
// the listener.
package c.b.b.a.e.a;

import c.b.b.a.a.x.c_2;

public class hm2 implements Runnable {
    private final fm2 manager;
    private final c_2 listener;

    public hm2(fm2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
        }
        listener.a(manager.h);
    }
}
