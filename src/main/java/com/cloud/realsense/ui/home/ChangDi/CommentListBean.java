/*
 * Holds one page of comments for a space inside a code and message envelope; each comment gives
 * its text, author name and creation time as strings.
 */
package com.cloud.realsense.ui.home.ChangDi;

import java.util.List;

/**
 * comment/commentList: one page of a space's comments; comment/addComment answers with the same envelope.
 */
public class CommentListBean {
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
         * Stays null when the reply has no list, so callers check before iterating.
         */
        private List<CommentBean> list;

        public List<CommentBean> getList() {
            return list;
        }
    }

    public static class CommentBean {
        private String content;
        private String username;
        private String create_time;

        public String getContent() {
            return content;
        }

        public String getUsername() {
            return username;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
