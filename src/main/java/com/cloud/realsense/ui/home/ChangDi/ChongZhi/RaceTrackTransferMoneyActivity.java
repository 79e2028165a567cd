/*
 * Lets the user pay for an energy package by picking one of two payment rows and then creating an
 * order on the server. initData reads the package id and energy amount from the intent and fetches
 * the pay configuration. Entries from that configuration make the matching rows visible and store
 * each entry's pay_sign as the row's tag. Row clicks record curPayType and curPayTypeId, and the
 * pay button calls createOrder. The order's pay_data goes either to the WeChat SDK or to the
 * Alipay PayTask. An Alipay "9000" result arriving through mHandler, or an EventBus MessageEvent
 * whose message is "0", ends the screen with RESULT_OK.
 */
package com.cloud.realsense.ui.home.ChangDi.ChongZhi;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alipay.sdk.app.PayTask;
import com.cloud.myokhttp.myokhttp.MessageEvent;
import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.R;
import com.cloud.realsense.databinding.ActivityRaceTrackTransferMoneyBinding;
import com.cloud.realsense.ui.Mine.chongZhi.CreateOrderBean;
import com.cloud.realsense.ui.Mine.chongZhi.PayConfigureBean;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.PayResult;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RaceTrackTransferMoneyActivity extends BaseActivity {
    private ActivityRaceTrackTransferMoneyBinding binding;
    private RelativeLayout wxRl,zfbRl;
    /**
     * Holds "wx" or "zfb" once a row is tapped. createOrder branches on it, and while it is "" the
     * pay button refuses to create an order.
     */
    private String curPayType = "";
    /**
     * Copied from the tapped row's tag, which initPayTypeView sets to that entry's pay_sign. It is
     * sent to the server as pay_sign.
     */
    private String curPayTypeId = "";
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Receives the result map that the background Alipay thread posts with what == SDK_PAY_FLAG,
     * so the toast, setResult and finish run through this handler rather than on the worker
     * thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {

            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showShort(RaceTrackTransferMoneyActivity.this,"支付成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showShort(RaceTrackTransferMoneyActivity.this,"支付失败");

                }
            }
        }
    };
    /**
     * typeId is sent as specs_id when the order is created, and energy only labels the payCount
     * text. Both come from intent extras in initData.
     */
    private String typeId = "";
    private String energy = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRaceTrackTransferMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The registration is undone in onDestroy. Without it, onMessageEvent would never receive
        // the "0" message that closes the screen.
        EventBus.getDefault().register(this);
        setInit();
    }

    @Override
    protected void initData() {
        super.initData();
        // The extra is read under the key "billId" but stored and sent as the package id typeId.
        typeId = getIntent().getStringExtra("billId");
        energy = getIntent().getStringExtra("energy");
        getPayConfigure();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.payCount.setText(energy+"电量");
        wxRl =  binding.wxRl;
        ImageView wxSelIcon = binding.wxSelIcon;
        zfbRl =  binding.zfbRl;
        ImageView zfbSelIcon = binding.zfbSelIcon;
        zfbRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zfbSelIcon.setImageResource(R.mipmap.selected);
                wxSelIcon.setImageResource(R.mipmap.unselect);
                // String.valueOf turns a row's tag into text. If initPayTypeView never tagged the
                // row, the result is the literal "null".
                curPayTypeId = String.valueOf(zfbRl.getTag());
                curPayType = "zfb";
            }
        });
        wxRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zfbSelIcon.setImageResource(R.mipmap.unselect);
                wxSelIcon.setImageResource(R.mipmap.selected);
                curPayTypeId = String.valueOf(wxRl.getTag());
                curPayType = "wx";
            }
        });
        binding.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // curPayType is set only by the two row click handlers, so the user must tap a row
                // before an order can be created.
                if (curPayType.equals("")){
                    ToastUtils.showShort(RaceTrackTransferMoneyActivity.this,"请选择支付方式");
                }else{
                    createOrder();
                }
            }
        });

    }

    /**
     * A single entry whose title contains both keywords tags both rows. If several entries match
     * the same row, the last one's pay_sign wins. Rows with no matching entry keep the visibility
     * given by the layout.
     */
    private void initPayTypeView(ArrayList<PayConfigureBean.PayTypeBean> list) {
        for (PayConfigureBean.PayTypeBean l : list){
            if (l.getTitle().contains("支付宝")){
                zfbRl.setVisibility(View.VISIBLE);
                zfbRl.setTag(l.getPay_sign());
            }
            if (l.getTitle().contains("微信")){
                wxRl.setVisibility(View.VISIBLE);
                wxRl.setTag(l.getPay_sign());
            }
        }
    }

    private void zfbPay(String orderInfo){
        // An empty order string from the server stops here with a toast, and no payment thread is
        // started.
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtils.showShort(RaceTrackTransferMoneyActivity.this,"缺少私钥");
            return;
        }

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RaceTrackTransferMoneyActivity.this);
                // payV2 blocks until the Alipay flow returns, which is why it runs on its own
                // thread. The resulting map is what PayResult parses in handleMessage.
                Map<String, String> result = alipay.payV2(orderInfo,true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the exact message "0" is acted on. Any other message is ignored and the screen
        // stays open.
        if (event.getMessage().equals("0")){
            setResult(RESULT_OK);
            finish();
        }
    }

    private void wxPay(String prepayid,String appId,String partnerid,String packageValue,String noncestr,String timestamp,String paySign) {
        PayReq request = new PayReq();
        // The factory receives a null app id, while the id from the server's pay_data goes into
        // request.appId.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        String mAppid = appId;//微信支付appId
        String mPartnerid = partnerid;//微信支付商户号
        String mPrepayid = prepayid;//预支付交易会话ID
        String mPackage = packageValue;
        String mNoncestr = noncestr;//随机字符串
        String mTimestamp = timestamp;//时间戳
        String mSign= paySign;//支付签名
        //以下为发起微信支付请求
        request.appId = mAppid;
        request.partnerId = mPartnerid;
        request.prepayId = mPrepayid;
        request.nonceStr =  mNoncestr;
        request.timeStamp = mTimestamp;
        request.packageValue = mPackage;
        request.sign = mSign;
        // extData is the same fixed text for every request. The remaining fields are copied
        // unchanged from the server's pay_data.
        request.extData = "app data";
        msgApi.sendReq(request);
    }

    private void getPayConfigure() {
        showLoding();
        HashMap<String,String> map = new HashMap<>();
        // Sends an empty body with the app version name and the inherited token. Both callbacks
        // dismiss the loading dialog, so it closes whether the request succeeds or fails.
        MyOkHttp.get().postJsonD(BaseUrl.configure, map, Utils.getVersionName(this),token,new MyGsonResponseHandler<PayConfigureBean>() {

            @Override
            public void onSuccess(int statusCode, PayConfigureBean response) {
                dismissLoding();
                // Only code 200 fills in the payment rows. Any other code just shows the server's
                // message, leaving the rows as the layout set them.
                if (200 == response.getCode()) {
                    initPayTypeView(response.getData().getPay_type());
                }else{
                    ToastUtils.showShort(RaceTrackTransferMoneyActivity.this,response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(RaceTrackTransferMoneyActivity.this,error_msg);
            }
        });
    }

    private void createOrder() {
        showLoding();
        HashMap<String,String> map = new HashMap<>();
        // specs_type is always "1" here, and pay_sign comes from the tapped row's tag.
        map.put("specs_id",typeId);
        map.put("pay_sign",curPayTypeId);
        map.put("specs_type","1");

        MyOkHttp.get().postJsonD(BaseUrl.create_order, map, Utils.getVersionName(this),token,new MyGsonResponseHandler<CreateOrderBean>() {

            @Override
            public void onSuccess(int statusCode, CreateOrderBean response) {
                dismissLoding();
                // The server message is shown before the code is checked, so it appears on success
                // as well as on rejection.
                ToastUtils.showShort(RaceTrackTransferMoneyActivity.this,response.getMsg());
                if (200 == response.getCode()) {
                    if (curPayType.equals("wx")){
                        try {
                            // pay_data is a JSON string here, parsed for seven keys. If any key is
                            // missing, getString throws a JSONException, which is only printed, so
                            // no WeChat request is sent.
                            JSONObject jsonObject = new JSONObject(response.getData().getPay_data());
                            wxPay(jsonObject.getString("prepayid"),
                                    jsonObject.getString("appid"),
                                    jsonObject.getString("partnerid"),
                                    jsonObject.getString("package"),
                                    jsonObject.getString("noncestr"),
                                    jsonObject.getString("timestamp"),
                                    jsonObject.getString("sign"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else if (curPayType.equals("zfb")){
                        // For zfb, pay_data is passed unchanged as the Alipay order string.
                        zfbPay(response.getData().getPay_data());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(RaceTrackTransferMoneyActivity.this,error_msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate, so a destroyed activity no longer receives
        // MessageEvents.
        EventBus.getDefault().unregister(this);
    }
}
