/*
 * Volley string request that adds one fixed form parameter, "token", to each request. Volley reads
 * getParams when it builds the body of a POST or PUT.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.XCall8.V8.AcallX88.Activity_Connecting_MM;

import java.util.HashMap;
import java.util.Map;

public class TokenRequest extends StringRequest
{
    @Override
    public Map<String, String> getParams() {
        final HashMap<String,String> params=new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        return params;
    }

    public TokenRequest(Activity_Connecting_MM activity, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
    }
}
