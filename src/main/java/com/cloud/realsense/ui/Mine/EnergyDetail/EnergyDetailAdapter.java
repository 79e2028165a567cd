/*
 * Renders the energy records followed by one extra footer row whose look depends on a load state
 * set from outside. getItemCount adds one to the list size, and getItemViewType marks that last
 * position as the footer, so the footer exists even when the list is empty. setLoadState stores
 * the state and redraws every row. The footer then shows a spinner, nothing, or an end marker.
 */
package com.cloud.realsense.ui.Mine.EnergyDetail;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.realsense.R;

import java.util.List;

public class EnergyDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list object the activity fills; the adapter itself never changes it.
     */
    private List<EnergyDetailBean.DataItemBean> mHistoryList;
    //根据布局显示，分别定义两个条目类型
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    private int loadState = 2;//上拉加载状态：1：加载更多 2：加载完成 3：加载到底
    //标记是否加载完成
    public final int LOADING = 1;
    public  final int LOADING_COMPLETE = 2;
    public  final int LOADING_END = 3;


    public EnergyDetailAdapter(List<EnergyDetailBean.DataItemBean> historyList) {
        mHistoryList = historyList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_energy_detail, parent, false);
            return new ViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            // Here position is below the list size, since the one position equal to the size is
            // the footer.
            EnergyDetailBean.DataItemBean bean = mHistoryList.get(position);
            if(TextUtils.isEmpty(bean.getCreate_time())){
                holder1.timeTv.setText("时间：--");
            }else{
                holder1.timeTv.setText("时间："+bean.getCreate_time());
            }

            // Type "1" is shown as consumption in red, and any other value is shown as a recharge
            // in green.
            if(bean.getType().equals("1")){
                holder1.typeTv.setText("消耗电量："+bean.getNum());
                holder1.typeTv.setTextColor(Color.parseColor("#FF0000"));
            }else{
                holder1.typeTv.setText("充值电量："+bean.getNum());
                holder1.typeTv.setTextColor(Color.parseColor("#008000"));
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder holder2 = (FootViewHolder) holder;
            switch (loadState) {
                case LOADING:
                    // 显示加载动画
                    holder2.pbLoading.setVisibility(View.VISIBLE);
                    holder2.tvLoading.setVisibility(View.VISIBLE);
                    holder2.llEnd.setVisibility(View.GONE);
                    break;
                // The complete state uses INVISIBLE so the footer keeps its height. The end state
                // instead uses GONE for the loading views and shows the end layout.
                case LOADING_COMPLETE:
                    // 隐藏加载动画
                    holder2.pbLoading.setVisibility(View.INVISIBLE);
                    holder2.tvLoading.setVisibility(View.INVISIBLE);
                    holder2.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_END:
                    // 没有更多数据了
                    holder2.pbLoading.setVisibility(View.GONE);
                    holder2.tvLoading.setVisibility(View.GONE);
                    holder2.llEnd.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size, for the footer; an empty list yields a count of 1.
        return mHistoryList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Footer View，底部的显示
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }
    /**
     * Calls notifyDataSetChanged, so each state change rebinds all rows, not just the footer.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }
    /**
     * Holds the footer's spinner, loading text and end-of-list layout, which onBindViewHolder
     * toggles according to the load state.
     */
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

        TextView timeTv;
        TextView typeTv;

        public ViewHolder(View view) {
            super(view);
            timeTv = view.findViewById(R.id.timeTv);
            typeTv = view.findViewById(R.id.typeTv);
        }
    }
}
