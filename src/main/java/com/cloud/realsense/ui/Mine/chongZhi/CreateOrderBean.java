package com.cloud.realsense.ui.Mine.chongZhi;

/**
 * recharge/create_order: pay_data is the Alipay order string or the WeChat Pay request as JSON text.
 */
public class CreateOrderBean {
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
        private String pay_data;

        public String getPay_data() {
            return pay_data;
        }
    }
}
