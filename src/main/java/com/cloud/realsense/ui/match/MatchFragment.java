/*
 * Shows the race-track picker: it fetches the home data, turns each returned track into a card in
 * a horizontal strip, and lets the user pick one card and open that track. onCreateView wires the
 * button and starts getHomeInfoBy, and a successful reply feeds initRaceTypeImage, which builds
 * the cards and clicks the first one after a delay. Each card click runs tapAnimation, which
 * animates the change and copies the selected track's id, status and hint into fields that the
 * button handler reads.
 */
package com.cloud.realsense.ui.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.MainActivity;
import com.cloud.realsense.R;
import com.cloud.realsense.databinding.FragmentMatchBinding;
import com.cloud.realsense.ui.Widget.CommonAlertDialog;
import com.cloud.realsense.ui.home.ChangDi.RaceTrackActivity;
import com.cloud.realsense.ui.home.HomeResultBean;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.RoundedCornersTransform;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchFragment extends Fragment {

    private FragmentMatchBinding binding;
    private MainActivity mActivity;
    private ArrayList<View> typeViews;
    /**
     * Server list behind the cards; tapAnimation indexes it by a card's tag, so its order must
     * match the cards.
     */
    private ArrayList<HomeResultBean.ItemBean> racePicList;
    private TextView detailTv;
    /**
     * These stay empty until the first selection, and the button only shows a toast while
     * curSpaceId is empty.
     */
    private String curSpaceId = "", spaceStatus = "";
    private String spaceHint = "";
    private Button goTrackRace;
    private LinearLayout typeContainer;
    private View curSelectView;//当前选中的赛道界面View
    private View preSelectView;//上次选中的赛道界面View
    private boolean isClick = false, isScroll = false;//是否点击view或水平scrollview滑动

    /**
     * Fixed event description placed into detailTv on each selection, rather than taken from the
     * server data.
     */
    private String info = "【赛事简介】\n" +
            "这是速度为王的舞台，在这里没有借口，成功和失败都由最真实的数据来展现！零点1秒的差距就将决定谁是赢家。固定的距离、固定的场地，有的只是驾驶技术的比拼，与时间的赛跑。胜者将获得最终的奖励，也将登上荣誉榜，迎接一个又一个挑战者的到来。\n" +
            "【赛事奖励】\n" +
            "第一名：奖金666元\n" +
            "第二名：夸特马特300电量\n" +
            "第三名：夸特马特100电量\n" +
            "【赛事规则】\n" +
            "赛事排名按照赛事进行期间，参赛者单圈时速进行评判，单圈用时最少的参赛者即可获得第一名，二三名同理\n" +
            "【报名规则】\n" +
            "参赛用户需先缴纳20元参赛费用，缴费后即可进入排队状态。\n" +
            "【赛事启动规则】\n" +
            "进入排队状态后，平台会给到用户等待时间。\n" +
            "进入待行区后，用户会收到提醒。比赛前按5秒倒计时进行提示，倒计时结束后即可出发，开始计算时间。";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMatchBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // The host must be MainActivity, because its loading indicator and token are used by the
        // request.
        mActivity = (MainActivity) getActivity();
        detailTv = binding.detailTv;
        typeContainer = binding.typeContainer;
        goTrackRace = binding.goTrackRace;
        goTrackRace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A status other than 1 or 2 gets no response to the tap.
                if (!TextUtils.isEmpty(curSpaceId)) {
                    if (spaceStatus.equals("1")) {
                        Intent intent = new Intent(getContext(), RaceTrackActivity.class);
                        intent.putExtra("space_id", curSpaceId);
                        startActivity(intent);

                    } else if (spaceStatus.equals("2")) {
                        showSpaceHintDialog();
                    }
                } else {
                    ToastUtils.showShort(mActivity, "参数错误");
                }
            }
        });

        getHomeInfoBy();
        return root;
    }

    private void showSpaceHintDialog() {
        // Shows the selected track's spaceHint; confirming only dismisses the dialog, and the
        // cancel callback does nothing.
        CommonAlertDialog alertDialog = new CommonAlertDialog(getActivity(), false);
        alertDialog.setContent(spaceHint);
        alertDialog.setCancelHide();
        alertDialog.setMakeSureClickListener(new CommonAlertDialog.MakeSureClickListener() {
            @Override
            public void SureClick() {
                alertDialog.dismiss();
            }

            @Override
            public void CancelClick() {

            }
        });
        alertDialog.show();
    }

    private void getHomeInfoBy() {
        // The indicator is dismissed first thing in both callbacks, so it clears on success, an
        // error code or a failure alike.
        mActivity.showLoding();
        HashMap<String, String> params = new HashMap<>();
        MyOkHttp.get().getJson(BaseUrl.home, params, Utils.getVersionName(mActivity.getApplicationContext()), mActivity.token, new MyGsonResponseHandler<HomeResultBean>() {
            @Override
            public void onSuccess(int statusCode, HomeResultBean response) {
                mActivity.dismissLoding();
                // Only code 200 counts as success; any other code shows the server's msg and
                // leaves the cards unbuilt.
                if (200 == response.getCode()) {
                    racePicList = response.getData().getSpace_img_list();
                    initRaceTypeImage(racePicList);

                } else {
                    ToastUtils.showShort(mActivity, response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                mActivity.dismissLoding();
                ToastUtils.showShort(mActivity, error_msg);
            }
        });
    }

    //获取赛事封面图片
    private void initRaceTypeImage(ArrayList<HomeResultBean.ItemBean> racePicList) {
        // A null list leaves the strip empty and no track selected; an empty list does the same on
        // a first load, since curSelectView stays null.
        if (racePicList == null) {
            return;
        }
        typeViews = new ArrayList<>();
        for (int i = 0; i < racePicList.size(); i++) {
            HomeResultBean.ItemBean bean = racePicList.get(i);
            View view = View.inflate(mActivity, R.layout.item_home_image, null);
            ImageView typeImg = view.findViewById(R.id.typeImg);
            TextView typeTitle = view.findViewById(R.id.typeTitle);
            TextView hintTv = view.findViewById(R.id.spaceHint);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransform(14));
            Glide.with(typeImg)
                    .load(bean.getImg_url())
                    .apply(requestOptions)
                    .into(typeImg);
            typeTitle.setText(bean.getSpace_name());
            // Status 1 hides the card's hint and status 2 shows tip_des on it; any other value
            // leaves the hint as the layout defines it.
            if (bean.getStatus().equals("1")) {
                hintTv.setVisibility(View.GONE);
            } else if (bean.getStatus().equals("2")) {
                hintTv.setVisibility(View.VISIBLE);
                hintTv.setText(bean.getTip_des());
            }
            // The tag is the list index; tapAnimation reads it back to pick the matching
            // racePicList entry.
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches run tapAnimation; isClick is set only when isScroll is false,
                    // and isScroll is cleared after every tap.
                    curSelectView = v;
                    if (isScroll) {
                        tapAnimation();
                    } else {
                        isClick = true;
                        tapAnimation();
                    }
                    isScroll = false;
                }
            });

            if (i == 0) {
                curSelectView = view;
            }

            typeViews.add(view);

            // Three cards fit across the screen width minus 30dp, each trimmed by 50px, with
            // height at 7/3 of width. For example, widthPixels 1080 with dpToPx giving 90 yields
            // (1080-90)/3-50 = 280 wide and (int)(280*7/3) = 653 high.
            int itemW = (getDisplayMetrics().widthPixels - Utils.dpToPx(mActivity, 30)) / 3 - 50;
            int itemH = (int) (itemW * (7.0 / 3));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemW, itemH);
            typeContainer.addView(view, params);
        }

        // Waits 300 ms so the cards are laid out and getHeight gives a real pivot, then clicks the
        // first card, which fills curSpaceId, spaceStatus and spaceHint through tapAnimation.
        typeContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (curSelectView != null){
                    curSelectView.performClick();
                }
            }
        }, 300);
    }

    private DisplayMetrics getDisplayMetrics() {
        DisplayMetrics dm = new DisplayMetrics();
        // mActivity stays set after the fragment is detached, unlike getContext().
        WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    private void tapAnimation() {
        // Tapping the card that is already selected returns here, so it neither animates again nor
        // reloads the fields.
        if (preSelectView == curSelectView) {
            return;
        }
        // Grows the new card to 105% around its left edge and vertical middle; setFillAfter keeps
        // it enlarged after the 300 ms run.
        ScaleAnimation anim = new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f, 0.0f, (float) curSelectView.getHeight() / 2);
        anim.setDuration(300);
        anim.setFillAfter(true);
        curSelectView.startAnimation(anim);

        if (preSelectView != null) {
            // The previous card shrinks from 105% back to full size with the same pivot and
            // duration.
            ScaleAnimation anim2 = new ScaleAnimation(1.05f, 1.0f, 1.05f, 1.0f, 0.0f, (float) preSelectView.getHeight() / 2);
            anim2.setDuration(300);
            anim2.setFillAfter(true);
            preSelectView.startAnimation(anim2);
        }
        // Setting preSelectView first means the next tap shrinks this card back; its tag then
        // indexes racePicList for the id, status and hint that the button reads.
        preSelectView = curSelectView;
        int curSelectIndex = (Integer) preSelectView.getTag();
        curSpaceId = racePicList.get(curSelectIndex).getSpace_id();
        spaceStatus = racePicList.get(curSelectIndex).getStatus();
        spaceHint = racePicList.get(curSelectIndex).getTip_des();
        detailTv.setText(info);
    }
}
