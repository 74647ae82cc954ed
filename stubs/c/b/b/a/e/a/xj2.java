// Stand-in for the Mobile Ads SDK's obfuscated registry that hands out the flag reader.
package c.b.b.a.e.a;

public class xj2 {
    public static final xj2 j = new xj2();
    public final d0 f = new d0();
}
