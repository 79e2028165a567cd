/*
 * Holds a drive's details in a code and message envelope: its number; the device name, secret and
 * product key, the same three values MQTTUtils.initConnect takes; the car's device name and name;
 * and the end time, time left and energy left.
 */
package com.cloud.realsense.ui.home.ChangDi.Dialog;

/**
 * drive/continueDrive: the drive, its device credentials and its time and energy left; drive/driveStart answers with the same envelope.
 */
public class DriveInfoBean {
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

    /**
     * Every value is a string, times included, so time and energy left need parsing before any
     * countdown or comparison.
     */
    public static class DataBean {
        private String drive_no;
        private String deviceName;
        private String deviceSecret;
        private String productKey;
        private String car_deviceName;
        private String car_name;
        private String end_time;
        private String left_time;
        private String left_energy;

        public String getDrive_no() {
            return drive_no;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceSecret() {
            return deviceSecret;
        }

        public String getProductKey() {
            return productKey;
        }

        public String getCar_deviceName() {
            return car_deviceName;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getLeft_time() {
            return left_time;
        }

        public String getLeft_energy() {
            return left_energy;
        }
    }
}
