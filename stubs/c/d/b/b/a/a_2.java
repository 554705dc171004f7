// Stand-in for the mobile ads SDK's ad error (an ad service: not rebuilt).
package c.d.b.b.a;

public class a_2 {}
