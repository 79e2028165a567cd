/*
 * Gson target for replies with code, msg and a data object holding token and openid;
 * CancelAccountActivity reuses it and reads only code and msg.
 */
package com.cloud.realsense.ui.Login.ui.login;

public class LoginResultBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String openid;

        public String getToken() {
            return token;
        }

        public String getOpenid() {
            return openid;
        }
    }
}
