// Stand-in for the Mobile Ads SDK's obfuscated mediation adapter creator.
package c.b.b.a.e.a;

public class hb {
}
