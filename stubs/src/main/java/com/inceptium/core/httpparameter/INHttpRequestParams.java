// Stand-in for the Inceptium server's class INHttpRequestParams: the request's parameters.
package com.inceptium.core.httpparameter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

public class INHttpRequestParams {

    private final Map<String, String> params;

    /** The values as they come in the request, URL-encoded. */
    public INHttpRequestParams(Map<String, String> params) {
        this.params = params;
    }

    public String getNoNullParamValue(String name) throws UnsupportedEncodingException {
        String value = params.get(name);
        return value == null ? "" : URLDecoder.decode(value, "UTF-8");
    }
}
