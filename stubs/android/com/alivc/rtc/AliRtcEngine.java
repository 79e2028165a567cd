package com.alivc.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;

import org.webrtc.sdk.SophonSurfaceView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Aliyun RTC engine (not served): channels are kept in memory in this process, so
 * participants that join the same channel id meet, see each other on line and learn of each other's
 * camera track (published once a participant has started its preview). No audio or video flows.
 * Events are delivered through the main looper.
 */
public class AliRtcEngine {
    public enum AliRtcRenderMode {AliRtcRenderModeAuto, AliRtcRenderModeStretch}

    public enum AliRtcRotationMode {AliRtcRotationMode_0, AliRtcRotationMode_90}

    public enum AliRtcVideoTrack {AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen, AliRtcVideoTrackBoth}

    public enum AliRtcAudioTrack {AliRtcAudioTrackNo, AliRtcAudioTrackMic}

    public enum AliRtcMuteLocalAudioMode {AliRtcMuteAudioModeDefault}

    public enum AliRtcUserOfflineReason {AliRtcUserOfflineQuit, AliRtcUserOfflineDropped}

    public enum AliRtcNetworkQuality {
        AliRtcNetworkExcellent, AliRtcNetworkGood, AliRtcNetworkPoor, AliRtcNetworkBad,
        AliRtcNetworkVeryBad, AliRtcNetworkDisconnected
    }

    public static class AliRtcVideoCanvas {
        public View view;
        public AliRtcRenderMode renderMode;
        public AliRtcRotationMode rotationMode;
    }

    public static class AliRtcVideoEncoderConfiguration {
        public int frameRate;
    }

    /** Channel id → user id → engine of that participant. */
    private static final Map<String, Map<String, AliRtcEngine>> CHANNELS = new ConcurrentHashMap<>();
    private final Handler events = new Handler(Looper.getMainLooper());

    private AliRtcEngineEventListener listener = new AliRtcEngineEventListener() { };
    private AliRtcEngineNotify notify = new AliRtcEngineNotify() { };
    private final Map<String, AliRtcRemoteUserInfo> remotes = new ConcurrentHashMap<>();
    private String channelId;
    private String userId;
    private String displayName;
    private boolean publishing;
    private boolean micMuted;

    private AliRtcEngine() {
    }

    public static void setH5CompatibleMode(int mode) {
    }

    public static AliRtcEngine getInstance(Context context, String extras) {
        return new AliRtcEngine();
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        this.listener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        this.notify = notify;
    }

    /**
     * Ignored here; the Aliyun SDK applies these settings, such as the frame rate, to the video it
     * encodes.
     */
    public void setVideoEncoderConfiguration(AliRtcVideoEncoderConfiguration configuration) {
    }

    /**
     * Ignored here, so no local preview is drawn; in the Aliyun SDK this binds the canvas's view
     * to the local camera track.
     */
    public void setLocalViewConfig(AliRtcVideoCanvas canvas, AliRtcVideoTrack track) {
    }

    public void setRemoteViewConfig(AliRtcVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
        AliRtcRemoteUserInfo info = remotes.get(uid);
        if (info != null) {
            if (track == AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                info.screenCanvas = canvas;
            } else {
                info.cameraCanvas = canvas;
            }
        }
    }

    public SurfaceView createRenderSurfaceView(Context context) {
        return new SophonSurfaceView(context);
    }

    /** Starts the local camera preview, which this participant publishes while in a channel. */
    public synchronized void startPreview() {
        publishing = true;
        if (channelId != null) {
            for (AliRtcEngine other : others()) {
                other.deliverTrack(userId);
            }
        }
    }

    public void muteLocalMic(boolean mute, AliRtcMuteLocalAudioMode mode) {
        micMuted = mute;
    }

    public synchronized void joinChannel(AliRtcAuthInfo authInfo, String userName) {
        if (channelId != null) {
            return;
        }
        channelId = authInfo.channelId;
        userId = authInfo.userId;
        displayName = userName;
        Map<String, AliRtcEngine> channel = CHANNELS.computeIfAbsent(channelId, id -> new ConcurrentHashMap<>());
        List<AliRtcEngine> before = new ArrayList<>(channel.values());
        channel.put(userId, this);
        for (AliRtcEngine other : before) {
            remotes.put(other.userId, new AliRtcRemoteUserInfo(other.displayName));
            other.remotes.put(userId, new AliRtcRemoteUserInfo(displayName));
        }
        String joined = channelId;
        events.post(() -> listener.onJoinChannelResult(0, joined, 0));
        for (AliRtcEngine other : before) {
            other.deliverOnline(userId);
            if (publishing) {
                other.deliverTrack(userId);
            }
            if (other.publishing) {
                deliverTrack(other.userId);
            }
        }
    }

    public String[] getOnlineRemoteUsers() {
        return remotes.keySet().toArray(new String[0]);
    }

    public AliRtcRemoteUserInfo getUserInfo(String uid) {
        return remotes.get(uid);
    }

    public synchronized void leaveChannel() {
        if (channelId == null) {
            return;
        }
        Map<String, AliRtcEngine> channel = CHANNELS.get(channelId);
        channel.remove(userId);
        for (AliRtcEngine other : channel.values()) {
            other.remotes.remove(userId);
            String left = userId;
            other.events.post(() -> other.notify.onRemoteUserOffLineNotify(left, AliRtcUserOfflineReason.AliRtcUserOfflineQuit));
        }
        remotes.clear();
        channelId = null;
    }

    public void destroy() {
        leaveChannel();
    }

    private List<AliRtcEngine> others() {
        List<AliRtcEngine> others = new ArrayList<>(CHANNELS.get(channelId).values());
        others.remove(this);
        return others;
    }

    private void deliverOnline(String uid) {
        events.post(() -> notify.onRemoteUserOnLineNotify(uid, 0));
    }

    private void deliverTrack(String uid) {
        events.post(() -> notify.onRemoteTrackAvailableNotify(uid, AliRtcAudioTrack.AliRtcAudioTrackMic,
                AliRtcVideoTrack.AliRtcVideoTrackCamera));
    }
}
