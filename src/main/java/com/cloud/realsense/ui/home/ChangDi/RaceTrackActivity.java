/*
 * Screen for one space, chosen by the "space_id" intent extra. It fetches the space details
 * (banner, texts, billing options), a paged car list and a paged comment list over HTTP, and lets
 * the user pick a car and open the billing bottom dialog, or resume an unfinished drive. Each list
 * keeps a page counter and a refresh flag: refresh and load-more set them, and the response
 * handler reads them to decide whether to replace or append. Every onResume reloads the space
 * details and the first car page. An unfinished order drives a CountDownTimer that releases the
 * car when it runs out and then reloads the screen.
 */
package com.cloud.realsense.ui.home.ChangDi;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.databinding.ActivityRaceTrackBinding;
import com.cloud.realsense.ui.Widget.MyRecyclerView;
import com.cloud.realsense.ui.bean.ConsumeBean;
import com.cloud.realsense.ui.home.ChangDi.Dialog.DriveInfoBean;
import com.cloud.realsense.ui.home.ChangDi.Dialog.SelectTypeBottomDialog;
import com.cloud.realsense.ui.home.ChangDi.DriveCar.DriveCarActivity;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 赛道
 */
public class RaceTrackActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every view this screen uses is taken from it.
     */
    private ActivityRaceTrackBinding binding;
    private TextView titleTv, timeTv, infoTv, onlineTv, drivingTv;
    private Banner banner;
    private LinearLayout tagContent12, tagContent3;
    /**
     * Indicator of the selected bottom tab. Tab clicks use it to ignore a repeat click, and
     * changeContentView hides it before it is replaced.
     */
    private View preIndexTag;
    private Button play;
    /**
     * The same list instance is handed to CarListAdapter, so clear and addAll followed by
     * notifyDataSetChanged are what update the shown cars.
     */
    private ArrayList<CarInfoBean.CarBean> carList = new ArrayList<>();
    private MyRecyclerView carListRv;
    private CarListAdapter carListAdapter;
    /**
     * Shared with CommentAdapter in the same way as carList is with its adapter.
     */
    private List<CommentListBean.CommentBean> historyList = new ArrayList<>();
    private CommentAdapter loadMoreAdapter;
    private EditText msgContent;
    private ArrayList<String> list_path;
    /**
     * Next comment page to request. It starts at 1, commentRefresh resets it to 1, and it grows
     * only when a non-empty page arrives: after pages 1 and 2 load it is 3, and an empty page 3
     * leaves it at 3.
     */
    private int commentPage = 1;
    /**
     * Next car page to request, following the same rules as commentPage: carListRefresh resets it
     * to 1 and each non-empty page adds one.
     */
    private int carListPage = 1;
    /**
     * True for a pull-to-refresh and false for a load-more. The comment response handler reads it
     * when the reply arrives, so the flag left by the latest call decides between replace and
     * append.
     */
    private boolean isCommentRefresh = false;
    /**
     * Same role as isCommentRefresh, but for the car list handler.
     */
    private boolean isCarListRefresh = false;
    /**
     * Car picked in the list. It is cleared before every car list request, so after any reload the
     * user has to pick again before play opens the dialog.
     */
    private CarInfoBean.CarBean selectCar = null;
    private int page = 1;
    private SwipeRefreshLayout carListRefreshLayout;
    /**
     * Billing options from the last successful space info reply. It stays null until one arrives,
     * and play refuses to continue while it is null or empty.
     */
    private ArrayList<SpaceInfoBean.BillBean> billBeanArrayList;
    private SpaceInfoBean.BillTimeResult billTimeResult;
    /**
     * Last successful space info reply. Tabs 1 and 2 read their intro texts from it.
     */
    private SpaceInfoBean mSpaceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRaceTrackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        play = binding.play;
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order, so a screen with no cars reports that first, even
                // when billing is missing or no car is picked.
                if (carList == null || carList.size() == 0) {
                    ToastUtils.showShort(RaceTrackActivity.this, "暂无可驾驶汽车");
                    return;
                }
                if (billBeanArrayList == null || billBeanArrayList.size() == 0) {
                    ToastUtils.showShort(RaceTrackActivity.this, "暂无计费方式");
                    return;
                }
                if (selectCar == null) {
                    ToastUtils.showShort(RaceTrackActivity.this, "请选择车辆");
                    return;
                }
                // The dialog gets the picked car, the billing options and time result from the
                // last space info reply, and the space id.
                SelectTypeBottomDialog bottomDialog = new SelectTypeBottomDialog(RaceTrackActivity.this, selectCar, billBeanArrayList, billTimeResult, spaceId);
                bottomDialog.show(getSupportFragmentManager(), "SelectTypeBottomDialog");
            }
        });
        setInit();
    }

    private String spaceId = "";

    @Override
    protected void initData() {
        super.initData();
        // Every request on this screen sends this id as "space_id".
        spaceId = getIntent().getStringExtra("space_id");

        carListRv = binding.carListRv;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RaceTrackActivity.this);
        carListRv.setLayoutManager(linearLayoutManager);
        carListAdapter = new CarListAdapter(RaceTrackActivity.this, carList);
        carListRv.setAdapter(carListAdapter);
        // Load-more asks for carListPage in append mode and shows the loading footer until the
        // reply sets another state.
        carListRv.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                carListAdapter.setLoadState(carListAdapter.LOADING);
                isCarListRefresh = false;
                getSpaceCarBy();
            }
        });

        // Single selection: every car's flag is cleared before the tapped one is marked, and the
        // whole list is redrawn so the old highlight disappears.
        carListAdapter.setOnItemClick(position -> {
            for (CarInfoBean.CarBean car : carList) {
                car.setSelect(false);
            }
            selectCar = carList.get(position);
            selectCar.setSelect(true);
            carListAdapter.notifyDataSetChanged();
        });

        carListRefreshLayout = binding.carListRefresh;
        carListRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                carListRefresh();
            }
        });

        // isCommentRefresh is still false here, so the first comment page is appended to the empty
        // list. Its handler uses loadMoreAdapter and commentRefreshLayout, which are assigned
        // below.
        getCommontListBy();

        MyRecyclerView historyRv = binding.historyRv;
        historyRv.setLayoutManager(new LinearLayoutManager(this));
        loadMoreAdapter = new CommentAdapter(historyList);
        historyRv.setAdapter(loadMoreAdapter);
        historyRv.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING);
                isCommentRefresh = false;
                getCommontListBy();
            }
        });

        commentRefreshLayout = binding.commentRefresh;
        commentRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                commentRefresh();
            }
        });

        msgContent = binding.msgContent;
        // The box is cleared as soon as the request goes out, without waiting for its result.
        binding.sendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msgContent.getText().toString().isEmpty()) {
                    ToastUtils.showShort(RaceTrackActivity.this, "请输入内容");
                } else {
                    addCommontBy(msgContent.getText().toString().trim());
                    msgContent.setText("");
                }
            }
        });

    }

    private SwipeRefreshLayout commentRefreshLayout;

    /**
     * 刷新评论
     */
    public void commentRefresh() {
        // Shows the spinner and restarts from page 1 in replace mode. The reply clears historyList
        // before adding the new page.
        commentRefreshLayout.setRefreshing(true);
        commentPage = 1;
        isCommentRefresh = true;
        getCommontListBy();
    }

    /**
     * 刷新汽车列表
     */
    public void carListRefresh() {
        // Space info is reloaded together with the cars, so the banner, texts and billing options
        // stay current with the list. getSpaceInfoBy shows the loading dialog, and both handlers
        // dismiss it.
        getSpaceInfoBy();
        carListRefreshLayout.setRefreshing(true);
        carListPage = 1;
        isCarListRefresh = true;
        getSpaceCarBy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, for example back from DriveCarActivity, reloads the first
        // car page. The reply re-reads any unfinished order and restarts its countdown.
        carListRefresh();
    }

    @Override
    protected void initView() {
        super.initView();
        titleTv = binding.titleTv;
        timeTv = binding.timeTv;
        infoTv = binding.infoTv;
        onlineTv = binding.onlineTv;
        drivingTv = binding.drivingTv;
        banner = binding.banner;
        tagContent12 = binding.tagContent12;
        tagContent3 = binding.tagContent3;

        LinearLayout tag1 = binding.tag1;
        View indexTag1 = binding.indexTag1;
        // Tab 1's indicator counts as selected at start, so a first click on tab 1 does nothing.
        preIndexTag = indexTag1;
        tag1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preIndexTag == indexTag1) {
                    return;
                }
                // The new indicator is shown before changeContentView runs, and preIndexTag is
                // updated only afterwards. Updating it earlier would make changeContentView hide
                // the indicator that was just shown.
                indexTag1.setVisibility(View.VISIBLE);
                changeContentView(1);
                preIndexTag = indexTag1;
            }
        });

        LinearLayout tag2 = binding.tag2;
        View indexTag2 = binding.indexTag2;
        tag2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preIndexTag == indexTag2) {
                    return;
                }
                indexTag2.setVisibility(View.VISIBLE);
                changeContentView(2);
                preIndexTag = indexTag2;
            }
        });

        LinearLayout tag3 = binding.tag3;
        View indexTag3 = binding.indexTag3;
        tag3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preIndexTag == indexTag3) {
                    return;
                }
                indexTag3.setVisibility(View.VISIBLE);
                changeContentView(3);
                preIndexTag = indexTag3;
            }
        });

    }

    /**
     * 底部菜单切换
     */
    private void changeContentView(int index) {
        // Hides the indicator of the tab being left. The tab click handlers point preIndexTag at
        // the new tab only after this method returns.
        if (preIndexTag != null) {
            preIndexTag.setVisibility(View.INVISIBLE);
        }

        if (index == 1) {
            tagContent12.setVisibility(View.VISIBLE);
            tagContent3.setVisibility(View.GONE);
            // Play stays hidden while an unfinished order offers continue.
            play.setVisibility(binding.continueDriveLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            // Tabs 1 and 2 share one content view and only swap the text between the car and space
            // descriptions. Until a space info response has arrived, the text is left as it is.
            if (mSpaceInfo != null) {
                infoTv.setText(mSpaceInfo.getData().getCar_intr());
            }
        } else if (index == 2) {
            tagContent12.setVisibility(View.VISIBLE);
            tagContent3.setVisibility(View.GONE);
            play.setVisibility(binding.continueDriveLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            if (mSpaceInfo != null) {
                infoTv.setText(mSpaceInfo.getData().getSpace_intr());
            }
        } else {
            tagContent12.setVisibility(View.GONE);
            tagContent3.setVisibility(View.VISIBLE);
            play.setVisibility(View.GONE);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels; // 屏幕宽度
            int screenHeight = dm.heightPixels; // 屏幕高度
            // Content height is the screen height minus the banner's current height minus 40dp.
            // For example, a 2000 px screen with a 600 px banner, where 40dp comes to 120 px,
            // gives 1280 px.
            int cl_height = screenHeight - banner.getHeight() - Utils.dpToPx(RaceTrackActivity.this, 40);
            Log.e("======", screenHeight + "======" + cl_height);
            // New params take the full screen width and the computed height, replacing the view's
            // earlier params.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, cl_height);
            tagContent3.setLayoutParams(layoutParams);
        }
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(ArrayList<SpaceInfoBean.BannerBean> list_image) {
        // Rebuilt on every call, keeping the banner order of the reply. The adapter below gets
        // this new list.
        list_path = new ArrayList<>();
        for (SpaceInfoBean.BannerBean image : list_image) {
            list_path.add(image.getFile_url());
        }

        banner.setAdapter(new BannerImageAdapter<String>(list_path) {
                              @Override
                              public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                                  // Each slide loads its URL with Glide and rounds the corners by
                                  // 14 px.
                                  Glide.with(holder.imageView).load(url)
                                          .apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))
                                          .into(holder.imageView);
                              }
                          }).
                setIndicator(new CircleIndicator(mContext))
                .setIndicatorWidth(14, 20)
                .setOnBannerListener((data, position) -> {
                });
    }

    /**
     * 获取赛道信息
     */
    private void getSpaceInfoBy() {
        // The loading dialog shown here is dismissed by whichever handler runs.
        showLoding();
        HashMap<String, String> map = new HashMap<>();
        map.put("space_id", spaceId);
        MyOkHttp.get().getJson(BaseUrl.spaceInfo, map, Utils.getVersionName(mContext), token,
                new MyGsonResponseHandler<SpaceInfoBean>() {
                    @Override
                    public void onSuccess(int statusCode, SpaceInfoBean response) {
                        dismissLoding();
                        // Only code 200 updates the screen. Any other code shows the server
                        // message, and the earlier values stay.
                        if (200 == response.getCode()) {
                            mSpaceInfo = response;
                            billBeanArrayList = response.getData().getBill_list();
                            billTimeResult = response.getData().getBill_time_result();
                            // Bill list, bill time result and banner come from the same reply, so
                            // play always sees billing data from one reply.
                            initBanner(response.getData().getBanner_list());
                            titleTv.setText(response.getData().getSpace_name());
                            timeTv.setText(response.getData().getDo_business());
                            // Space info always puts the car intro in the shared text view, even
                            // while tab 2 is selected.
                            infoTv.setText(response.getData().getCar_intr());
                            onlineTv.setText(response.getData().getOnline_car_count());
                            drivingTv.setText(response.getData().getDriving_car_count());
                        } else {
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
     * 获取汽车列表
     */
    private void getSpaceCarBy() {
        // Cleared for load-more as well as refresh, so scrolling to load more also drops the
        // current pick.
        selectCar = null;
        Log.e("carOperate", "getCarlist");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("space_id", spaceId);
        params.put("page", carListPage + "");
        MyOkHttp.get().getJson(BaseUrl.carList, params, Utils.getVersionName(mContext), token, new MyGsonResponseHandler<CarInfoBean>() {
            @Override
            public void onSuccess(int statusCode, CarInfoBean response) {
                // No loading dialog is shown in this method; this dismisses the one opened by
                // getSpaceInfoBy during a refresh.
                dismissLoding();
                if (200 == response.getCode()) {
                    // A refresh replaces the list and stops the spinner. A load-more appends and
                    // sets LOADING_COMPLETE, after LOADING was set when the request went out.
                    if (isCarListRefresh) {
                        carListRefreshLayout.setRefreshing(false);
                        carList.clear();
                    } else {
                        carListAdapter.setLoadState(carListAdapter.LOADING_COMPLETE);
                    }
                    //是否存在未完成的订单
                    if (response.getData().getUnfinished() != null) {
                        CarInfoBean.UnfinishedBean unfinishedBean = response.getData().getUnfinished();
                        setUnfinishedInfo(unfinishedBean);
                    }
                    //显示车辆列表
                    if (response.getData().getList() != null &&
                            response.getData().getList().size() > 0) {
                        carListRv.setVisibility(View.VISIBLE);
                        // The page counter moves on only when items arrived, so an empty reply is
                        // asked for again on the next load-more.
                        carListPage += 1;
                        carList.addAll(response.getData().getList());
                        carListAdapter.notifyDataSetChanged();
                    } else {
                        // If an empty page follows earlier items, it sets LOADING_END. If there
                        // are no items at all, the list is hidden.
                        if (carList.size() > 0) {
                            carListAdapter.setLoadState(carListAdapter.LOADING_END);
                        } else {
                            carListRv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A non-200 reply stops the spinner and the footer in either mode, keeps the
                    // list as it was, and shows the server message.
                    carListRefreshLayout.setRefreshing(false);
                    carListAdapter.setLoadState(carListAdapter.LOADING_COMPLETE);
                    ToastUtils.showShort(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                // A failed request resets both the spinner and the footer, so neither keeps
                // spinning whichever mode started it.
                carListRefreshLayout.setRefreshing(false);
                carListAdapter.setLoadState(carListAdapter.LOADING_COMPLETE);
                ToastUtils.showShort(mContext, error_msg);
            }
        });
    }

    /**
     * Countdown of the unfinished drive. At most one runs: it is cancelled before a new one
     * starts, when continue is tapped, and in onDestroy.
     */
    private CountDownTimer countDownTimer;

    //展示未完成订单信息
    public void setUnfinishedInfo(CarInfoBean.UnfinishedBean unfinishedBean) {
        // Only status "1" shows the continue panel and hides play; any other status does the
        // reverse.
        if (unfinishedBean != null && unfinishedBean.getUnfinished_status().equals("1")) {
            binding.continueDriveLayout.setVisibility(View.VISIBLE);
            play.setVisibility(View.GONE);
            binding.continueCarName.setText("您正在驾驶的小车:" + unfinishedBean.getCar_name());
            // Every car list reply with an unfinished order comes here, so the old timer is
            // stopped first; otherwise two timers would each call releaseCar when they finish.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // left_time is read as whole seconds and converted to milliseconds, ticking once a
            // second. For example, "90" gives 90000 ms and ninety updates before onFinish.
            countDownTimer = new CountDownTimer((Integer.parseInt(unfinishedBean.getLeft_time()) * 1000), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.continueCarTime.setText("剩余时间:" + Utils.getMMSSFromMilSecond(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    Toast.makeText(RaceTrackActivity.this, "驾驶结束", Toast.LENGTH_SHORT).show();
                    // When time runs out, the car named in this order is released, which reloads
                    // the screen after a delay.
                    releaseCar(unfinishedBean.getCar_id());
                }
            };
            countDownTimer.start();
            //设置车辆剩余时间
            binding.continueCarTime.setText("剩余时间:" + Utils.getMMSSFromMilSecond(Integer.parseInt(unfinishedBean.getLeft_time()) * 1000));
            //继续驾驶
            binding.continuePlay.setOnClickListener(view -> {
                showLoding();
                HashMap<String, String> params = new HashMap<>();
                params.put("car_id", unfinishedBean.getCar_id());
                params.put("bill_id", unfinishedBean.getBill_type_id());
                params.put("type", "3");
                //暂时停止当前时间
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                MyOkHttp.get().postJsonD(BaseUrl.continueDrive, params,
                        Utils.getVersionName(RaceTrackActivity.this), token, new MyGsonResponseHandler<DriveInfoBean>() {
                            @Override
                            public void onSuccess(int statusCode, DriveInfoBean response) {
                                dismissLoding();
                                if (200 == response.getCode()) {
                                    Intent intent = new Intent(RaceTrackActivity.this, DriveCarActivity.class);
                                    //订单id
                                    intent.putExtra("drive_no", response.getData().getDrive_no());
                                    intent.putExtra("car_id", unfinishedBean.getCar_id());

                                    //设备信息
                                    intent.putExtra("deviceName", response.getData().getDeviceName());
                                    intent.putExtra("deviceSecret", response.getData().getDeviceSecret());
                                    intent.putExtra("productId", response.getData().getProductKey());

                                    // The remaining time comes from the continue reply rather than
                                    // the listed order, so the next screen starts from the
                                    // server's current value.
                                    intent.putExtra("end_time", response.getData().getLeft_time());
                                    intent.putExtra("carDeviceName", response.getData().getCar_deviceName());
                                    intent.putExtra("car_name", response.getData().getCar_name());

                                    intent.putExtra("unfinished", "1");
                                    intent.putExtra("billId", unfinishedBean.getBill_type_id());
                                    intent.putExtra("energy", unfinishedBean.getEnergy());
                                    intent.putExtra("playType", "1");
                                    startActivity(intent);

                                } else {
                                    ToastUtils.showShort(RaceTrackActivity.this, response.getMsg());
                                    // The refreshed list restarts the countdown from the time left.
                                    carListRefresh();
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                dismissLoding();
                                ToastUtils.showShort(RaceTrackActivity.this, error_msg);
                                carListRefresh();
                            }
                        });
            });

        } else {
            binding.continueDriveLayout.setVisibility(View.GONE);
            play.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 停止驾驶
     */
    public void releaseCar(String car_id) {
        showLoding();
        HashMap<String, String> params = new HashMap<>();
        params.put("car_id", car_id);
        MyOkHttp.get().postJsonD(BaseUrl.releaseCar, params,
                Utils.getVersionName(mContext), token, new MyGsonResponseHandler<ConsumeBean>() {
                    @Override
                    public void onSuccess(int statusCode, ConsumeBean response) {
                        // On success the loading dialog stays up for 2000 ms, and then the car
                        // list and space info are reloaded.
                        if (200 == response.getCode()) {
                            //延时刷新
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // Cancelling the timer ends its thread.
                                    timer.cancel();

                                    // TimerTask runs on the Timer's own thread, so the dialog and
                                    // list work is posted to the main thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissLoding();
                                            carListRefresh();
                                        }
                                    });
                                }
                            }, 2000);
                        } else {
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onFinish cannot call releaseCar after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void getCommontListBy() {
        showLoding();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("space_id", spaceId);
        // Sends the next page number; commentRefresh resets it to 1 before a refresh.
        params.put("page", "" + commentPage);
        MyOkHttp.get().getJson(BaseUrl.commentList, params, Utils.getVersionName(mContext), token, new MyGsonResponseHandler<CommentListBean>() {
            @Override
            public void onSuccess(int statusCode, CommentListBean response) {
                dismissLoding();
                if (200 == response.getCode()) {
                    // Same pattern as the car list: a refresh stops the spinner and clears
                    // historyList, and a load-more ends the loading footer.
                    if (isCommentRefresh) {
                        commentRefreshLayout.setRefreshing(false);
                        historyList.clear();
                    } else {
                        loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
                    }
                    if (response.getData().getList() != null &&
                            response.getData().getList().size() > 0) {
                        commentPage += 1;
                        historyList.addAll(response.getData().getList());
                        loadMoreAdapter.notifyDataSetChanged();
                    } else {
                        // Unlike the car list, an empty page sets LOADING_END even when there are
                        // no comments at all, and the list stays visible.
                        loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_END);
                    }
                } else {
                    commentRefreshLayout.setRefreshing(false);
                    loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
                    ToastUtils.showShort(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                commentRefreshLayout.setRefreshing(false);
                loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
                ToastUtils.showShort(mContext, error_msg);
            }
        });
    }

    private void addCommontBy(String content) {
        showLoding();
        HashMap<String, String> params = new HashMap<>();
        params.put("space_id", spaceId);
        params.put("content", content);
        // The reply is parsed as CommentListBean; only its code and message are used here.
        MyOkHttp.get().postJsonD(BaseUrl.addComment, params, Utils.getVersionName(mContext), token, new MyGsonResponseHandler<CommentListBean>() {
            @Override
            public void onSuccess(int statusCode, CommentListBean response) {
                dismissLoding();
                if (200 == response.getCode()) {
                    // A successful post reloads the comments from page 1, and the server message
                    // is shown either way.
                    commentRefresh();
                }
                ToastUtils.showShort(mContext, response.getMsg());
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(mContext, error_msg);
            }
        });
    }


    /**
     * Asks for the next page when scrolling stops with the last item fully in view and the last
     * scroll step moved the content up. For example, with 10 items and item 9 fully visible after
     * an upward drag, onLoadMore runs once.
     */
    private abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

        // 标记是否正在向上滑动
        private boolean isSlidingUpward = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Both lists on this screen use a LinearLayoutManager, which this cast requires.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // 当不滑动的时候
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // This is the index of the last item that is fully on screen, not merely partly
                // visible.
                int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                int itemCount = manager.getItemCount();
                // 判断是否滑动到了最后一个item，并且是向上滑动
                if (lastVisibleItemPosition == (itemCount - 1) && isSlidingUpward) {
                    //加载更多
                    onLoadMore();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 大于0表示，正在向上滑动，小于等于0表示停止或向下滑动
            isSlidingUpward = dy > 0;
        }

        public abstract void onLoadMore();

    }
}
