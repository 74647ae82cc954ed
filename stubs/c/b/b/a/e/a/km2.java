// Stand-in for the Mobile Ads SDK's obfuscated start-up status used when start-up is not
// available.
package c.b.b.a.e.a;

import c.b.b.a.a.x.b_2;

public class km2 implements b_2 {
    public km2(fm2 manager) {
    }
}
