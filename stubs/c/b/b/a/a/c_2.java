// Stand-in for the Mobile Ads SDK's obfuscated ad listener.
package c.b.b.a.a;

public abstract class c_2 {
    /** The ad was closed. */
    public void c() {
    }
}
