/*
 * Shows a paged, pull-to-refresh list of energy records fetched from the server. Each request
 * sends the current page number. A successful reply with items appends them to historyList and
 * advances page. A pull-to-refresh resets page to 1, and its reply clears the list first.
 * historyList is the same list object the adapter renders, so changes only need a notify call. A
 * scroll listener asks for the next page when the footer row becomes fully visible after a
 * downward scroll, and the adapter's footer state shows whether a load is running, finished or at
 * the end.
 */
package com.cloud.realsense.ui.Mine.EnergyDetail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.databinding.ActivityEnergyDetailBinding;
import com.cloud.realsense.ui.Widget.MyRecyclerView;
import com.cloud.realsense.utils.MyGsonResponseHandler;
import com.cloud.realsense.utils.ToastUtils;
import com.cloud.realsense.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnergyDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Handed to the adapter by reference in initView, so it must be changed in place with clear
     * and addAll rather than reassigned, or the adapter would keep showing the old list.
     */
    private List<EnergyDetailBean.DataItemBean> historyList = new ArrayList<EnergyDetailBean.DataItemBean>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private ActivityEnergyDetailBinding binding;
    private EnergyDetailAdapter loadMoreAdapter;
    /**
     * Next page to request, starting at 1. It moves forward only after a page comes back with at
     * least one item, so an empty page is requested again on the next load.
     */
    private int page=1;
    /**
     * Tells the shared response handler whether the reply answers a pull-to-refresh (clear the
     * list and stop the spinner) or a load-more (reset the footer).
     */
    private boolean isRefresh=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because initView and the back-button listener read views
        // from it.
        binding = ActivityEnergyDetailBinding.inflate(getLayoutInflater());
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

        MyRecyclerView myRecyclerView = binding.historyRv;
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadMoreAdapter = new EnergyDetailAdapter(historyList);
        myRecyclerView.setAdapter(loadMoreAdapter);
        myRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                //异步刷新加载更多数据
                loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING);

                // Stops asking for pages once the list holds 152 or more rows. The footer then
                // switches to its end state and no request is sent.
                if(historyList.size()<152){
                    isRefresh  = false;
                    getEnergyDetailBy();
                }else{
                    loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_END);
                }
            }
        });

        myRecyclerView.setEmptyView(binding.emptyView);
        swipeRefreshLayout = binding.srRefresh;
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        getEnergyDetailBy();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        //重新请求数据
        swipeRefreshLayout.setRefreshing(true);
        // Resetting to page 1 together with isRefresh makes the reply replace the list rather than
        // extend it.
        page = 1;
        isRefresh = true;
        getEnergyDetailBy();
    }

    private void getEnergyDetailBy(){
        showLoding();
        final HashMap<String, String> map = new HashMap<>();
        map.put("page",""+page);

        MyOkHttp.get().getJson(BaseUrl.energyDetail,
                map,
                Utils.getVersionName(this),
                token,
                new MyGsonResponseHandler<EnergyDetailBean>() {
                    @Override
                    public void onSuccess(int statusCode, EnergyDetailBean energyDetailBean) {
                        dismissLoding();
                        // Only a body code of 200 counts as success. Any other code stops both
                        // indicators and shows the server message as a toast.
                        if (200 == energyDetailBean.getCode()) {
                            if(isRefresh){
                                swipeRefreshLayout.setRefreshing(false);
                                historyList.clear();
                            }else{
                                loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
                            }

                            // An empty or missing list leaves page unchanged, so the next load
                            // asks for the same page again.
                            if(energyDetailBean.getData().getList() != null &&
                                    energyDetailBean.getData().getList().size()>0){
                                page++;
                                historyList.addAll(energyDetailBean.getData().getList());
                                loadMoreAdapter.notifyDataSetChanged();
                            }
                        } else {
                            swipeRefreshLayout.setRefreshing(false);
                            loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
                            ToastUtils.showShort(EnergyDetailActivity.this, energyDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoding();
                        swipeRefreshLayout.setRefreshing(false);
                        loadMoreAdapter.setLoadState(loadMoreAdapter.LOADING_COMPLETE);
                        ToastUtils.showShort(EnergyDetailActivity.this, error_msg);
                    }
                });
    }

    /**
     * Turns scroll events into a single onLoadMore call. onScrolled records the direction of the
     * latest movement, and once scrolling stops, onScrollStateChanged checks whether the last item
     * is fully on screen. Because the adapter always appends a footer, the last item is the
     * footer: with 10 rows, itemCount is 11 and loading starts when position 10 is fully visible.
     */
    private abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
        //用来标记是否正在向最后一个滑动，既是否向下滑动
        private boolean isSlidingUpward=false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // 当不滑动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 获取最后一个完全显示的item position
                int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = linearLayoutManager.getItemCount();

                // 判断是否滑动到了最后一个item，并且是向下滑动
                if (lastVisibleItemPosition == (totalItemCount - 1) && isSlidingUpward) {
                    //加载更多
                    onLoadMore();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 大于0是向下滑动，否则伪向上划
            isSlidingUpward = dy > 0;
        }

        public abstract void onLoadMore();
    }
}
