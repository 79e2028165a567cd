/*
 * Holds the home screen reply in a code and message envelope: a banner list and a list of space
 * cards, both of the same item type. Each item can carry a space id and name, an image address, a
 * status, a tip, space info, and a video address with its cover image.
 */
package com.cloud.realsense.ui.home;

import java.util.ArrayList;

/**
 * index/defaultindex: the home banner and the space cards.
 */
public class HomeResultBean {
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
         * Both lists share ItemBean, so any field an entry lacks in the reply stays null.
         */
        private ArrayList<ItemBean> banner_list;
        private ArrayList<ItemBean> space_img_list;

        public ArrayList<ItemBean> getBanner_list() {
            return banner_list;
        }

        public ArrayList<ItemBean> getSpace_img_list() {
            return space_img_list;
        }
    }

    public static class ItemBean {
        private String space_id;
        private String space_name;
        private String img_url;
        private String status;
        private String tip_des;
        private String space_info;
        /**
         * video_url and video_img are separate strings; either can be null without the other.
         */
        private String video_url;
        private String video_img;

        public String getSpace_id() {
            return space_id;
        }

        public String getSpace_name() {
            return space_name;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getStatus() {
            return status;
        }

        public String getTip_des() {
            return tip_des;
        }

        public String getSpace_info() {
            return space_info;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getVideo_img() {
            return video_img;
        }
    }
}
