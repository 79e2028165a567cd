package com.cloud.myokhttp.myokhttp.response;

/**
 * Base interface for all ResponseHandler when load url.
 *
 */
public interface IResponseHandler {
    /**
     * Callback when progressing.
     *
     * @param currentBytes current bytes loaded.(返回当前上传的大小,字节单位)
     * @param totalBytes   total bytes，(返回总大小,字节单位)
     */
    void onProgress(long currentBytes, long totalBytes);

    /**
     * Callback when load fail
     *
     * @param statusCode http status code
     * @param error_msg  cause
     */
    void onFailure(int statusCode, String error_msg);

    /**
     * Every concrete handler must implement onGoLogin and netError too. The abstract handlers here
     * leave them to subclasses.
     */
    void onGoLogin(int statusCode, String error_msg);

    void netError();
}
