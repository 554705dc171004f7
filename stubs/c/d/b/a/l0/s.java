// Stand-in type of the video player library (not served).
package c.d.b.a.l0;

public class s {}
