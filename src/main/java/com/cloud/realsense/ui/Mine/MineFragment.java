/*
 * Builds the profile tab: it wires each menu row to open its own screen and fetches the user's
 * profile whenever the view is created. A successful reply is written field by field into
 * Preferences, and setViewData then reads those saved values back into the views. The header
 * therefore shows what was last stored. The reply can arrive after onDestroyView has set binding
 * to null, so the view update is guarded while the save still happens. The host activity must be a
 * MainActivity, since its token is sent with the request.
 */
package com.cloud.realsense.ui.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.MainActivity;
import com.cloud.realsense.databinding.FragmentNotificationsBinding;
import com.cloud.realsense.ui.Mine.EnergyDetail.EnergyDetailActivity;
import com.cloud.realsense.ui.Mine.History.HistoryActivity;
import com.cloud.realsense.ui.Mine.Settings.SettingActivity;
import com.cloud.realsense.ui.Mine.UserInfo.UserInfoActivity;
import com.cloud.realsense.ui.Mine.YiJianFankui.FeedBackActivity;
import com.cloud.realsense.ui.Mine.business.BusinessActivity;
import com.cloud.realsense.ui.Mine.chongZhi.TransferMoneyActivity;
import com.cloud.realsense.ui.Widget.CircleImageView;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.cloud.realsense.utils.Utils;

import java.util.HashMap;

public class MineFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView, and null outside that window.
     */
    private FragmentNotificationsBinding binding;
    private MainActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater,
                ViewGroup container, Bundle savedInstanceState) {

        MineViewModel notificationsViewModel = new ViewModelProvider(this).get(MineViewModel.class);

        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Assigned before getUserInfo runs, because the request reads its context and token from
        // it.
        mActivity = (MainActivity) getActivity();

        // Runs on every view creation, so returning to this tab after its view was destroyed
        // fetches the profile again.
        getUserInfo();

        // Each of these rows starts one activity with a plain intent that carries no extras and
        // expects no result.
        binding.dianLiangMx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getContext(), EnergyDetailActivity.class);
                startActivity(intent);
            }
        });

        binding.history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getContext(), HistoryActivity.class);
                startActivity(intent);
            }
        });

        binding.feedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getContext(), FeedBackActivity.class);
                startActivity(intent);
            }
        });

        binding.business.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getContext(), BusinessActivity.class);
                startActivity(intent);
            }
        });

        binding.aboutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getContext(), SettingActivity.class);
                startActivity(intent);
            }
        });

        binding.userLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getContext(), UserInfoActivity.class);
                startActivity(intent);
            }
        });

        binding.goPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getContext(), TransferMoneyActivity.class);
                startActivity(intent);
            }
        });

        return root;
    }

    private void setViewData() {
        // Falls back to the edit prompt when no nickname has been saved.
        binding.userNameTv.setText(Preferences.getPreferences().getString("nickname", "点击编辑"));
        CircleImageView userPhoto = binding.userPhoto;
        String photoUrl = Preferences.getPreferences().getString("avatar","");
        // Glide is skipped for an empty avatar URL, so the view keeps the image from its layout.
        if(!TextUtils.isEmpty(photoUrl)){
            Glide.with(userPhoto).load(photoUrl).into(userPhoto);
        }
        // With no saved registerDays, the text shows nothing between its two fixed parts.
        binding.daysTv.setText("来到这里的第"+
                Preferences.getPreferences().getString("registerDays","")+"天");
        // Energy shows "0" when nothing has been stored.
        binding.energyTv.setText(Preferences.getPreferences().getString("energy","0"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not hold the destroyed view tree; code that runs later
        // checks for null before touching views.
        binding = null;
    }

    private void getUserInfo() {
        final HashMap<String, String> map = new HashMap<>();

        MyOkHttp.get().getJson(BaseUrl.userinfo,
                map,
                Utils.getVersionName(mActivity.getApplicationContext()),
                mActivity.token,
                new MyGsonResponseHandler<UserInfoBean>() {
                    @Override
                    public void onSuccess(int statusCode, UserInfoBean userInfoBean) {
                        // Non-200 codes and failures leave both Preferences and the views
                        // untouched, so the screen keeps its layout's initial texts instead of
                        // earlier saved values.
                        if (200 == userInfoBean.getCode()) {
                            // All seven fields are saved before the view update, so later reads of
                            // Preferences see the new values even if this view is gone.
                            Preferences.getPreferences().putString("userId", userInfoBean.getData().getId());
                            Preferences.getPreferences().putString("userName", userInfoBean.getData().getUsername());
                            Preferences.getPreferences().putString("nickname", userInfoBean.getData().getNickname());
                            Preferences.getPreferences().putString("avatar", userInfoBean.getData().getAvatar());
                            Preferences.getPreferences().putString("phone", userInfoBean.getData().getPhone());
                            Preferences.getPreferences().putString("energy", userInfoBean.getData().getEnergy());
                            Preferences.getPreferences().putString("registerDays", userInfoBean.getData().getRegisterDays());
                            // the view may already be destroyed when the response arrives
                            if (binding != null) {
                                setViewData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }
                });
    }
}
