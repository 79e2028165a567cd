package com.alivc.rtc;

/**
 * Stand-in for the Aliyun RTC SDK's join credentials (not served).
 */
public class AliRtcAuthInfo {
    public String appId;
    public String channelId;
    public String userId;
    public String nonce;
    public long timestamp;
    public String token;
    public String[] gslb;
}
