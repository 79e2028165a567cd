/*
 * Binds historyList, which HistoryActivity owns, to a RecyclerView and adds one footer row after
 * it. getItemCount is the list size plus one, and getItemViewType marks the last position as the
 * footer, so onCreateViewHolder and onBindViewHolder split on that type. The footer reflects
 * loadState, which the activity changes through setLoadState.
 */
package com.cloud.realsense.ui.Mine.History;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cloud.realsense.R;

import java.util.List;

/**
 * Shows the finished drives plus one trailing footer row, like EnergyDetailAdapter.
 */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DrivingRecordBean.DataItemBean> mHistoryList;
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /** 上拉加载状态：1：加载更多 2：加载完成 3：加载到底; HistoryActivity loads more only from 2. */
    int loadState = 2;
    /**
     * The footer shows the spinner and the loading text only in this state.
     */
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    /**
     * The footer shows only llEnd in this state; in LOADING_COMPLETE all three footer views are
     * hidden.
     */
    public final int LOADING_END = 3;

    public HistoryAdapter(List<DrivingRecordBean.DataItemBean> historyList) {
        mHistoryList = historyList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drive_history, parent, false));
        }
        return new FootViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            // Only positions below the list size get an item holder, so position indexes
            // historyList directly.
            DrivingRecordBean.DataItemBean bean = mHistoryList.get(position);
            Glide.with(holder1.carImg).load(bean.getCar_img()).into(holder1.carImg);
            holder1.spaceAndCarTv.setText(bean.getSpace_name() + " " + bean.getCar_name());
            // Built from the raw strings; for example drive_mins "30" and energy "5" give 驾驶30分钟
            // 消耗电量：5 after the time.
            holder1.detailTv.setText("时间：" + bean.getCreate_time() + "  驾驶" + bean.getDrive_mins()
                    + "分钟  消耗电量：" + bean.getEnergy());
        } else {
            FootViewHolder holder2 = (FootViewHolder) holder;
            holder2.pbLoading.setVisibility(loadState == LOADING ? View.VISIBLE : View.GONE);
            holder2.tvLoading.setVisibility(loadState == LOADING ? View.VISIBLE : View.GONE);
            holder2.llEnd.setVisibility(loadState == LOADING_END ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Never zero: an empty list still shows the footer, so 0 drives give 1 row and 10 give 11.
        return mHistoryList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 drives, position 10 is the footer and positions 0 to 9 are items.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * Refreshes every row, not only the footer, which also shows any items the activity has just
     * added to the shared list.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    private class FootViewHolder extends RecyclerView.ViewHolder {
        ProgressBar pbLoading;
        TextView tvLoading;
        LinearLayout llEnd;

        FootViewHolder(View view) {
            super(view);
            pbLoading = view.findViewById(R.id.pbLoading);
            tvLoading = view.findViewById(R.id.loadMoreTv);
            llEnd = view.findViewById(R.id.llEnd);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView carImg;
        TextView spaceAndCarTv;
        TextView detailTv;

        public ViewHolder(View view) {
            super(view);
            carImg = view.findViewById(R.id.carImg);
            spaceAndCarTv = view.findViewById(R.id.spaceAndCarTv);
            detailTv = view.findViewById(R.id.detailTv);
        }
    }
}
