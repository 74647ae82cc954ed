// Stand-in for the Mobile Ads SDK's obfuscated feature flag, holding its default value.
package c.b.b.a.e.a;

public class p<T> {
    public final T a;

    public p(T defaultValue) {
        a = defaultValue;
    }
}
