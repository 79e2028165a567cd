/*
 * Shows the user's drives page by page. getDrivingRecordBy requests the current page. A non-empty
 * reply appends its items to historyList, which the adapter shares, and advances page; an empty
 * reply sets the footer to its end state. onRefresh resets page to 1 and sets isRefresh so the
 * next reply replaces the list, while the scroll listener clears isRefresh and asks for the next
 * page. The adapter's loadState also keeps a second load-more from starting while one is in
 * flight.
 */
package com.cloud.realsense.ui.Mine.History;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.databinding.ActivityHistoryBinding;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paged list of finished drives. Pull-to-refresh reloads from page 1, and reaching the last item
 * while scrolling down appends the next page; an empty page marks the end.
 */
public class HistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The same list object the adapter holds, so changes here appear once setLoadState calls
     * notifyDataSetChanged.
     */
    private List<DrivingRecordBean.DataItemBean> historyList = new ArrayList<>();
    private ActivityHistoryBinding binding;
    private HistoryAdapter loadMoreAdapter;
    /**
     * The next page to request. It advances only after a non-empty page, so a failed or empty load
     * asks for the same page again.
     */
    private int page = 1;
    /**
     * Decides whether the next successful reply clears historyList before adding to it.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setInit();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.historyRv.setLayoutManager(new LinearLayoutManager(this));
        loadMoreAdapter = new HistoryAdapter(historyList);
        binding.historyRv.setAdapter(loadMoreAdapter);
        binding.historyRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only on a downward scroll with the last row fully visible and no load
                // running. The last row is the adapter's footer, so 10 drives give 11 rows and
                // position 10 must be fully shown.
                if (dy > 0 && manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1
                        && loadMoreAdapter.LOADING_COMPLETE == loadMoreAdapter.loadState) {
                    // Set before the request so further scroll events fail the LOADING_COMPLETE
                    // check; it also shows the footer spinner. After LOADING_END, no more pages
                    // load until a refresh brings back a non-empty page.
                    loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING);
                    isRefresh = false;
                    getDrivingRecordBy();
                }
            }
        });
        binding.historyRv.setEmptyView(binding.emptyView);
        binding.srRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load asks for page 1 with isRefresh false; the list is still empty, so nothing
        // needs clearing.
        getDrivingRecordBy();
    }

    @Override
    public void onRefresh() {
        binding.srRefresh.setRefreshing(true);
        // page and isRefresh are reset before the call so that the reply replaces the list with
        // page 1.
        page = 1;
        isRefresh = true;
        getDrivingRecordBy();
    }

    private void getDrivingRecordBy() {
        showLoding();
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        MyOkHttp.get().getJson(BaseUrl.drivingRecord, map, Utils.getVersionName(this), token,
                new MyGsonResponseHandler<DrivingRecordBean>() {
                    @Override
                    public void onSuccess(int statusCode, DrivingRecordBean bean) {
                        dismissLoding();
                        binding.srRefresh.setRefreshing(false);
                        // The code field, not the HTTP status, decides success. A failure keeps
                        // page unchanged and the state at LOADING_COMPLETE, so scrolling can
                        // retry.
                        if (200 == bean.getCode()) {
                            if (isRefresh) {
                                // Cleared only after a successful reply, so a failed refresh keeps
                                // the old list on screen.
                                historyList.clear();
                            }
                            List<DrivingRecordBean.DataItemBean> list = bean.getData().getList();
                            if (list != null && list.size() > 0) {
                                // The only place page advances: after page 2 loads it becomes 3,
                                // which the next scroll requests.
                                page++;
                                historyList.addAll(list);
                                loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
                            } else {
                                loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_END);
                            }
                        } else {
                            loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
                            ToastUtils.showShort(HistoryActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoding();
                        binding.srRefresh.setRefreshing(false);
                        loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
                        ToastUtils.showShort(HistoryActivity.this, error_msg);
                    }
                });
    }
}
