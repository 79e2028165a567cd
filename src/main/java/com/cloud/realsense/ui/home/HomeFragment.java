/*
 * Builds the home screen: when the view is created it requests home data, and the reply fills an
 * image banner and a row of tappable space cards, each paired with a page in a cover-image banner
 * and with a video. Selecting a card, either by tapping it or by changing the video banner's page,
 * runs tapAnimation. That scales the cards, stores the chosen space's id, status and hint, and
 * loads that card's video into one shared ExoPlayer. The isClick and isScroll flags stop a card
 * tap and a banner page change from re-triggering each other. The track button later reads the
 * stored status, and the player is paused on pause and released with the view.
 */
package com.cloud.realsense.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.MainActivity;
import com.cloud.realsense.R;
import com.cloud.realsense.databinding.FragmentHomeBinding;
import com.cloud.realsense.ui.Widget.CommonAlertDialog;
import com.cloud.realsense.ui.home.ChangDi.RaceTrackActivity;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.RoundedCornersTransform;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment extends Fragment {

    /**
     * Null between onDestroyView and the next onCreateView; the network callback checks it before
     * touching any view.
     */
    private FragmentHomeBinding binding;
    private MainActivity mActivity;
    private Banner banner, videoBanner;
    private ArrayList<String> list_path;
    private ArrayList<String> list_title;
    private LinearLayout typeContainer;
    private ArrayList<View> typeViews;
    private PlayerView playerView;
    private SimpleExoPlayer player;
    private RelativeLayout coverImageRl;
    private TextView spaceTitle, detailTv;
    /**
     * curSelectView is the card being selected now and preSelectView the one currently shown
     * enlarged; tapAnimation compares them to skip re-selecting the same card.
     */
    private View curSelectView, preSelectView;
    private Boolean isFullScreen = false;
    /**
     * Space entries from the home reply; a card's tag is its index here, so card tags, typeViews
     * order and video banner pages all line up with this list.
     */
    private ArrayList<HomeResultBean.ItemBean> racePicList;
    /**
     * isClick marks a selection that began with a direct card tap, so tapAnimation must move the
     * video banner; isScroll marks one that began with a banner page change, so the banner is left
     * alone.
     */
    private boolean isClick = false, isScroll = false;
    /**
     * Id, status and hint of the selected card, set in tapAnimation; the id stays empty until the
     * first selection, so an early press on the track button shows an error toast.
     */
    private String curSpaceId = "";
    private ImageButton goTrackRace;
    private String spaceStatus = "";
    private String spaceHint = "";

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        ScrollView root = binding.getRoot();
        mActivity = (MainActivity) getActivity();
        banner = binding.banner;
        typeContainer = binding.typeContainer;
        videoBanner = binding.videoBanner;
        goTrackRace = binding.goTrackRace;

        goTrackRace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "1" opens the track screen for the selected space and "2" shows that
                // space's hint; any other status does nothing.
                if (!TextUtils.isEmpty(curSpaceId)) {
                    if (spaceStatus.equals("1")){
                        Intent intent = new Intent(getContext(), RaceTrackActivity.class);
                        intent.putExtra("space_id", curSpaceId);
                        startActivity(intent);

                    }else if (spaceStatus.equals("2")){
                        showSpaceHintDialog();
                    }

                } else {
                    ToastUtils.showShort(mActivity, "参数错误");
                }

            }
        });

        binding.scanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ScanQRActivity.class);
                // Started through the activity with request code 1111, so the result is delivered
                // to the activity's onActivityResult rather than to this fragment's.
                getActivity().startActivityForResult(intent, 1111);

            }
        });


        playerView = binding.videoView;

        // Cards, banners and the player are built only when this request's reply arrives.
        getHomeInfoBy();

        return root;
    }

    /**
     * Dialog showing the selected space's hint text; confirming dismisses it.
     */
    private void showSpaceHintDialog() {
        CommonAlertDialog inReviewDialog = new CommonAlertDialog(getActivity(), false);
        inReviewDialog.setContent(spaceHint);
        inReviewDialog.setCancelHide();
        inReviewDialog.setMakeSureClickListener(new CommonAlertDialog.MakeSureClickListener() {
            @Override
            public void SureClick() {
                inReviewDialog.dismiss();
            }

            @Override
            public void CancelClick() {

            }
        });
        inReviewDialog.show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // player is released and cleared so the next view creation builds a new one in
        // initializePlayer.
        binding = null;
        if (player != null) {
            player.stop();
            player.release();
            player = null;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses, so the prepared source stays loaded and the play icon can start it again.
        if (player != null) {
            player.setPlayWhenReady(false);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化播放器
     */
    private void initializePlayer() {
        // The player is built once and reused; each call prepares the first space's video, so
        // racePicList must hold at least one entry, which initRaceTypeImage checks before calling
        // this.
        if (player == null) {
            // 创建播放器实例
            player = new SimpleExoPlayer.Builder(getContext()).build();
            playerView.setPlayer(player);
        }

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                Util.getUserAgent(getContext(), "myExoPlayer"));
        ProgressiveMediaSource videoSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.parse(racePicList.get(0).getVideo_url()));
        player.prepare(videoSource);
        detailTv = binding.detailTv;
        spaceTitle = binding.spaceTitle;
        coverImageRl = binding.coverImageRl;
        // The play icon swaps the cover, title and description for the player view and starts
        // playback; changVideoPath reverses this on each card change.
        binding.playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerView.setVisibility(View.VISIBLE);
                player.setPlayWhenReady(true);
                coverImageRl.setVisibility(View.GONE);
                detailTv.setVisibility(View.GONE);
                spaceTitle.setVisibility(View.GONE);
            }
        });

    }

    //播放器切换
    private void changVideoPath(int pos) {
        // Nothing to switch until initializePlayer has run, which is also where the cover and text
        // views are assigned.
        if (player == null) {
            return;
        }
        // Pausing and showing the cover again means a newly selected video waits for the play icon
        // instead of playing straight away.
        player.setPlayWhenReady(false);
        playerView.setVisibility(View.GONE);
        coverImageRl.setVisibility(View.VISIBLE);
        detailTv.setVisibility(View.VISIBLE);
        spaceTitle.setVisibility(View.VISIBLE);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                Util.getUserAgent(getContext(), "myExoPlayer"));
        ProgressiveMediaSource videoSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.parse(racePicList.get(pos).getVideo_url()));
        player.prepare(videoSource);

    }

    private void initRaceTypeImage(ArrayList<HomeResultBean.ItemBean> raceTypes) {
        // the player needs at least one entry to load its first video
        if (raceTypes == null || raceTypes.isEmpty()) {
            return;
        }
        // Each card is inflated, tagged with its index and added to typeContainer; typeViews keeps
        // the cards in the same order for the banner's page listener.
        typeViews = new ArrayList<>();
        for (int i = 0; i < raceTypes.size(); i++) {
            HomeResultBean.ItemBean typeBean = raceTypes.get(i);
            View item_root = View.inflate(mActivity, R.layout.item_home_image, null);
            ImageView img = item_root.findViewById(R.id.typeImg);
            TextView typeTitle = item_root.findViewById(R.id.typeTitle);
            TextView spaceHint = item_root.findViewById(R.id.spaceHint);

            RequestOptions myOptions = RequestOptions
                    .bitmapTransform(new RoundedCornersTransform(14.0f));
            Glide.with(img).load(typeBean.getImg_url()).apply(myOptions).into(img);
            typeTitle.setText(typeBean.getSpace_name());
            // Status "2" shows the space's tip text on the card and status "1" hides it; any other
            // value leaves the layout's default visibility.
            if (typeBean.getStatus().equals("1")){
                spaceHint.setVisibility(View.GONE);
            }else if (typeBean.getStatus().equals("2")){
                spaceHint.setVisibility(View.VISIBLE);
                spaceHint.setText(typeBean.getTip_des());
            }

            item_root.setTag(i);
            item_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    curSelectView = v;
                    // A click raised by the banner's page listener must not move the banner again,
                    // so isClick stays false; a direct tap sets it so tapAnimation syncs the
                    // banner to the card.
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
                curSelectView = item_root;
            }
            typeViews.add(item_root);
            // A third of the screen width after a 30dp margin, with height 7/3 of the width; e.g.
            // on a 1080px screen where dpToPx returns 90, the width is (1080 - 90) / 3 = 330px and
            // the height (int) (330 * 7/3) = 770px.
            int width = (getDisplayMetrics().widthPixels - Utils.dpToPx(mActivity, 30.0f)) / 3;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,
                    (int) (width * (7.0 / 3)));
            typeContainer.addView(item_root, layoutParams);
        }

        initVideoBanner(raceTypes);
        initializePlayer();  //视频控件初始化
        // The delayed click on the first card gives layout time to run, so tapAnimation reads a
        // real height for its pivot; since isScroll is false, this click also moves the video
        // banner to that card.
        typeContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (curSelectView != null) {
                    curSelectView.performClick();
                }

            }
        }, 300);

    }

    private void tapAnimation() {
        // Re-selecting the card that is already enlarged changes nothing, including the video.
        if (preSelectView == curSelectView) {
            return;
        }
        // The pivot is the left edge at mid-height, so a card grows 5% rightward and evenly up and
        // down; fillAfter keeps that size after the 300ms run until the shrink animation replaces
        // it.
        ScaleAnimation animationToBig = new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f,
                0f, curSelectView.getHeight() / 2.0f);
        animationToBig.setDuration(300);
        animationToBig.setFillAfter(true);
        curSelectView.startAnimation(animationToBig);

        if (preSelectView != null) {
            ScaleAnimation animationToSmall = new ScaleAnimation(1.05f, 1.0f, 1.05f, 1.0f,
                    0f, preSelectView.getHeight() / 2.0f);
            animationToSmall.setDuration(300);
            animationToSmall.setFillAfter(true);
            preSelectView.startAnimation(animationToSmall);
        }
        preSelectView = curSelectView;
        // The tag set in initRaceTypeImage is the card's index into racePicList.
        int position = (int) preSelectView.getTag();

        curSpaceId = racePicList.get(position).getSpace_id();
        spaceStatus = racePicList.get(position).getStatus();
        spaceHint = racePicList.get(position).getTip_des();
        detailTv.setText(racePicList.get(position).getSpace_info());
        spaceTitle.setText(racePicList.get(position).getSpace_name());
        if (isClick) {
            Log.e("", "change======" + position);
            // The looping banner's pager holds one extra page before the first card's page.
            videoBanner.setCurrentItem(position + 1);
            isClick = false;
        }
        changVideoPath(position);
    }

    //获取屏幕宽度
    private DisplayMetrics getDisplayMetrics() {
        // Reads the default display's metrics through the window manager; only widthPixels is
        // used, for card sizing.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm;

    }

    /**
     * Only the image URLs go into the top banner, and clicking an image in it does nothing.
     */
    private void initBanner(ArrayList<HomeResultBean.ItemBean> bannerList) {
        list_path = new ArrayList<>();

        for (HomeResultBean.ItemBean bannerBean : bannerList) {
            list_path.add(bannerBean.getImg_url());
        }

        banner.setAdapter(new BannerImageAdapter<String>(list_path) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.imageView)
                        .load(data)
                        .into(holder.imageView);
            }
        });

        banner.setIndicator(new CircleIndicator(getContext()));


        banner.setIndicatorWidth(14, 20);

        banner.setOnBannerListener((data, position) -> {

        });

    }

    /**
     * Pages come from each space's video_img in racePicList order, so a page position names the
     * same space as the card with that tag.
     */
    private void initVideoBanner(ArrayList<HomeResultBean.ItemBean> videoList) {
        ArrayList<String> videoPicPath = new ArrayList<>();
        for (HomeResultBean.ItemBean bannerBean : videoList) {
            videoPicPath.add(bannerBean.getVideo_img());
        }

        videoBanner.setAdapter(new BannerImageAdapter<String>(videoPicPath) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.imageView)
                        .load(data)
                        .into(holder.imageView);
            }
        });

        videoBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("", "onPageSelected======" + position);
                // Any page change, from a swipe or from tapAnimation, marks the selection as
                // banner-driven; when a card tap caused it (isClick) that card is already being
                // selected, so it is not clicked again, which would loop between the two.
                isScroll = true;
                if (!isClick) {
                    typeViews.get(position).performClick();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        videoBanner.setOnBannerListener((data, position) -> {
            Log.e("", "click======" + position);

        });

    }

    /**
     * 获取 首页信息
     */
    private void getHomeInfoBy() {

        // The loading indicator is dismissed in both the success and the failure callback.
        mActivity.showLoding();
        HashMap<String, String> params = new HashMap<>();

        MyOkHttp.get().getJson(BaseUrl.home, params, Utils.getVersionName(mActivity.getApplicationContext()), mActivity.token, new MyGsonResponseHandler<HomeResultBean>() {

            @Override
            public void onSuccess(final int statusCode, final HomeResultBean reply) {
                mActivity.dismissLoding();
                // The view may be gone by the time the reply arrives.
                if (binding == null) {
                    return;
                }
                // Code 200 fills the top banner and the space cards; any other code shows the
                // reply's message in a toast.
                if (200 == reply.getCode()) {
                    initBanner(reply.getData().getBanner_list());
                    racePicList = reply.getData().getSpace_img_list();
                    initRaceTypeImage(racePicList);

                } else {
                    ToastUtils.showShort(mActivity, reply.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                mActivity.dismissLoding();
                ToastUtils.showShort(mActivity, error_msg);


            }
        });


    }


}
