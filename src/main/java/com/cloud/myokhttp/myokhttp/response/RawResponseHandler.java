/*
 * Handler base for responses delivered as an unparsed String; progress callbacks are ignored.
 */
package com.cloud.myokhttp.myokhttp.response;

public abstract class RawResponseHandler implements IResponseHandler {
    @Override
    public void onProgress(long currentBytes, long totalBytes) {

    }

    public abstract void onSuccess(int statusCode, String response);
}
