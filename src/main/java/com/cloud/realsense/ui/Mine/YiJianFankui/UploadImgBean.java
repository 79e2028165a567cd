/*
 * Gson target whose data holds a single img_url string; getData returns null when the reply has no
 * data object.
 */
package com.cloud.realsense.ui.Mine.YiJianFankui;

/**
 * index/uploadImg: the URL of the stored image.
 */
public class UploadImgBean {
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
        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }
}
