// Stand-in for Volley's shrunk Response listeners: the app's names for them, handed on by c.c.b.w.i.
package c.c.b;

public class p {
    public interface b_2 { void a(Object response); }
    public interface a_2 { void a(t error); }
}
