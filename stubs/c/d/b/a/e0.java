// Stand-in type of the video player library (not served).
package c.d.b.a;

public class e0 {}
