/*
 * Handler base for responses delivered as a parsed JSONObject; progress callbacks are ignored by
 * default.
 */
package com.cloud.myokhttp.myokhttp.response;

import org.json.JSONObject;

public abstract class JsonResponseHandler implements IResponseHandler {
    @Override
    public void onProgress(long currentBytes, long totalBytes) {

    }

    public abstract void onSuccess(int statusCode, JSONObject response);

}
