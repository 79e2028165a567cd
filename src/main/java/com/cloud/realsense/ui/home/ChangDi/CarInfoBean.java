/*
 * Holds one page of cars for a space plus the user's unfinished drive there, wrapped in a code and
 * message envelope. Each car carries its picture, name, status, charge and driving minutes as
 * strings, plus a local select flag that starts false and changes only through setSelect, the one
 * setter in these classes.
 */
package com.cloud.realsense.ui.home.ChangDi;

import java.util.List;

/**
 * car/carList: one page of a space's cars and the user's unfinished drive there.
 */
public class CarInfoBean {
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
        private List<CarBean> list;
        /**
         * Stays null when the reply has no unfinished block, so callers check before reading it.
         */
        private UnfinishedBean unfinished;

        public List<CarBean> getList() {
            return list;
        }

        public UnfinishedBean getUnfinished() {
            return unfinished;
        }
    }

    public static class CarBean {
        private String id;
        private String car_img;
        private String car_name;
        private String status;
        private String electric;
        private String drive_mins;
        /**
         * Starts false; setSelect is the only way code changes it, so a single-choice list has to
         * clear the previously chosen car itself.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getCar_img() {
            return car_img;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getStatus() {
            return status;
        }

        public String getElectric() {
            return electric;
        }

        public String getDrive_mins() {
            return drive_mins;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * The unfinished drive: its status, car id and name, time left, bill type and energy, all
     * strings that a caller must parse before comparing or counting.
     */
    public static class UnfinishedBean {
        private String unfinished_status;
        private String car_id;
        private String car_name;
        private String left_time;
        private String bill_type_id;
        private String energy;

        public String getUnfinished_status() {
            return unfinished_status;
        }

        public String getCar_id() {
            return car_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getLeft_time() {
            return left_time;
        }

        public String getBill_type_id() {
            return bill_type_id;
        }

        public String getEnergy() {
            return energy;
        }
    }
}
