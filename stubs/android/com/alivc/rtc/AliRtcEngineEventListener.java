package com.alivc.rtc;

/**
 * Stand-in for the Aliyun RTC SDK's engine events (not served), called on the engine's own thread.
 */
public abstract class AliRtcEngineEventListener {
    public void onJoinChannelResult(int result, String channel, int elapsed) {
    }

    public void onNetworkQualityChanged(String uid, AliRtcEngine.AliRtcNetworkQuality upQuality,
                                        AliRtcEngine.AliRtcNetworkQuality downQuality) {
    }

    public void onOccurError(int error, String msg) {
    }
}
