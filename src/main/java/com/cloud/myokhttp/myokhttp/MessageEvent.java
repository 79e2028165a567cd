package com.cloud.myokhttp.myokhttp;

/**
 * EventBus event. "1": the login has expired; "0": a WeChat payment succeeded.
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
