/*
 * A field that a reply does not send stays null, so the profile getters and the agreement getters
 * are each filled only by their own request.
 */
package com.cloud.realsense.ui.Mine;

/**
 * user/userinfo and index/agreement: the profile fields and the agreement URLs share one data class.
 */
public class UserInfoBean {
    /**
     * Stays 0 when a reply has no code field.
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
        private String id;
        private String username;
        private String nickname;
        private String avatar;
        private String phone;
        /**
         * energy and registerDays arrive as strings, not numbers, so any arithmetic needs parsing
         * first.
         */
        private String energy;
        private String registerDays;
        /**
         * These two names match the preferences keys user_agreement and privacy_agreement that
         * SettingActivity reads its URLs from.
         */
        private String user_agreement;
        private String privacy_agreement;
        private String purchase_notes;
        private String recharge_agreement;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public String getEnergy() {
            return energy;
        }

        public String getRegisterDays() {
            return registerDays;
        }

        public String getUser_agreement() {
            return user_agreement;
        }

        public String getPrivacy_agreement() {
            return privacy_agreement;
        }

        public String getPurchase_notes() {
            return purchase_notes;
        }

        public String getRecharge_agreement() {
            return recharge_agreement;
        }
    }
}
