/*
 * Collects a feedback text, one optional category label and up to six images, then submits them as
 * one opinion. The category labels come from the server and fill six fixed text views. Images are
 * picked through Matisse into a grid adapter whose list always ends with one non-image entry. On
 * submit, either the opinion is posted straight away or the images are first compressed with Luban
 * on a worker thread. They are then uploaded one at a time, and their returned URLs are joined
 * into a comma-separated string before commitOpinion posts everything. Requests and UI updates run
 * on the main thread, and mHandler brings results back from the worker thread.
 */
package com.cloud.realsense.ui.Mine.YiJianFankui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.databinding.ActivityFeedBackBinding;
import com.cloud.realsense.utils.Glide4Engine;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;

public class FeedBackActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Prefix of media-store content URIs, which compressImg turns into files with
     * getExternalUriToFile.
     */
    public static final String URI_TYPE_EXTERNAL = "content://media/external/";
    /**
     * Prefix that the camera capture URIs from the "com.cloud.realsense.fileprovider" authority
     * also start with, so compressImg resolves them through getFileProviderUriToPath.
     */
    public static final String URI_TYPE_FILE_PROVIDER = "content://com.cloud.realsense";
    private ActivityFeedBackBinding binding;
    private TextView textNum;
    private EditText contentEt;
    /**
     * The label view currently selected, or null; commitOpinion reads its tag as the label id.
     */
    private TextView preSelLabel;
    private RecyclerView recyclerView;
    private RelativeLayout llSelectImage;
    private String[] needShootPermissionPerms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * After a pick, holds the adapter's full list, whose last entry is not an image; compressImg
     * therefore converts only the entries before it.
     */
    private List<Uri> mTempSelected;
    private SelectImageAdapter adapter;
    private List<Uri> mSelected;
    /**
     * Compressed files that uploadImg walks through by index.
     */
    private List<File> fileList;
    /**
     * Built up by uploadImg as comma-separated URLs, then sent as img_url; it stays empty when no
     * image was picked.
     */
    private String uploadImgUrl = "";
    /**
     * Bound to the main looper so the compression thread can hand its results back to the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackActivity.this.finish();
            }
        });
        setInit();
    }

    @Override
    protected void initView() {
        super.initView();
        textNum = binding.textNum;
        contentEt = binding.contentEt;
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int num = s.toString().length();
                // Shows the current character count after each edit.
                textNum.setText(num + "");
            }
        };
        contentEt.addTextChangedListener(textWatcher);
        initPicView();
        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no picked images the opinion is posted at once; otherwise it is posted only
                // after compression and every upload succeed.
                if (mTempSelected == null || mTempSelected.size() == 0) {
                    commitOpinion();
                } else {
                    //压缩
                    compressImg();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getLabelInfo();
    }

    /**
     * Fills up to six label views in order from the server list, in two rows of three: the first
     * row is shown for index 0 and the second for index 3. Entries past the sixth are ignored. An
     * empty list leaves all labels hidden. Each label keeps its id as the view tag.
     */
    private void initFeedbacktype(List<LabelBean.DataBean> data) {
        LinearLayout typeLl = binding.typeLl;
        LinearLayout type2Ll = binding.type2Ll;
        TextView type1 = binding.type1;
        TextView type2 = binding.type2;
        TextView type3 = binding.type3;
        TextView type4 = binding.type4;
        TextView type5 = binding.type5;
        TextView type6 = binding.type6;
        for (int i = 0; i < data.size(); i++) {
            LabelBean.DataBean labelBean = data.get(i);
            switch (i) {
                case 0:
                    typeLl.setVisibility(View.VISIBLE);
                    type1.setVisibility(View.VISIBLE);
                    type1.setText(labelBean.getLabel_title());
                    type1.setTag(labelBean.getId());
                    break;
                case 1:
                    type2.setVisibility(View.VISIBLE);
                    type2.setText(labelBean.getLabel_title());
                    type2.setTag(labelBean.getId());
                    break;
                case 2:
                    type3.setVisibility(View.VISIBLE);
                    type3.setText(labelBean.getLabel_title());
                    type3.setTag(labelBean.getId());
                    break;
                case 3:
                    type2Ll.setVisibility(View.VISIBLE);
                    type4.setVisibility(View.VISIBLE);
                    type4.setText(labelBean.getLabel_title());
                    type4.setTag(labelBean.getId());
                    break;
                case 4:
                    type5.setVisibility(View.VISIBLE);
                    type5.setText(labelBean.getLabel_title());
                    type5.setTag(labelBean.getId());
                    break;
                case 5:
                    type6.setVisibility(View.VISIBLE);
                    type6.setText(labelBean.getLabel_title());
                    type6.setTag(labelBean.getId());
                    break;
            }
        }

        // The six listeners keep at most one label selected: tapping the selected label clears it,
        // and tapping another selects it and deselects the previous one.
        type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type1.isSelected()) {
                    type1.setSelected(false);
                    preSelLabel = null;
                } else {
                    type1.setSelected(true);
                    if (preSelLabel != null) {
                        preSelLabel.setSelected(false);
                    }
                    preSelLabel = type1;
                }
            }
        });

        type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type2.isSelected()) {
                    type2.setSelected(false);
                    preSelLabel = null;
                } else {
                    type2.setSelected(true);
                    if (preSelLabel != null) {
                        preSelLabel.setSelected(false);
                    }
                    preSelLabel = type2;
                }
            }
        });

        type3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type3.isSelected()) {
                    type3.setSelected(false);
                    preSelLabel = null;
                } else {
                    type3.setSelected(true);
                    if (preSelLabel != null) {
                        preSelLabel.setSelected(false);
                    }
                    preSelLabel = type3;
                }
            }
        });

        type4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type4.isSelected()) {
                    type4.setSelected(false);
                    preSelLabel = null;
                } else {
                    type4.setSelected(true);
                    if (preSelLabel != null) {
                        preSelLabel.setSelected(false);
                    }
                    preSelLabel = type4;
                }
            }
        });

        type5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type5.isSelected()) {
                    type5.setSelected(false);
                    preSelLabel = null;
                } else {
                    type5.setSelected(true);
                    if (preSelLabel != null) {
                        preSelLabel.setSelected(false);
                    }
                    preSelLabel = type5;
                }
            }
        });

        type6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type6.isSelected()) {
                    type6.setSelected(false);
                    preSelLabel = null;
                } else {
                    type6.setSelected(true);
                    if (preSelLabel != null) {
                        preSelLabel.setSelected(false);
                    }
                    preSelLabel = type6;
                }
            }
        });
    }

    private void initPicView() {
        recyclerView = binding.recyclerView;
        llSelectImage = binding.picRl;
        llSelectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(FeedBackActivity.this, needShootPermissionPerms)) {
                    openImageSelector();
                } else {
                    EasyPermissions.requestPermissions(FeedBackActivity.this, "应用需要相关权限", 33, needShootPermissionPerms);
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Starts with one entry before any image is picked, so getItemCount begins at 1.
        mSelected = new ArrayList<>();
        mSelected.add(Uri.parse("11111"));
        adapter = new SelectImageAdapter(this, mSelected);
        adapter.setOnDeleteClickListener(new SelectImageAdapter.OnSelectImageListener() {
            @Override
            public void addPicture(int position) {
                if (EasyPermissions.hasPermissions(FeedBackActivity.this, needShootPermissionPerms)) {
                    openImageSelector();
                } else {
                    EasyPermissions.requestPermissions(FeedBackActivity.this, "应用需要相关权限", 33, needShootPermissionPerms);
                }
            }

            @Override
            public void delete(int position) {
                // Removal from the adapter's list is handled by the adapter itself.
                adapter.deleteItem(position);
            }

            @Override
            public void show(int position) {

            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void openImageSelector() {
        Matisse.from(FeedBackActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(
                        true, "com.cloud.realsense.fileprovider"))
                .maxSelectable(6 - adapter.getItemCount() + 1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(11);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw results into calls to onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 33) {
            openImageSelector();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ToastUtils.showShort(this, "获取权限失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == RESULT_OK) {
            mTempSelected = Matisse.obtainResult(data);
            // Keeps the trailing non-image entry that compressImg later skips by stopping one
            // short of the list size.
            mTempSelected.add(Uri.parse(""));
            adapter.setUris(mTempSelected);
            // The adapter adds these to the images picked before, so the upload takes its list.
            mTempSelected = adapter.getUriAllList();
        }

    }

    private void getLabelInfo() {
        showLoding();
        HashMap<String, String> params = new HashMap<>();
        MyOkHttp.get().getJson(BaseUrl.labelList, params, Utils.getVersionName(this), token, new MyGsonResponseHandler<LabelBean>() {
            @Override
            public void onSuccess(int statusCode, LabelBean bean) {
                dismissLoding();
                if (200 == bean.getCode()) {
                    initFeedbacktype(bean.getData());
                } else {
                    ToastUtils.showShort(FeedBackActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(FeedBackActivity.this, error_msg);
            }
        });
    }

    private void commitOpinion() {
        HashMap<String, String> params = new HashMap<>();
        params.put("content", contentEt.getText().toString());
        // No selected label sends an empty label_id.
        params.put("label_id", preSelLabel == null ? "" : preSelLabel.getTag().toString());
        params.put("img_url", uploadImgUrl);
        // Called either directly from the submit button or after the last upload; on success the
        // screen closes.
        MyOkHttp.get().postJsonD(BaseUrl.addOpinion, params, Utils.getVersionName(this), token, new MyGsonResponseHandler<LabelBean>() {
            @Override
            public void onSuccess(int statusCode, LabelBean bean) {
                dismissLoding();
                if (200 == bean.getCode()) {
                    ToastUtils.showShort(FeedBackActivity.this, "意见反馈已提交");
                    FeedBackActivity.this.finish();
                } else {
                    ToastUtils.showShort(FeedBackActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(FeedBackActivity.this, error_msg);
            }
        });
    }

    /**
     * Converts every list entry except the last into a File, e.g. two picked images plus the
     * trailing entry give an array of two. Each entry is resolved with getExternalUriToFile, and
     * URIs with the FileProvider prefix are re-resolved through their path.
     */
    private void compressImg() {
        if (mTempSelected == null) {
            return;
        }
        File[] fileArrays = new File[mTempSelected.size() - 1];
        for (int i = 0; i < mTempSelected.size() - 1; i++) {
            fileArrays[i] = Utils.getExternalUriToFile(mTempSelected.get(i), mContext);
            if(mTempSelected.get(i).toString().contains(URI_TYPE_EXTERNAL)){
                fileArrays[i] = Utils.getExternalUriToFile(mTempSelected.get(i), mContext);
            }
            if(mTempSelected.get(i).toString().contains(URI_TYPE_FILE_PROVIDER)){
                fileArrays[i] = new File(Utils.getFileProviderUriToPath(mTempSelected.get(i),mContext));
            }
        }
        // Luban's synchronous get() does file work, so it runs on a new thread, and all UI and
        // network work is posted back through mHandler.
        Runnable runnable = () -> {
            try {
                fileList = Luban.with(this)
                        .load(Arrays.asList(fileArrays))                     //  传人图片的list集合
                        .ignoreBy(300)
                        .setTargetDir(getCacheDir().getAbsolutePath())      //  压缩后存放的路径
                        .get();
            } catch (IOException e) {
                e.printStackTrace();
                mHandler.post(() -> {
                    dismissLoding();
                    ToastUtils.showShort(this, "图片压缩异常");
                });
            }
            // Upload starts only when compression produced at least one file; after an IOException
            // the toast has already been shown.
            if (fileList != null && fileList.size() > 0) {
                mHandler.post(() -> {
                    // Each submission collects its URLs afresh.
                    uploadImgUrl = "";
                    uploadImg(fileList.get(0), 0);
                });
            }

        };
        new Thread(runnable).start();
    }

    /**
     * Uploads one file under the img_url part and, on success, calls itself with the next index.
     * For three files the URLs build up as "a,", "a,b," and finally "a,b,c" before commitOpinion
     * runs. Any failure stops the chain and shows the message.
     */
    private void uploadImg(File file, int index) {
        // Called for every file in the chain; the indicator is dismissed when commitOpinion gets
        // its response or when an upload fails.
        showLoding();
        HashMap<String, String> params = new HashMap<>();
        File[] files = {file};
        Map<String, File[]> fileMap = new HashMap<>();
        fileMap.put("img_url", files);
        MyOkHttp.get().uploadImage(this, BaseUrl.uploadImg, Utils.getVersionName(this), token, params, fileMap, new MyGsonResponseHandler<UploadImgBean>() {
            @Override
            public void onSuccess(int statusCode, UploadImgBean bean) {
                if (200 == bean.getCode()) {
                    if (index < fileList.size() - 1) {
                        uploadImgUrl += bean.getData().getImg_url() + ",";
                        uploadImg(fileList.get(index + 1), index + 1);
                    } else {
                        uploadImgUrl += bean.getData().getImg_url();
                        commitOpinion();
                    }
                } else {
                    dismissLoding();
                    ToastUtils.showShort(FeedBackActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoding();
                ToastUtils.showShort(mContext, error_msg);
            }
        });
    }

}
