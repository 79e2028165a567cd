/*
 * Gson target for one page of records: code and msg form the envelope, and data.list holds the
 * items, each keeping create_time, type and num as strings.
 */
package com.cloud.realsense.ui.Mine.EnergyDetail;

import java.util.List;

/**
 * user/energyDetail: one page of energy records.
 */
public class EnergyDetailBean {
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
        /**
         * Null when the reply has no list field, because Gson leaves missing fields at their
         * defaults.
         */
        private List<DataItemBean> list;

        public List<DataItemBean> getList() {
            return list;
        }
    }

    public static class DataItemBean {
        private String create_time;
        private String type;
        private String num;

        public String getCreate_time() {
            return create_time;
        }

        public String getType() {
            return type;
        }

        public String getNum() {
            return num;
        }
    }
}
