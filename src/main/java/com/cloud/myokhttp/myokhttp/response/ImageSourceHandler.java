/*
 * Callback that receives a loaded response as raw bytes.
 */
package com.cloud.myokhttp.myokhttp.response;

public interface ImageSourceHandler {
    public void success(byte[] response);
}
