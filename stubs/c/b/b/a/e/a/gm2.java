// Stand-in for the Mobile Ads SDK's obfuscated interstitial state.
package c.b.b.a.e.a;

public class gm2 {
    /** The loaded ad, or null before the first request. */
    public nk2 e;
    public String adUnitId;
}
