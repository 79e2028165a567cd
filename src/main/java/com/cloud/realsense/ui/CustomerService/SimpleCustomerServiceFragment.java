/*
 * Shows a customer-service screen hosted by MainActivity, with a call button that opens the dialer
 * on a phone number fetched from the server and a feedback button that opens FeedBackActivity.
 * onCreateView wires both buttons and then starts the fetch, so the number is still empty if the
 * user taps call before the response arrives, and a "no phone" toast is shown instead of dialing.
 */
package com.cloud.realsense.ui.CustomerService;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.MainActivity;
import com.cloud.realsense.databinding.FragmentSimpleCustomerServiceBinding;
import com.cloud.realsense.ui.Mine.YiJianFankui.FeedBackActivity;
import com.cloud.realsense.ui.Mine.business.BusinessBean;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;

import java.util.HashMap;

public class SimpleCustomerServiceFragment extends Fragment {
    private FragmentSimpleCustomerServiceBinding binding;
    private MainActivity mActivity;
    /**
     * Stays empty until getBusinessInfo gets a code-200 response; the call button checks this
     * value at tap time rather than at wiring time.
     */
    private String phone = "";
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSimpleCustomerServiceBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();
        // The host must be a MainActivity or this cast throws; its token field is later sent with
        // the business-info request.
        mActivity = (MainActivity) getActivity();
        binding.callingBt.setOnClickListener(view -> {
            if (TextUtils.isEmpty(phone)){
                ToastUtils.showShort(mActivity,"暂无客服电话");
            }else {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed and the user still confirms the call.
                Intent dial = new Intent(Intent.ACTION_DIAL);
                dial.setData(Uri.parse("tel:" + phone));
                mActivity.startActivity(dial);
            }
        });
        binding.feedbackBt.setOnClickListener(view -> mActivity.startActivity(new Intent(mActivity, FeedBackActivity.class)));
        getBusinessInfo();
        return root;
    }

    private void getBusinessInfo() {
        HashMap<String,String> params = new HashMap<>();
        // Sends a GET with no parameters, the app version name and the activity's token; code 200
        // stores and displays the phone, any other code toasts the server message.
        MyOkHttp.get().getJson(BaseUrl.businessInfo,params, Utils.getVersionName(mActivity.getApplicationContext()), mActivity.token, new MyGsonResponseHandler<BusinessBean>() {
            @Override
            public void onSuccess(int statusCode, BusinessBean businessBean) {
                if (200 == businessBean.getCode()) {
                    phone = businessBean.getData().getPhone();
                    binding.telTv.setText("电话:"+phone);
                } else {
                    ToastUtils.showShort(mActivity, businessBean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showShort(mActivity, error_msg);
            }
        });
    }


}
