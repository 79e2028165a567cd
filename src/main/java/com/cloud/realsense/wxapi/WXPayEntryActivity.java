/*
 * Receives WeChat's payment answer. onCreate has no layout: it hands the intent to the SDK and
 * then calls finish whatever the answer is. onResp ignores answers of other command types. It
 * posts MessageEvent("0") on the default EventBus when payment succeeds, and otherwise shows a
 * cancel or failure toast.
 */
package com.cloud.realsense.wxapi;

import android.os.Bundle;

import com.cloud.myokhttp.myokhttp.MessageEvent;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调：支付成功时发出 MessageEvent("0")，充值页面据此关闭。
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WxLogin.APP_ID, false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay answers are handled; any other command type gets no event and no toast.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new MessageEvent("0"));
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtils.showShort(this, "已取消支付");
        } else {
            ToastUtils.showShort(this, "支付失败");
        }
    }
}
