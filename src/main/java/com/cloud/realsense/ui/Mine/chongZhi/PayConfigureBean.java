/*
 * Carries the recharge configuration reply: a code and message envelope around one data block that
 * holds banner image strings, price tiles and payment types. Nothing in these classes assigns a
 * field, so each value comes from outside and stays at its default, null or zero, when the reply
 * lacks it.
 */
package com.cloud.realsense.ui.Mine.chongZhi;

import java.util.ArrayList;

/**
 * recharge/configure_t: banners, price tiles and pay types.
 */
public class PayConfigureBean {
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
        private ArrayList<String> banner_list;
        private ArrayList<StandardsBean> standards_list;
        private ArrayList<PayTypeBean> pay_type;

        public ArrayList<String> getBanner_list() {
            return banner_list;
        }

        public ArrayList<StandardsBean> getStandards_list() {
            return standards_list;
        }

        public ArrayList<PayTypeBean> getPay_type() {
            return pay_type;
        }
    }

    /**
     * One price tile; id, title and price are all strings, so any arithmetic on price needs
     * parsing first.
     */
    public static class StandardsBean {
        private String id;
        private String title;
        private String price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class PayTypeBean {
        private String title;
        private String pay_sign;

        public String getTitle() {
            return title;
        }

        public String getPay_sign() {
            return pay_sign;
        }
    }
}
