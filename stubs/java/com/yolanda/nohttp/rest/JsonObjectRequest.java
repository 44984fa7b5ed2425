// Stand-in for NoHttp (not served): a request whose reply body is parsed as an org.json JSONObject.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.error.ParseError;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends Request<JSONObject> {

    public JsonObjectRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    protected JSONObject parseResponse(String body) throws ParseError {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            throw new ParseError("not a JSON object: " + body, e);
        }
    }
}
