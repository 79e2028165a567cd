/*
 * Holds a space's details in a code and message envelope: its name, do_business value, car and
 * space introductions, online and driving car counts, a list of banner image addresses, a list of
 * bills and one bill time result.
 */
package com.cloud.realsense.ui.home.ChangDi;

import java.util.ArrayList;

/**
 * space/spaceInfo: a space, its banner and its bills.
 */
public class SpaceInfoBean {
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
        private String space_name;
        private String do_business;
        private String car_intr;
        private String space_intr;
        /**
         * Car counts arrive as strings; parse them before any arithmetic or comparison.
         */
        private String online_car_count;
        private String driving_car_count;
        private ArrayList<BannerBean> banner_list;
        private ArrayList<BillBean> bill_list;
        /**
         * Stays null when the reply lacks it, like every other unset field here.
         */
        private BillTimeResult bill_time_result;

        public String getSpace_name() {
            return space_name;
        }

        public String getDo_business() {
            return do_business;
        }

        public String getCar_intr() {
            return car_intr;
        }

        public String getSpace_intr() {
            return space_intr;
        }

        public String getOnline_car_count() {
            return online_car_count;
        }

        public String getDriving_car_count() {
            return driving_car_count;
        }

        public ArrayList<BannerBean> getBanner_list() {
            return banner_list;
        }

        public ArrayList<BillBean> getBill_list() {
            return bill_list;
        }

        public BillTimeResult getBill_time_result() {
            return bill_time_result;
        }
    }

    public static class BannerBean {
        private String file_url;

        public String getFile_url() {
            return file_url;
        }
    }

    /**
     * One bill option: an id with its times and energy, both strings.
     */
    public static class BillBean {
        private String id;
        private String times;
        private String energy;

        public String getId() {
            return id;
        }

        public String getTimes() {
            return times;
        }

        public String getEnergy() {
            return energy;
        }
    }

    /**
     * A single id and min_energy pair kept apart from bill_list; nothing here ties its id to a
     * BillBean id.
     */
    public static class BillTimeResult {
        private String id;
        private String min_energy;

        public String getId() {
            return id;
        }

        public String getMin_energy() {
            return min_energy;
        }
    }
}
