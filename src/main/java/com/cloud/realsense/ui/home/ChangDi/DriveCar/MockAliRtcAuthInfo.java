package com.cloud.realsense.ui.home.ChangDi.DriveCar;

import com.alivc.rtc.AliRtcAuthInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Builds the RTC join credentials on the phone: a user id derived from the channel and the user's
 * name, and a token hashed from the app id, app key, channel, user, nonce and timestamp.
 */
public class MockAliRtcAuthInfo {
    public static final String APP_ID = "YOUR_RTC_APP_ID";
    public static final String APP_KEY = "YOUR_RTC_APP_KEY";

    public static String createUserId(String channelId, String userName) throws NoSuchAlgorithmException {
        return sha256(channelId + "/" + userName).substring(0, 16);
    }

    public static AliRtcAuthInfo mockAuthInfo(String channelId, String userId) throws NoSuchAlgorithmException {
        AliRtcAuthInfo info = new AliRtcAuthInfo();
        info.appId = APP_ID;
        info.channelId = channelId;
        info.userId = userId;
        info.nonce = "AK-" + UUID.randomUUID();
        info.timestamp = System.currentTimeMillis() / 1000 + 48 * 3600;
        info.token = sha256(APP_ID + APP_KEY + channelId + userId + info.nonce + info.timestamp);
        info.gslb = new String[]{"https://rgslb.rtc.aliyuncs.com"};
        return info;
    }

    private static String sha256(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%064x", new BigInteger(1, digest));
    }
}
