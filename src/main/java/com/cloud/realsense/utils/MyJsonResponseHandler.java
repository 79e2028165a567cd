/*
 * JSON callback base: a network error becomes onFailure with code 99 and a fixed message, and
 * login-required callbacks do nothing.
 */
package com.cloud.realsense.utils;

import com.cloud.myokhttp.myokhttp.response.JsonResponseHandler;

/**
 * func:网络成功失败回调二次处理封装
 */
public abstract class MyJsonResponseHandler extends JsonResponseHandler {
    @Override
    public void netError() {
        onFailure(99, "网络开小差啦");
    }

    @Override
    public void onGoLogin(int statusCode, String error_msg) {

    }
}
