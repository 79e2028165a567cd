package com.cloud.realsense.ui.home.ChangDi.aliyun.rtcdemo.bean;

import android.view.View;

/**
 * des:会议人员列表bean类
 */
public class ChartUserBean {
    // 用户ID
    public String mUserId;

    // 用户名
    public String mUserName;

    // 是否镜像
    public boolean mIsCameraFlip = false;

    // 是否镜像
    public boolean mIsScreenFlip = false;

    // 摄像头预览SurfaceView
    public View mCameraSurface;

    // 屏幕流预览SurfaceView
    public View mScreenSurface;
}
