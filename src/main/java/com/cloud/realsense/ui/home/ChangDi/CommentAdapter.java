/*
 * Shows comment beans (content, user name and creation time) as rows in a RecyclerView, with a
 * footer row added after the last comment. The footer shows the load-more state, which callers
 * change through setLoadState using the LOADING constants. Rows have no click handling.
 */
package com.cloud.realsense.ui.home.ChangDi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.realsense.R;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CommentListBean.CommentBean> mHistoryList;
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /**
     * Starts at LOADING_COMPLETE (2), so the footer is present from the start with its spinner and
     * text invisible.
     */
    private int loadState = 2;
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOADING_END = 3;

    /**
     * Keeps the caller's list by reference. Changes the caller makes to it appear only after this
     * adapter is notified.
     */
    public CommentAdapter(List<CommentListBean.CommentBean> list) {
        mHistoryList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
            return new ViewHolder(view);
        } else if(viewType == TYPE_FOOTER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            // Safe to index because getItemViewType sends the last position, the only one past the
            // list's end, to the footer holder.
            CommentListBean.CommentBean listDTOS = mHistoryList.get(position);
            viewHolder.contentTv.setText(listDTOS.getContent());
            viewHolder.nameTv.setText(listDTOS.getUsername());
            viewHolder.timeTv.setText(listDTOS.getCreate_time());
        }else if (holder instanceof FootViewHolder){
            FootViewHolder viewHolder = (FootViewHolder) holder;
            // The same three-state footer mapping as the car list: spinner and text visible while
            // loading, hidden but still taking space when a load is complete, and replaced by
            // llEnd at the end of the data. Unknown values change nothing.
            switch (loadState) {
                case LOADING: //加载中...
                    viewHolder.pbLoading.setVisibility(View.VISIBLE);
                    viewHolder.tvLoading.setVisibility(View.VISIBLE);
                    viewHolder.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE: //加载完毕...
                    viewHolder.pbLoading.setVisibility(View.INVISIBLE);
                    viewHolder.tvLoading.setVisibility(View.INVISIBLE);
                    viewHolder.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_END: //加载结束，即到底了...
                    viewHolder.pbLoading.setVisibility(View.GONE);
                    viewHolder.tvLoading.setVisibility(View.GONE);
                    viewHolder.llEnd.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }



    @Override
    public int getItemCount() {
        // Always one more than the comment count. For example, 5 comments give a count of 6, with
        // the footer at position 5, and an empty list still shows the footer.
        return mHistoryList.size() + 1;
    }
    @Override
    public int getItemViewType(int position) {
        // Only the final position is the footer, because position + 1 equals the item count only
        // there.
        return (position + 1 == getItemCount()) ? TYPE_FOOTER : TYPE_ITEM;
    }

    //改变加载状态
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Rebinds every row, not just the footer, each time the load state changes.
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView nameTv,contentTv,timeTv;
        public ViewHolder(View view){
            super(view);
            contentTv = view.findViewById(R.id.content);
            nameTv = view.findViewById(R.id.name);
            timeTv = view.findViewById(R.id.time);
        }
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

}
