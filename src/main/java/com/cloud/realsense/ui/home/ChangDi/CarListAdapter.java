/*
 * Shows a list of car beans as rows in a RecyclerView, with one footer row added at the end to
 * show the load-more state. Each row shows the car's image, its name, a status line whose text and
 * colour depend on the status, and a charge and drive-time line. Tapping an idle car passes its
 * position to the OnItemClick listener set through setOnItemClick. Tapping a car with status "2"
 * only shows a toast. Callers change the footer's look by passing one of the LOADING constants to
 * setLoadState.
 */
package com.cloud.realsense.ui.home.ChangDi;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.realsense.R;
import com.cloud.realsense.utils.RoundedCornersTransform;
import com.cloud.realsense.utils.ToastUtils;

import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClick onItemClick;
    private Context mContext;
    private List<CarInfoBean.CarBean> mCarList;
    /**
     * View-type codes: getItemViewType returns them and onCreateViewHolder switches on them, so
     * the two must stay distinct.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /**
     * Starts at LOADING_COMPLETE (2), so a fresh list shows an invisible footer that still takes
     * up its space.
     */
    private int loadState = 2;
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOADING_END = 3;

    /**
     * Keeps a reference to the caller's list rather than a copy, so items the caller adds or
     * removes appear only after a notify call on this adapter.
     */
    public CarListAdapter(Context context,List<CarInfoBean.CarBean> list) {
        mCarList = list;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_changdi_car, parent, false);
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
            // Only reached for positions below mCarList.size(), because getItemViewType gives the
            // last position to the footer.
            CarInfoBean.CarBean carBean = mCarList.get(position);
            // A new transform and RequestOptions object is built on every bind and applied to the
            // Glide load into carImg.
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(14);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCornersTransform);
            Glide.with(mContext).load(carBean.getCar_img()).apply(options).into(viewHolder.carImg);
            viewHolder.carName.setText(carBean.getCar_name());
            // Status "2" means busy: grey text, and the click handler below blocks selection. Any
            // other value, including an unexpected one, counts as idle and is shown in green.
            if (carBean.getStatus().equals("2")){
                viewHolder.carStatus.setText("驾驶中");
                viewHolder.carStatus.setTextColor(Color.parseColor("#999999"));
            }else{
                viewHolder.carStatus.setText("空闲中");
                viewHolder.carStatus.setTextColor(Color.parseColor("#0D8F0B"));
            }
            viewHolder.carDetail.setText("电量:"+carBean.getElectric() + "  可驾驶约"+ carBean.getDrive_mins() +"min");
            // The adapter never sets isSelect itself. The caller must flip the bean's flag and
            // notify the adapter before the highlighted background appears.
            if (carBean.isSelect()){
                viewHolder.car_layout.setBackgroundResource(R.drawable.bg_changdi_chongzhi);
            }else{
                viewHolder.car_layout.setBackgroundResource(R.drawable.bg_changdi_car);
            }
            // The lambda captures the bound position and carBean, so the position reported is the
            // one from the last bind of this holder.
            viewHolder.car_layout.setOnClickListener(v -> {
                if (carBean.getStatus().equals("2")){
                    ToastUtils.showShort(mContext,"该车辆驾驶中，请选择其他车辆");
                    return;
                }
                if (onItemClick != null){
                    onItemClick.onItemClickListener(position);
                }
            });
        }else if (holder instanceof FootViewHolder){
            FootViewHolder viewHolder = (FootViewHolder) holder;
            // The three states toggle the same three views. LOADING shows the spinner and text,
            // LOADING_COMPLETE hides them but keeps their space (INVISIBLE), and LOADING_END
            // removes them and shows llEnd. Any other value leaves the views as they were.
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
        // The extra slot is the footer. For example, 3 cars give a count of 4, and an empty list
        // gives a count of 1, which is just the footer.
        return mCarList.size() + 1;
    }
    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. With 3 cars, position 3 gives 3 + 1 == 4, so it is
        // TYPE_FOOTER, and positions 0–2 are TYPE_ITEM.
        return (position + 1 == getItemCount()) ? TYPE_FOOTER : TYPE_ITEM;
    }

    //改变加载状态
    public void setLoadState(int loadState) {
        // notifyDataSetChanged rebinds every row, not just the footer, so all visible car rows are
        // refreshed as well.
        this.loadState = loadState;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView carImg;
        TextView carName,carDetail,carStatus;
        LinearLayout car_layout;
        public ViewHolder(View view){
            super(view);
            carImg = view.findViewById(R.id.carImg);
            carName = view.findViewById(R.id.carName);
            carDetail = view.findViewById(R.id.carDetail);
            car_layout = view.findViewById(R.id.car_layout);
            carStatus = view.findViewById(R.id.carStatus);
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

    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick{
        void onItemClickListener(int pos);
    }

}
