// Stand-in for Volley's shrunk VolleyError name: the real error, wrapped.
package c.c.b;

import com.android.volley.VolleyError;

public class t extends VolleyError {
    public t(VolleyError cause) { super(cause); }
}
