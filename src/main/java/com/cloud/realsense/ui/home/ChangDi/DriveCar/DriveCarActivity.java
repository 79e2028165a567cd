/*
 * Lets the user remotely drive a car: steering and speed commands go out over MQTT, the car's
 * camera comes back as an AliRtc video stream, and a drive session is billed through HTTP calls.
 * initData reads the session extras and connects MQTT. A "meeting" message supplies the video
 * channel, which starts the RTC engine. A successful join with a remote user present calls
 * driveStartBy, which enables the buttons and starts either a countdown or a count-up timer. When
 * the time or energy runs out, driveEndBy settles the session and continueDrive offers to continue
 * or recharge. The flags canActionCar, carHasSettlement and carIsReleaseed are shared by these
 * paths and decide which end step runs.
 */
package com.cloud.realsense.ui.home.ChangDi.DriveCar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.R;
import com.cloud.realsense.databinding.ActivityDriveCarBinding;
import com.cloud.realsense.ui.Mine.chongZhi.TransferMoneyActivity;
import com.cloud.realsense.ui.Widget.CommonAlertDialog;
import com.cloud.realsense.ui.bean.ConsumeBean;
import com.cloud.realsense.ui.home.ChangDi.ChongZhi.RaceTrackTransferMoneyActivity;
import com.cloud.realsense.ui.home.ChangDi.Dialog.DriveInfoBean;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;
import com.cloud.realsense.utils.VibratorUtil;
import com.cloud.realsense.view.LongPressView;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;
import org.webrtc.sdk.SophonSurfaceView;

public class DriveCarActivity extends BaseActivity {
    private static final String TAG = "DriveCarActivity:";
    private ActivityDriveCarBinding binding;
    private LinearLayout endLayout;

    private RelativeLayout loadingView;
    private TextView batteryTv;
    private CountDownTimer countDownTimer;
    private CountDownTimer countDownTimer2;
    /**
     * MQTT link to the car; the command strings below are published through it, and it also
     * carries online/offline status.
     */
    private MQTTUtils mqttUtils;

    private Timer timer;
    private TimerTask timerTask;
    private AliRtcEngine mAliRtcEngine;
    private SophonSurfaceView mLocalView;

    /**
     * Command payloads sent to the car. Forward and back have one variant per gear, and the gear
     * field picks which one zoomEffect publishes.
     */
    private String GO_FORWARD_1 = "go_forward_1";
    private String GO_FORWARD_2 = "go_forward_2";
    private String GO_FORWARD_3 = "go_forward_3";
    private String ACCELERATE_FORWARD = "accelerate_forward";
    private String GO_BACK_1 = "go_back_1";
    private String GO_BACK_2 = "go_back_2";
    private String GO_BACK_3 = "go_back_3";
    private String SUDDEN_BRAKE = "sudden_brake";
    private String SLOW_DOWN = "slow_down";
    private String TURN_LEFT = "turn_left";
    private String TURN_LEFT_MAX = "turn_left_max";
    private String TURN_RIGHT = "turn_right";
    private String TURN_RIGHT_MAX = "turn_right_max";
    private String BACK_POSITIVE = "back_positive";

    /**
     * Payload for publishTurnCamera, which is a separate publish path from the driving commands.
     */
    private String SWITCH = "switch";

    /**
     * Gate for every button command in zoomEffect. It becomes true only in initActionButton, after
     * the drive has started, and false whenever a drive ends or times out.
     */
    private boolean canActionCar = false;

    private String driveNo = "";
    private String deviceName = "";
    private String carName = "";
    private String deviceSecret = "";
    private String productKey = "";
    /**
     * Countdown length in milliseconds, stored as a string. It is built by appending "000" to the
     * end_time extra, so "300" becomes "300000", which is five minutes.
     */
    private String totalTime = "";
    private String typeId = "";
    private String energy = "";
    private String carDeviceName = "";

    private String car_id = "";

    /**
     * Placeholder value; initData replaces it with the stored phone value, which is then used as
     * the RTC user name.
     */
    private String userName = "123678";
    /**
     * Video channel number. It stays empty until an MQTT "meeting" message arrives, and runnable
     * treats an empty value as a failed video connection.
     */
    private String channelId = "";

    /**
     * True once the consume call has settled this drive. The exit dialog then only releases the
     * car instead of settling again, and a successful recharge resets it.
     */
    private boolean carHasSettlement = false;
    /**
     * Set after releaseCar(false) succeeds. It stops onActivityResult from selecting the car again
     * after the release.
     */
    private boolean carIsReleaseed = false;
    private boolean isUnfinished = false;

    /**
     * Main-thread handler used only to post the 12-second video check (runnable).
     */
    Handler handler = new Handler();// 定义一个handle，这个handle必须是在主线程去定义，否则只能仅仅用来更新ui主线程去更新ui会报错。
    /**
     * Gear from the radio group, "1" to "3"; it selects the forward/back command variant.
     */
    private String gear="1";   //档位
    /**
     * "1" means a fixed-length drive with a countdown; "2" means an open drive with a count-up
     * that is charged per minute.
     */
    private String playType="1";
    /**
     * Both energy values are strings from the intent and are parsed on every count-up tick;
     * selectCar later refreshes left_energy but not min_energy.
     */
    private String left_energy="";
    private String min_energy="";

    /**
     * Runs 12 s after a "status" message. If no channel number has arrived by then, showDialog
     * slows the car and offers to release it.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            // 此处更新主线程UI
            if (TextUtils.isEmpty(channelId)){
                showDialog("远程视频未连接，请退出重试！\n本次不会消费电量");
            }
        }
    };


    /**
     * 正计时
     */
    private int minute = 1;/*分钟*/
    /**
     * Seconds elapsed in a count-up drive, advanced once per Timer tick.
     */
    private int second = 0;/*秒*/
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            second++;
            // Energy used is the minute value of the elapsed seconds times min_energy. For
            // example, with left_energy "10" and min_energy "2.5", the drive ends once the minute
            // value reaches 4, because 4 × 2.5 = 10 ≥ 10.
            if (Utils.getMinuteFromSecond(second)*Float.parseFloat(min_energy)>=Integer.parseInt(left_energy)) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                if (timerTask != null) {
                    timerTask = null;
                }
                // Stops the timer and resets the counter before settling, so a later countUpTime
                // starts again from zero.
                second=0;
                // false means time ran out rather than the user leaving, so the screen stays open
                // with the continue/recharge options.
                driveEndBy(false);
            }else {
                binding.timeTv.setText(Utils.getMMSSFromSecond(second));
                binding.nowTimeTv.setText(Utils.getNowTime());
            }
        }
    };


    /**
     * Time of the last press in exit(); a second press within 2000 ms of it opens the exit dialog.
     */
    private long exitTime = 0;
    /**
     * Starts true to match onJoinChannelResult, which mutes the mic as soon as the channel is
     * joined.
     */
    private boolean isMute = true;
    /**
     * Tracks which car camera the label shows. It is flipped locally on each switch press and is
     * not confirmed by the car.
     */
    private boolean cameraFront = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView below, or the window feature request
        // is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //得到当前窗口
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display awake for the whole drive, since the car is driven by holding buttons
        // and no other input may occur for a while.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityDriveCarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingView = binding.loadingView;
        endLayout = binding.endLayout;
        batteryTv = binding.batteryTv;//电量
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmDialog();
            }
        });
        // Only the gear field changes here; the new gear takes effect on the next forward or back
        // press, and nothing is published now.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.radioButton1:
                        gear="1";
                        break;
                    case R.id.radioButton2:
                        gear="2";
                        break;
                    case R.id.radioButton3:
                        gear="3";
                        break;
                }
            }
        });
        setInit();
    }

    @Override
    protected void initData() {
        super.initData();
        if (getIntent().hasExtra("unfinished")) {
            isUnfinished = true;
        }
        if (getIntent().hasExtra("left_energy")){
            left_energy=getIntent().getStringExtra("left_energy");
        }
        if (getIntent().hasExtra("min_energy")){
            min_energy=getIntent().getStringExtra("min_energy");
        }
        playType = getIntent().getStringExtra("playType");
        car_id = getIntent().getStringExtra("car_id");
        driveNo = getIntent().getStringExtra("drive_no");
        deviceName = getIntent().getStringExtra("deviceName");
        carName = getIntent().getStringExtra("car_name");
        deviceSecret = getIntent().getStringExtra("deviceSecret");
        productKey = getIntent().getStringExtra("productId");
        // Seconds to milliseconds by string append; countDownTime parses the result with
        // Long.parseLong.
        totalTime = getIntent().getStringExtra("end_time") + "000";
        typeId = getIntent().getStringExtra("billId");
        energy = getIntent().getStringExtra("energy");
        carDeviceName = getIntent().getStringExtra("carDeviceName");
        // "5566" is used only when no phone value is stored.
        userName = Preferences.getPreferences().getString("phone","5566");
        binding.carName.setText(carName);
        if (playType.equals("1")) {
            binding.timeHint.setText("剩余时间:");
        } else if (playType.equals("2")) {
            binding.timeHint.setText("驾驶时间:");
        }
        initMqtt();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Double-press guard: the first call only records the time, and a call within 2000 ms of it
     * shows the exit dialog.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            exitTime = System.currentTimeMillis();
        } else {
            showConfirmDialog();
        }
    }


    @Override
    protected void onDestroy() {
        Log.e(TAG, "onDestroy");
        super.onDestroy();
        if (mqttUtils != null) {
            mqttUtils.publish(SLOW_DOWN);
            mqttUtils.publishStatus("offline");
            mqttUtils.destroy();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
            countDownTimer2 = null;
        }
        if (mAliRtcEngine != null) {
            mAliRtcEngine.leaveChannel();
            mAliRtcEngine.destroy();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        if (mHandler != null) {
            mHandler = null;
        }
        // Drops any pending 12-second check so it cannot open a dialog on a destroyed activity.
        handler.removeCallbacks(runnable);
    }

    /**
     * Connects with the car's device credentials. The action listener reacts to the first connect,
     * and the callback handles later messages and connection loss.
     */
    private void initMqtt() {
        mqttUtils = new MQTTUtils();
        mqttUtils.initConnect(this, deviceName, deviceSecret, productKey, new MqttCallback() {
            @Override
            public void connectionLost(Throwable throwable) {
                Log.e(TAG, "连接断开，请退出重试");
                // Connection loss starts a reconnect instead of ending the drive; the driving
                // buttons stay active meanwhile.
                mqttUtils.startReconnect();
            }

            @Override
            public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
                Log.e(TAG, "messageArrived :" + topic);
                // Payloads are UTF-8 JSON with a "method" field that picks the branch; other
                // methods are ignored. A payload that is not valid JSON or has no "method" makes
                // these calls throw out of messageArrived.
                String str = new String(mqttMessage.getPayload(), StandardCharsets.UTF_8);
                JSONObject object = new JSONObject(str);
                String method = object.getString("method");
                Log.e(TAG, str + "=======" + method);
                // The meeting number becomes the RTC channel. Receiving it cancels the pending
                // video check and starts the video.
                if (method.equals("meeting")) {
                    String meetingNum = object.getJSONObject("params").getString("number");
                    Log.e(TAG, "meetingNum: " + meetingNum);
                    channelId = meetingNum;
                    if (!TextUtils.isEmpty(channelId)) {
                        handler.removeCallbacks(runnable); // --------移除定时器---------//
                        displayLiveVideo();
                    }
                } else if (method.equals("batteryinfo")) {
                    String battery = object.getJSONObject("params").getString("battery");
                    Log.e(TAG, "battery: " + battery + "--" + Thread.currentThread());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            batteryTv.setText(battery + "%");
                        }
                    });
                }else if (method.equals("status")){
                    // Each "status" message posts another check, so several can be pending; a
                    // "meeting" message removes all of them at once.
                    handler.postDelayed(runnable, 12000);//延时检查，到时仍未收到视频频道号则提示退出
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
                Log.e(TAG, "deliveryComplete ");
            }
        }, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken iMqttToken) {
                // Subscribes first, so replies to the "online" status that follows can be
                // received.
                mqttUtils.subscribeMsg();
                mqttUtils.publishStatus("online");
            }

            @Override
            public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                // The dialog's confirm releases the car and exits; no drive has started, so
                // nothing is consumed.
                showDialog("连接失败，请退出重试！\n本次不会消费电量");
            }
        });
    }

    /**
     * CountDownTimer needs a Looper thread, so it is created on the UI thread; this method is
     * reached from a network callback.
     */
    private void countDownTime() {
        final TextView timeTv = binding.timeTv;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                countDownTimer = new CountDownTimer(Long.parseLong(totalTime), 1000) {
                    @Override
                    public void onTick(long diff) {
                        timeTv.setText(Utils.getMMSSFromMilSecond(diff));
                        binding.nowTimeTv.setText(Utils.getNowTime());
                    }

                    @Override
                    public void onFinish() {
                        // Disables the buttons and stops the car before settling, so no command
                        // can follow the end of paid time.
                        canActionCar = false;
                        mqttUtils.publish(SLOW_DOWN);
                        driveEndBy(false);
                    }
                };
                countDownTimer.start();
            }
        });
    }

    /**
     * Replaces any running count-up. The TimerTask fires immediately and then every 1000 ms, and
     * only posts to mHandler, which does the counting.
     */
    private void countUpTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0x0;
                mHandler.sendMessage(message);
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);
    }


    /**
     * 回调监听
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        回传的intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 222 && resultCode == RESULT_OK) {
            if (!carIsReleaseed) {
                carHasSettlement = false;
                selectCar();
            }
        }
    }

    /**
     * Stops the car before asking. The billing note is added only while the buttons are active,
     * meaning a drive is in progress and will be charged.
     */
    private void showConfirmDialog() {
        if (mqttUtils != null) {
            mqttUtils.publish(SLOW_DOWN);
        }
        String str = "确定退出驾驶？";
        if (canActionCar) {
            str += "\n 本次计费将按照计费方式结算";
        }
        CommonAlertDialog dialog = new CommonAlertDialog(mContext, false);
        dialog.setContent(str);
        dialog.setMakeSureClickListener(new CommonAlertDialog.MakeSureClickListener() {
            @Override
            public void SureClick() {
                if (mAliRtcEngine != null) {
                    mAliRtcEngine.leaveChannel();
                }
                if (!carHasSettlement) {
                    driveEndBy(true);
                } else {
                    releaseCar(true);
                }
            }

            @Override
            public void CancelClick() {

            }
        });
        dialog.show();
    }

    /**
     * Slows the car and shows a recharge-success prompt; both of its listeners are empty.
     */
    private void showContinueDialog() {
        if (mqttUtils != null) {
            mqttUtils.publish(SLOW_DOWN);
        }
        CommonAlertDialog dialog = new CommonAlertDialog(mContext, false);
        dialog.setTitle("充值成功");
        dialog.setContent("是否继续驾驶？");
        dialog.setMakeSureClickListener(new CommonAlertDialog.MakeSureClickListener() {
            @Override
            public void SureClick() {

            }

            @Override
            public void CancelClick() {

            }
        });
        dialog.show();
    }

    /**
     * Used for connection and video failures. Confirming releases the car with isFinish true, so
     * the screen closes 2 s after a successful release.
     */
    private void showDialog(String content) {
        if (mqttUtils != null) {
            mqttUtils.publish(SLOW_DOWN);
        }
        CommonAlertDialog dialog = new CommonAlertDialog(mContext, false);
        dialog.setContent(content);
        dialog.setMakeSureClickListener(new CommonAlertDialog.MakeSureClickListener() {
            @Override
            public void SureClick() {
                if (mAliRtcEngine != null) {
                    mAliRtcEngine.leaveChannel();
                }
                releaseCar(true);
            }

            @Override
            public void CancelClick() {
            }
        });
        dialog.show();
    }

    /**
     * Enables the buttons and binds each one to a zoomEffect flag. Hold-to-move buttons send
     * slow_down on release, and brake, horn, voice and camera act only on press.
     */
    private void initActionButton() {
        canActionCar = true;
        /*前进*/
        binding.qianjinBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    zoomEffect(0);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mqttUtils.publish(SLOW_DOWN);
                }
                return true;
            }
        });

        /*后退*/
        binding.houtuiBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    zoomEffect(1);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mqttUtils.publish(SLOW_DOWN);
                }
                return true;
            }
        });

        /*向左转*/
        LongPressView zuozhuanBtn = binding.zuozhuanBtn;
        // Returning false on down and up leaves the event unconsumed, so it also reaches
        // LongPressView's own touch handling for the long-touch callback. Release sends
        // back_positive.
        zuozhuanBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    zoomEffect(4);
                    return false;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mqttUtils.publish(BACK_POSITIVE);
                    return false;
                }
                return true;
            }
        });
        // Long press upgrades a turn to its maximum, through flags 9 and 10.
        zuozhuanBtn.setLongTouchListener(new LongPressView.LongTouchListener() {
            @Override
            public void onLongTouch() {
                zoomEffect(9);
            }
        });

        /*向右转*/
        LongPressView youzhuanBtn = binding.youzhuanBtn;
        youzhuanBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    zoomEffect(5);
                    return false;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mqttUtils.publish(BACK_POSITIVE);
                    return false;
                }
                return true;
            }
        });
        youzhuanBtn.setLongTouchListener(new LongPressView.LongTouchListener() {
            @Override
            public void onLongTouch() {
                zoomEffect(10);
            }
        });

        /*加速*/
        binding.jiasuBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    zoomEffect(2);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mqttUtils.publish(SLOW_DOWN);
                }
                return true;
            }
        });

        /*急刹*/
        binding.jishaBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    zoomEffect(3);
                }
                return true;
            }
        });

        /*喇叭*/
        binding.labaBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    zoomEffect(6);
                }
                return true;
            }
        });

        /*语音*/
        binding.yuyinBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    zoomEffect(8);
                }
                return true;
            }
        });

        /*摄像头切换*/
        binding.cameraBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    zoomEffect(11);
                }
                return true;
            }
        });
    }

    /**
     * Maps a button flag to its MQTT command and then animates that button. Every flag is ignored
     * while canActionCar is false.
     */
    private void zoomEffect(int flag) {
        if (!canActionCar) {
            return;
        }
        ImageButton imageButton;
        // Flags: 0 forward, 1 back, 2 accelerate, 3 brake, 4/5 turn, 6 horn, 7 lights, 8 mic, 9/10
        // max turn, 11 camera; any other value only animates the voice button.
        switch (flag) {
            case 0:
                imageButton = binding.qianjinBtn;
                // A gear outside "1" to "3" publishes nothing, but the button still vibrates and
                // animates.
                if (gear.equals("1")){
                    mqttUtils.publish(GO_FORWARD_1);
                }else if (gear.equals("2")){
                    mqttUtils.publish(GO_FORWARD_2);
                }else if (gear.equals("3")){
                    mqttUtils.publish(GO_FORWARD_3);
                }
                break;
            case 1:
                imageButton = binding.houtuiBtn;
                if (gear.equals("1")){
                    mqttUtils.publish(GO_BACK_1);
                }else if (gear.equals("2")){
                    mqttUtils.publish(GO_BACK_2);
                }else if (gear.equals("3")){
                    mqttUtils.publish(GO_BACK_3);
                }
                break;
            case 2:
                imageButton = binding.jiasuBtn;
                mqttUtils.publish(ACCELERATE_FORWARD);
                break;
            case 3:
                imageButton = binding.jishaBtn;
                mqttUtils.publish(SUDDEN_BRAKE);
                break;
            case 4:
                imageButton = binding.zuozhuanBtn;
                mqttUtils.publish(TURN_LEFT);
                break;
            case 5:
                imageButton = binding.youzhuanBtn;
                mqttUtils.publish(TURN_RIGHT);
                break;
            // Horn and lights publish nothing here; they only give the press feedback.
            case 6:
                imageButton = binding.labaBtn;
                break;
            case 7:
                imageButton = binding.chedengBtn;
                break;
            case 8:
                imageButton = binding.yuyinBtn;
                // The mute toggle and icon change happen only once the RTC engine exists; before
                // the video starts the press just animates.
                if (mAliRtcEngine != null) {
                    isMute = !isMute;
                    mAliRtcEngine.muteLocalMic(isMute, AliRtcEngine.AliRtcMuteLocalAudioMode.AliRtcMuteAudioModeDefault);
                    if (isMute) {
                        imageButton.setImageResource(R.mipmap.no_voice);
                    } else {
                        imageButton.setImageResource(R.mipmap.voice);
                    }
                }
                break;
            case 9:
                imageButton = binding.zuozhuanBtn;
                mqttUtils.publish(TURN_LEFT_MAX);
                break;
            case 10:
                imageButton = binding.youzhuanBtn;
                mqttUtils.publish(TURN_RIGHT_MAX);
                break;
            case 11:
                imageButton = binding.cameraBtn;

                // Camera switching uses its own publish call, and the front/back label is toggled
                // locally without waiting for the car.
                mqttUtils.publishTurnCamera(SWITCH);

                if (cameraFront) {
                    cameraFront = false;
                    binding.cameraDirectionTv.setText("后");
                } else {
                    cameraFront = true;
                    binding.cameraDirectionTv.setText("前");
                }
                break;
            default:
                imageButton = binding.yuyinBtn;
                break;
        }
        // The scale-up pivots on the button's centre and, with fillAfter, holds at 1.1× until the
        // scale-back replaces it.
        VibratorUtil.startVibrate(this);
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                imageButton.getWidth() / 2f, imageButton.getHeight() / 2f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        imageButton.startAnimation(animation);


        ScaleAnimation animation2 = new ScaleAnimation(1.1f, 1f, 1.1f, 1f,
                imageButton.getWidth() / 2f, imageButton.getHeight() / 2f);
        animation2.setDuration(500);
        animation2.setFillAfter(true);
        // The scale-back starts once the scale-up has run.
        ImageButton pressed = imageButton;
        imageButton.postDelayed(() -> pressed.startAnimation(animation2), 500);
    }

    /**
     * Called from the MQTT thread on the first meeting number. initRTCEngineAndStartPreview
     * creates the engine only once, so repeated meeting messages do nothing more.
     */
    private void displayLiveVideo() {
        initRTCEngineAndStartPreview();
    }

    /**
     * 开始行车
     */
    private void driveStartBy() {
        HashMap<String, String> param = new HashMap<>();
        param.put("drive_no", driveNo);
        // begin_time is the millisecond clock cut to its first 10 digits, that is, whole seconds
        // while the clock has 13 digits: "1234567890123" becomes "1234567890".
        param.put("begin_time", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        //开始行车
        MyOkHttp.get().getJson(BaseUrl.driveStart, param, Utils.getVersionName(mContext), token, new MyGsonResponseHandler<DriveInfoBean>() {
            @Override
            public void onSuccess(int statusCode, DriveInfoBean response) {
                dismissLoding();
                if (200 == response.getCode()) {
                    // countDownTimer2 is the end-screen countdown from continueDrive. It must stop
                    // here, or it would release the car during the new drive.
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                        countDownTimer2 = null;
                    }
                    endLayout.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    initActionButton();

                    if (playType.equals("1")) {
                        countDownTime();
                    } else if (playType.equals("2")) {
                        countUpTime();
                    }

                } else {
                    ToastUtils.showShort(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(mContext, "网络异常，请退出重试");
            }
        });
    }

    /**
     * 结束行车
     */
    private void driveEndBy(boolean isFinish) {
        showLoding();
        HashMap<String, String> param = new HashMap<>();
        param.put("drive_no", driveNo);
        //结束行车
        MyOkHttp.get().postJsonD(BaseUrl.consume, param, Utils.getVersionName(mContext), token, new MyGsonResponseHandler<ConsumeBean>() {
            @Override
            public void onSuccess(int statusCode, ConsumeBean response) {
                if (200 == response.getCode()) {
                    // Marked before branching, so a later exit only releases the car.
                    carHasSettlement = true;
                    if (isFinish) {
                        canActionCar = false;
                        mqttUtils.publish(SLOW_DOWN);
                        // Open drives release the car and close from there; fixed-length drives
                        // close 2 s after settling, with the loader still shown.
                        if (playType.equals("2")) {
                            releaseCar(true);
                        } else {
                            Timer exitTimer = new Timer();
                            exitTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    dismissLoding(); //loading时长
                                    exitTimer.cancel();
                                    finish();
                                }
                            }, 2000);

                        }
                    } else {
                        //结束行车，暂存行程信息，可继续选车 / 返回主页

                        dismissLoding();
                        canActionCar = false;
                        mqttUtils.publish(SLOW_DOWN);
                        continueDrive(response);
                    }
                } else {
                    dismissLoding();
                    ToastUtils.showShort(mContext, response.getMsg());
                    // On a failed settle, a user exit still closes the screen, while a timeout
                    // leaves the screen as it is.
                    if (isFinish) {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(mContext, error_msg);
                if (isFinish) {
                    finish();
                }
            }
        });
    }

    /**
     * Starts the end-screen countdown of left_time seconds, after which the car is released, and
     * sets up the continue/recharge button. The balance and time come back from the consume call.
     */
    public void continueDrive(ConsumeBean response) {
        int accountEnergy = Integer.parseInt(response.getData().getEnergy());//现有金额
        int countTime = Integer.parseInt(response.getData().getLeft_time());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When this countdown ends before the user continues or recharges,
                // releaseCar(false) frees the car and tells the user to select again.
                countDownTimer2 = new CountDownTimer(countTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Log.e("倒计时", countTime + "  " + millisUntilFinished);
                        binding.countDownTime.setText("(" + Utils.getMinuteFromMilSecond(millisUntilFinished) + ")");
                    }

                    @Override
                    public void onFinish() {
                        Log.e("倒计时", "结束");
                        canActionCar = false;
                        mqttUtils.publish(SLOW_DOWN);
                        releaseCar(false);
                    }
                };
                countDownTimer2.start();
            }
        });


        if (playType.equals("1")) {
            // The balance is compared with the per-drive energy cost from the intent; for example,
            // a balance of 50 against a cost of 30 leaves 20 ≥ 0, so continuing is offered, while
            // a balance of 20 against 30 goes to recharge.
            if (accountEnergy - Integer.parseInt(energy) >= 0) {  //目前金额 减去 模式计费 不小于0 可以继续选车

                endLayout.setVisibility(View.VISIBLE);
                binding.goPay.setText("继续驾驶");
                binding.continuePlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //继续驾驶
                        selectCar();
                    }
                });

            } else {
                endLayout.setVisibility(View.VISIBLE);
                binding.goPay.setText("去充值");
                binding.continuePlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //去充值
                        Intent intent = new Intent(DriveCarActivity.this, RaceTrackTransferMoneyActivity.class);
                        intent.putExtra("billId", typeId);
                        intent.putExtra("energy", energy);
                        startActivityForResult(intent, 222);
                    }
                });
            }

        } else if (playType.equals("2")) {
            //去充值
            endLayout.setVisibility(View.VISIBLE);
            binding.goPay.setText("去充值");
            binding.continuePlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //去充值
                    Intent intent = new Intent(DriveCarActivity.this, TransferMoneyActivity.class);
                    intent.putExtra("needBack", "1");//为1的时候表示充值成功或失败之后返回到结束页面，默认什么都不传
                    startActivityForResult(intent, 222);
                }
            });
        }
    }

    /**
     * 释放车辆资源
     *
     * @param isFinish
     */
    public void releaseCar(boolean isFinish) {
        HashMap<String, String> param = new HashMap<>();
        param.put("car_id", car_id);
        //释放车辆资源
        MyOkHttp.get().postJsonD(BaseUrl.releaseCar, param, Utils.getVersionName(mContext), token, new MyGsonResponseHandler<ConsumeBean>() {
            @Override
            public void onSuccess(int statusCode, ConsumeBean response) {
                if (200 == response.getCode()) {
                    if (isFinish) {
                        Timer exitTimer = new Timer();
                        exitTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                dismissLoding(); //loading时长
                                exitTimer.cancel();
                                finish();
                            }
                        }, 2000);
                    } else {
                        //结束行车，可继续选车 / 返回主页
                        carIsReleaseed = true;
                        if (mAliRtcEngine != null) { //释放之后退出频道
                            mAliRtcEngine.leaveChannel();
                        }
                        CommonAlertDialog dialog = new CommonAlertDialog(mContext, false);
                        dialog.setContent("本次驾驶已结束，请重新选车");
                        dialog.setCancelHide();
                        dialog.setMakeSureClickListener(new CommonAlertDialog.MakeSureClickListener() {
                            @Override
                            public void SureClick() {
                                finish();
                            }

                            @Override
                            public void CancelClick() {
                            }
                        });
                        dialog.show();
                    }
                } else {
                    // A non-200 code closes the loader and shows a toast, and the screen stays
                    // open.
                    dismissLoding();
                    ToastUtils.showShort(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(mContext, error_msg);
            }
        });
    }


    /**
     * 继续选车（requestCode设置为222），需要在onActivityResult接收到转帐成功之后和车辆选择成功调用。
     */
    public void selectCar() {
        showLoding();
        HashMap<String, String> param = new HashMap<>();
        param.put("car_id", car_id);
        param.put("bill_id", typeId);
        param.put("type", "2");
        MyOkHttp.get().postJsonD(BaseUrl.continueDrive, param, Utils.getVersionName(this), token, new MyGsonResponseHandler<DriveInfoBean>() {
            @Override
            public void onSuccess(int statusCode, DriveInfoBean response) {
                dismissLoding();
                if (200 == response.getCode()) {
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                        countDownTimer2 = null;
                    }
                    driveNo = response.getData().getDrive_no();
                    totalTime = response.getData().getEnd_time() + "000";
                    left_energy = response.getData().getLeft_energy();
                    driveStartBy(); //开始行车接口
                } else {
                    ToastUtils.showShort(DriveCarActivity.this, response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(DriveCarActivity.this, error_msg);
            }
        });
    }


    /**
     * Creates the engine only on first use, then sets up the local view, starts the preview and
     * joins the channel, in that order. Any exception on the way shows the video-failure dialog
     * instead.
     */
    private void initRTCEngineAndStartPreview() {
        mLocalView = binding.sfLocalView;
        AliRtcEngine.setH5CompatibleMode(0);
        if (null == mAliRtcEngine) {
            try {
                JSONObject config = new JSONObject();
                config.put("user_specified_engine_mode", "ENGINE_BASIC_QUALITY_MODE");
                config.put("user_specified_scene_mode", "SCENE_DEFAULT_MODE");
                mAliRtcEngine = AliRtcEngine.getInstance(getApplicationContext(), config.toString());
                mAliRtcEngine.setRtcEngineEventListener(mEventListener);
                mAliRtcEngine.setRtcEngineNotify(mEngineNotify);
                AliRtcEngine.AliRtcVideoEncoderConfiguration aliRtcVideoEncoderConfiguration = new AliRtcEngine.AliRtcVideoEncoderConfiguration();
                // Only the frame rate is changed from the encoder defaults.
                aliRtcVideoEncoderConfiguration.frameRate = 60;
                mAliRtcEngine.setVideoEncoderConfiguration(aliRtcVideoEncoderConfiguration);
                initLocalView();
                startPreview();
                joinChannel();
            } catch (Exception e) {
                showDialog("远程视频未连接，请退出重试！\n本次不会消费电量");
            }
        }
    }

    /**
     * Exceptions from the preview are printed and ignored, so joinChannel still runs after a
     * failed preview.
     */
    private void startPreview() {
        if (null == mAliRtcEngine) {
            return;
        }
        try {
            mAliRtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The local preview surface is translucent and drawn on top of the window, so it overlays the
     * large remote video.
     */
    private void initLocalView() {
        mLocalView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        mLocalView.setZOrderOnTop(true);
        mLocalView.setZOrderMediaOverlay(true);
        AliRtcEngine.AliRtcVideoCanvas aliVideoCanvas = new AliRtcEngine.AliRtcVideoCanvas();
        aliVideoCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        if (mAliRtcEngine != null) {
            mAliRtcEngine.setLocalViewConfig(aliVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }
    }

    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {
        @Override
        public void onJoinChannelResult(int result, String channel, int elapsed) {
            runOnUiThread(() -> {
                if (result == 0) {
                    Log.e(TAG, "加入频道成功");
                    // The mic starts muted, matching isMute = true, so the voice button's first
                    // press unmutes it.
                    mAliRtcEngine.muteLocalMic(true, AliRtcEngine.AliRtcMuteLocalAudioMode.AliRtcMuteAudioModeDefault);
                    if (mAliRtcEngine.getOnlineRemoteUsers().length > 0) {  //当前频道的远端用户个数
                        Log.e(TAG, "频道人数" + mAliRtcEngine.getOnlineRemoteUsers().length);
                        driveStartBy();
                    } else {
                        Log.e(TAG, "频道人数" + mAliRtcEngine.getOnlineRemoteUsers().length);
                        showDialog("远程视频未连接，请退出重试！\n本次不会消费电量");
                    }

                } else {
                    Log.e(TAG, "加入频道失败 错误码: " + result);
                }
            });
        }

        @Override
        public void onNetworkQualityChanged(String uid, AliRtcEngine.AliRtcNetworkQuality upQuality, AliRtcEngine.AliRtcNetworkQuality downQuality) {
            super.onNetworkQualityChanged(uid, upQuality, downQuality);
            Log.e("当前线程", "--" + Thread.currentThread());
            if (downQuality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkDisconnected) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(mContext, "网络中断");
                    }
                });
            } else if (downQuality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkVeryBad) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.signalIv.setImageResource(R.mipmap.single_verybad);
                    }
                });
            } else if (downQuality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkBad) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.signalIv.setImageResource(R.mipmap.single_bad);
                    }
                });
            } else if (downQuality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkPoor) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.signalIv.setImageResource(R.mipmap.single_poor);
                    }
                });
            } else if (downQuality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkGood) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.signalIv.setImageResource(R.mipmap.single_good);
                    }
                });
            } else if (downQuality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkExcellent) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.signalIv.setImageResource(R.mipmap.single_excellent);
                    }
                });
            }
        }

        @Override
        public void onOccurError(int error, String msg) {
            super.onOccurError(error, msg);
            processOccurError(error);
        }
    };

    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            Log.e(TAG, "远端用户发布音视频流变化通知");
            updateRemoteDisplay(uid, audioTrack, videoTrack);
        }

        @Override
        public void onRemoteUserOnLineNotify(String uid, int elapsed) {
            Log.e(TAG, "远端用户上线通知");
        }

        @Override
        public void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason reason) {
            // Any remote user going offline triggers this, not only the user whose name matches
            // carDeviceName. The SDK calls from its own thread, so the dialog is built on the UI
            // thread.
            runOnUiThread(() -> showDialog("远程视频已断开，请退出重试！\n本次不会消费电量"));
        }
    };

    private void joinChannel() {
        if (null == mAliRtcEngine) {
            return;
        }
        Log.e(TAG, "视频加入：：" + channelId);
        // The user id and auth info are built locally from the channel and user name. If the hash
        // algorithm is missing, the join is skipped and the error only printed, so no dialog
        // appears.
        try {
            String channelUserNick = MockAliRtcAuthInfo.createUserId(channelId, userName);
            AliRtcAuthInfo aliRtcAuthInfo = MockAliRtcAuthInfo.mockAuthInfo(channelId, channelUserNick);
            mAliRtcEngine.joinChannel(aliRtcAuthInfo, userName);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

    }

    /**
     * Attaches the remote video only when the publisher's display name equals carDeviceName. Each
     * track type gets its canvas, and a canvas is created when none is set.
     */
    private void updateRemoteDisplay(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAliRtcEngine == null) {
                    Log.e(TAG, "mAliRtcEngine == null");
                    return;
                }
                Log.e(TAG, "uid：" + uid);
                AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                if (remoteUserInfo == null) {
                    Log.e(TAG, "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                    return;
                }
                if (!remoteUserInfo.getDisplayName().equals(carDeviceName)) {  //只取小车的视频
                    Log.e(TAG, "小车视频名字不对");
                    return;
                }
                AliRtcEngine.AliRtcVideoCanvas cameraCanvas = remoteUserInfo.getCameraCanvas();
                AliRtcEngine.AliRtcVideoCanvas screenCanvas = remoteUserInfo.getScreenCanvas();
                Log.e(TAG, "vt：" + videoTrack);
                // When the track is AliRtcVideoTrackNo, nothing is attached or detached.
                if (videoTrack != AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                    if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                        //只有camera流时设置canvas
                        AliRtcEngine.AliRtcVideoCanvas tempCanvas = createCanvasIfNull(cameraCanvas);
                        mAliRtcEngine.setRemoteViewConfig(tempCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                        //只有screen流时设置canvas
                        AliRtcEngine.AliRtcVideoCanvas tempCanvas = createCanvasIfNull(screenCanvas);
                        mAliRtcEngine.setRemoteViewConfig(tempCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                    } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
                        // With both tracks and no existing views, the second createCanvasIfNull
                        // clears the container, so the screen surface replaces the camera surface
                        // on screen.
                        AliRtcEngine.AliRtcVideoCanvas tempCanvas = createCanvasIfNull(cameraCanvas);
                        mAliRtcEngine.setRemoteViewConfig(tempCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);

                        AliRtcEngine.AliRtcVideoCanvas tempCanvas2 = createCanvasIfNull(screenCanvas);
                        mAliRtcEngine.setRemoteViewConfig(tempCanvas2, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                    }
                }
            }
        });
    }

    /**
     * Reuses a canvas that already has a view. Otherwise it makes a new render surface, replaces
     * whatever was in the big container with it, and renders stretched and rotated 90° clockwise.
     */
    private AliRtcEngine.AliRtcVideoCanvas createCanvasIfNull(AliRtcEngine.AliRtcVideoCanvas canvas) {
        if (canvas == null || canvas.view == null) {
            canvas = new AliRtcEngine.AliRtcVideoCanvas();
            SurfaceView surfaceView = mAliRtcEngine.createRenderSurfaceView(mContext);
            surfaceView.setZOrderOnTop(true);
            surfaceView.setZOrderMediaOverlay(true);
            canvas.view = surfaceView;
            FrameLayout bigContainer = binding.bigSurfaceContainer;
            bigContainer.removeAllViews();
            bigContainer.addView(surfaceView);
            canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeStretch; //充满

            /**
             * 顺时针转动角
             */
            canvas.rotationMode = AliRtcEngine.AliRtcRotationMode.AliRtcRotationMode_90;
        }
        return canvas;
    }

    /**
     * Only these two SDK error codes end the session; all other errors are ignored.
     */
    private void processOccurError(int error) {
        if (error == 16908812 /*音视频通道销毁*/ || error == 33620229/*请求频繁导致失败*/) {
            noSessionExit(error);
        }
    }

    /**
     * The dialog is built on the UI thread. Confirming calls onBackPressed, whose super call
     * closes the activity, and onDestroy then slows the car and leaves the channel.
     */
    private void noSessionExit(int errorCode) {
        runOnUiThread(() -> {
            new AlertDialog.Builder(this)
                    .setTitle("ErrorCode : " + errorCode)
                    .setMessage("发生错误，请退出房间")
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        onBackPressed();
                    }).create().show();
        });
    }
}
