/*
 * Shows a business cooperation screen: initData requests the business info, and a successful reply
 * fills the image, remark and contact phone and then wires the commit button that posts the user's
 * phone number. Both requests follow the same pattern. Each shows a loading indicator and sends
 * the app version name with the inherited token. Both the success and the failure callback dismiss
 * the indicator. A body code of 200 means success; any other code shows the server's msg as a
 * toast.
 */
package com.cloud.realsense.ui.Mine.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.databinding.ActivityBusinessBinding;
import com.cloud.realsense.ui.Login.ui.login.LoginResultBean;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.RoundedCornersTransform;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;

import java.util.HashMap;

public class BusinessActivity extends BaseActivity {
    private ActivityBusinessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBusinessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setInit();
    }


    @Override
    protected void initData() {
        super.initData();
        getBusinessInfo();
    }

    private void initBusinessView(BusinessBean.DataBean businessdata) {
        ImageView imageView = binding.imageView;
        // A corner radius of 14.0F goes to RoundedCornersTransform, which is applied to the remote
        // image as a Glide bitmap transform.
        RoundedCornersTransform transform = new RoundedCornersTransform(14.0F);
        RequestOptions options = RequestOptions.bitmapTransform(transform);
        Glide.with(imageView).load(businessdata.getFile_img()).apply(options).into(imageView);
        binding.tip.setText(businessdata.getRemark());
        binding.phone.setText(businessdata.getPhone());
        EditText phoneEt = binding.phoneEt;
        // The commit listener is set only here, after a successful info reply, so a failed or
        // non-200 load leaves the button with no handler from this class.
        binding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes a field of only spaces count as empty, so it shows the prompt
                // toast instead of sending a request.
                String phone = phoneEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(BusinessActivity.this, "请留下您的手机号");
                } else {
                    addBusiness(phone);
                }
            }
        });
    }

    private void getBusinessInfo() {
        showLoding();
        HashMap<String, String> params = new HashMap<>();
        // The params map is empty, so the GET carries no query values, only the version name and
        // token.
        MyOkHttp.get().getJson(BaseUrl.businessInfo, params, Utils.getVersionName(this), token, new MyGsonResponseHandler<BusinessBean>() {


            @Override
            public void onSuccess(int statusCode, BusinessBean businessBean) {
                dismissLoding();
                // The code inside the body, not the HTTP statusCode, decides whether the view is
                // filled.
                if (200 == businessBean.getCode()) {
                    BusinessBean.DataBean data = businessBean.getData();
                    initBusinessView(data);
                } else {
                    ToastUtils.showShort(BusinessActivity.this, businessBean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(BusinessActivity.this, error_msg);
            }
        });
    }

    private void addBusiness(String phone) {
        showLoding();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // The remark is always sent as an empty string; only the typed phone varies.
        params.put("remark", "");
        // The reply is parsed as LoginResultBean, and only its code and msg are read.
        MyOkHttp.get().postJsonD(BaseUrl.addBusiness, params, Utils.getVersionName(this), token, new MyGsonResponseHandler<LoginResultBean>() {


            @Override
            public void onSuccess(int statusCode, LoginResultBean loginResultBean) {
                dismissLoding();
                if (200 == loginResultBean.getCode()) {

                    ToastUtils.showShort(BusinessActivity.this, loginResultBean.getMsg());
                    // On success the server message is shown and the screen closes; on a non-200
                    // code the screen stays open so the user can submit again.
                    finish();
                } else {
                    ToastUtils.showShort(BusinessActivity.this, loginResultBean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(BusinessActivity.this, error_msg);
            }
        });
    }
}
