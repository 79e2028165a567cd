/*
 * data is a list here, unlike the other beans, so a reply whose data is an object fails Gson
 * parsing in MyOkHttp, and a reply with no data leaves it null.
 */
package com.cloud.realsense.ui.Mine.YiJianFankui;

import java.util.List;

/**
 * index/labelList: the feedback labels; opinion/addOpinion answers with the same envelope.
 */
public class LabelBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String label_title;

        public String getId() {
            return id;
        }

        public String getLabel_title() {
            return label_title;
        }
    }
}
