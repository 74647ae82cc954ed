// Stand-in for the Mobile Ads SDK's obfuscated initialization status.
package c.b.b.a.a.x;

public interface b_2 {
}
