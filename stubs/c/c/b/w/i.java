// Stand-in for Volley's shrunk StringRequest name: hands the request and its listeners on to Volley.
package c.c.b.w;

import c.c.b.p;
import c.c.b.t;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

public class i extends StringRequest {
    public i(int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, listener::a, error -> errorListener.a(new t(error)));
    }

    /** The form fields of a POST; none by default. */
    public Map<String, String> g() { return null; }

    @Override
    protected Map<String, String> getParams() { return g(); }
}
