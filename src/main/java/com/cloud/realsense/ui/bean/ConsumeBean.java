package com.cloud.realsense.ui.bean;

/**
 * drive/consume: the energy and time left after settling; drive/releaseCar answers with the same envelope.
 */
public class ConsumeBean {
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
        private String energy;
        private String left_time;

        public String getEnergy() {
            return energy;
        }

        public String getLeft_time() {
            return left_time;
        }
    }
}
