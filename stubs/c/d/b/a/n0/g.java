// Stand-in type of the video player library (not served).
package c.d.b.a.n0;

public class g {}
