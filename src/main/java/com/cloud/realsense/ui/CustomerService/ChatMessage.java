package com.cloud.realsense.ui.CustomerService;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A chat between the user and the customer service, as the chat screen keeps it.
 */
public class ChatMessage {

    /**
     * One message: msgType "1" from the service (left), "2" from the user (right); contentType as
     * ChatMessageAdapter's MSG_CONTENT_TYPE_* codes, "5" being the load-more row.
     */
    public static class DataBean implements MultiItemEntity {
        private String msgType;
        private String contentType;
        private String content;

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public int getItemType() {
            if (ChatMessageAdapter.MSG_CONTENT_TYPE_LOAD_MORE.equals(contentType)) {
                return ChatMessageAdapter.TYPE_LOAD_MORE;
            }
            return ChatMessageAdapter.MSG_TYPE_LEFT.equals(msgType) ? ChatMessageAdapter.SEND_LEFT : ChatMessageAdapter.SEND_RIGHT;
        }
    }
}
