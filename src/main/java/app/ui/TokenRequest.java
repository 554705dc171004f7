package app.ui;

import c.c.b.p;
import c.c.b.w.i;

import com.XCall8.V8.AcallX88.Activity_Connecting_MM;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a single token parameter. The activity argument is accepted but not stored.
 */
public class TokenRequest extends i
{
    @Override
    public Map<String, String> g() {
        // A new map is built on each call.
        final HashMap<String,String> params=new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        return params;
    }

    public TokenRequest(Activity_Connecting_MM activity, int method, String url, p.b_2 responseListener, p.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
    }
}
