// Stand-in for the mobile ads SDK's full-screen ad callback (an ad service: not rebuilt).
package c.d.b.b.a;

public abstract class l {
    /** The ad was dismissed. */
    public void a() {}

    /** The ad failed to show. */
    public void b(a_2 error) {}

    /** The ad was shown. */
    public void c() {}
}
