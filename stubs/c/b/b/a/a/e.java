// Stand-in for the Mobile Ads SDK's obfuscated ad request and its builder; it reaches no network.
package c.b.b.a.a;

public class e {
    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
