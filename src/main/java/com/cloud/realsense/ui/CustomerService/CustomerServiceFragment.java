/*
 * Customer-service chat screen that builds a vertical list seeded with two text messages, appends
 * the user's typed text or a chosen picture to it, and redraws through the adapter built on that
 * list. onCreateView inflates the binding first, since initRecyclerView and initPicSelect read
 * views from it, then wires the send, keyboard and tap handlers. The picture path runs a
 * permission check, an optional EasyPermissions request with code 33, the Matisse picker with code
 * 11, and finally onActivityResult, which adds the selected URI as a picture message.
 */
package com.cloud.realsense.ui.CustomerService;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.realsense.databinding.FragmentDashboardBinding;
import com.cloud.realsense.utils.Glide4Engine;
import com.cloud.realsense.utils.SoftKeyBoardListener;
import com.cloud.realsense.utils.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CustomerServiceFragment extends Fragment implements EasyPermissions.PermissionCallbacks  {

    private FragmentDashboardBinding binding;
    private RecyclerView recyclerView;
    /**
     * The send and picture handlers add to this list and then call notifyDataSetChanged on the
     * adapter built from it.
     */
    private List<ChatMessage.DataBean> mChatList; // recyclerView的数据源
    private EditText msgContent;


    private ChatMessageAdapter chatMessageAdapter;

    /**
     * All three permissions must be granted before the picker opens, and the camera is included
     * because capture is enabled in openImageSelector.
     */
    private String[] needShootPermissionPerms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private List<Uri> mTempSelected ;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        CustomerServiceViewModel dashboardViewModel =
                new ViewModelProvider(this).get(CustomerServiceViewModel.class);

        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        initRecyclerView();
        initPicSelect();
        msgContent = binding.msgContent;
        binding.sendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only an empty string is rejected, so whitespace-only text is still sent. New
                // messages use content type "1" (text) and message type "2", the adapter's user
                // side.
                if(!msgContent.getText().toString().isEmpty()){

                    ChatMessage.DataBean chatMessage = new ChatMessage.DataBean();
                    chatMessage.setContentType("1");
                    chatMessage.setMsgType("2");
                    chatMessage.setContent(msgContent.getText().toString());

                    mChatList.add(chatMessage);
                    chatMessageAdapter.notifyDataSetChanged();
                    msgContent.setText("");
                    //滑动最后一条

                    recyclerView.scrollToPosition(mChatList.size() - 1);

                }
            }
        });

        SoftKeyBoardListener.setListener(this.getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The list always holds the two seeded messages, so size() - 1 is at least 1; with
                // three messages, for example, it scrolls to index 2.
                recyclerView.scrollToPosition(mChatList.size() - 1);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });

        // Tapping this view dismisses the keyboard. HideKeyboard only needs a view attached to the
        // window, and here it is given the list.
        binding.tapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HideKeyboard(recyclerView);
            }
        });

        return root;


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree, so code running after this must not read binding.
        binding = null;
    }

    public static void HideKeyboard(View v)
    {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is skipped when the input method is not active, and otherwise uses the window
        // token of the given view with no flags.
        if (imm.isActive())
        {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    private void initRecyclerView() {
        recyclerView = binding.recyclerView;
        //先构建模拟数据
        LinearLayoutManager chatLayoutManager = new LinearLayoutManager(getContext());
        chatLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(chatLayoutManager);
        // A new list is made each time the view is created, so messages from an earlier view of
        // this fragment are not kept.
        mChatList = new ArrayList<>();

        // The seed is one service message (type "1") and one user reply (type "2"), both plain
        // text.
        ChatMessage.DataBean chatMessage = new ChatMessage.DataBean();
        chatMessage.setContentType("1");
        chatMessage.setMsgType("1");
        chatMessage.setContent("您好，有什么可以帮助您的");
        mChatList.add(chatMessage);
        chatMessage = new ChatMessage.DataBean();
        chatMessage.setContentType("1");
        chatMessage.setMsgType("2");
        chatMessage.setContent("没事，聊聊天");
        mChatList.add(chatMessage);

        chatMessageAdapter = new ChatMessageAdapter(mChatList);
        recyclerView.setAdapter(chatMessageAdapter);
    }


    private void initPicSelect() {
        binding.picSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Requested on the fragment, whose result handler runs; request code 33 links this
                // request to onPermissionsGranted, so both must change together.
                if (EasyPermissions.hasPermissions(getActivity(), needShootPermissionPerms)) {
                    openImageSelector();
                } else {
                    EasyPermissions.requestPermissions(CustomerServiceFragment.this, "", 33, needShootPermissionPerms);
                }


            }
        });

    }

    private void openImageSelector() {


        // Opens the picker for images only, with a camera entry and at most one selection.
        // Captured photos get URIs from the FileProvider authority named here. Result code 11 must
        // match the check in onActivityResult.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.cloud.realsense.fileprovider"))
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(11);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //授权成功
        if (requestCode == 33) {
            // Only the picker's request code opens the selector after a grant.
            openImageSelector();
        }
    }

    /**
     * Shows the failure toast for any request code.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //授权失败
        ToastUtils.showShort(getActivity(), "获取权限失败");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 11 comes from openImageSelector. A cancelled picker returns another result code and
        // adds nothing.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            mTempSelected = Matisse.obtainResult(data);

            // Only the first URI is used, and with maxSelectable(1) the list holds just the one
            // chosen image.
            Log.e("====", mTempSelected.get(0).toString());
            ChatMessage.DataBean chatMessage = new ChatMessage.DataBean();
            chatMessage.setContentType("2");
            chatMessage.setMsgType("2");
            // The URI is stored as a string with content type "2" (picture), which coverCommon
            // parses back into a Uri. Unlike sending text, no scroll to the new row follows.
            chatMessage.setContent(mTempSelected.get(0).toString());
            mChatList.add(chatMessage);
            chatMessageAdapter.notifyDataSetChanged();

        }
    }

}
