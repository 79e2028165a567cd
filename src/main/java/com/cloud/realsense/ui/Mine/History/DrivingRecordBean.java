/*
 * Gson target for a page of drives. HistoryActivity treats code 200 as success, appends data.list,
 * and takes an empty or missing list as the last page.
 */
package com.cloud.realsense.ui.Mine.History;

import java.util.List;

/**
 * user/drivingRecord: one page of finished drives.
 */
public class DrivingRecordBean {
    /**
     * Stays 0 when the field is absent, which HistoryActivity handles like any non-200 code by
     * showing msg.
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
        private List<DataItemBean> list;

        public List<DataItemBean> getList() {
            return list;
        }
    }

    /**
     * Every field is a string as sent, so HistoryAdapter prints drive_mins and energy unformatted
     * and hands car_img to Glide as given.
     */
    public static class DataItemBean {
        private String car_img;
        private String space_name;
        private String car_name;
        private String create_time;
        private String drive_mins;
        private String energy;

        public String getCar_img() {
            return car_img;
        }

        public String getSpace_name() {
            return space_name;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDrive_mins() {
            return drive_mins;
        }

        public String getEnergy() {
            return energy;
        }
    }
}
