/*
 * Gson target for a single object: data holds file_img, remark and phone as strings, and getData
 * returns null when the reply carries no data object.
 */
package com.cloud.realsense.ui.Mine.business;

/**
 * business/businessInfo: the cooperation picture, text and contact phone.
 */
public class BusinessBean {
    /**
     * 0 when absent, since Gson leaves missing primitive fields at their default.
     */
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
        private String file_img;
        private String remark;
        private String phone;

        public String getFile_img() {
            return file_img;
        }

        public String getRemark() {
            return remark;
        }

        public String getPhone() {
            return phone;
        }
    }
}
