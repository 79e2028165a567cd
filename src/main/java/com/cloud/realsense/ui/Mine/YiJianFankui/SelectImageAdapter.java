/*
 * Feeds a RecyclerView of picked image Uris in which the last list entry is drawn as a camera
 * tile, not as an image. getItemViewType and onBindViewHolder both test position against
 * uris.size() - 1, so the two must stay in step. Clicks are passed on as positions to an
 * OnSelectImageListener, and setUris and deleteItem edit the list in place before a full rebind.
 */
package com.cloud.realsense.ui.Mine.YiJianFankui;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cloud.realsense.R;

import java.util.List;

public class SelectImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied, so setUris and deleteItem change the caller's list; its final
     * element is the camera tile slot.
     */
    private List<Uri> uris;

    public SelectImageAdapter(Context context, List<Uri> uris) {
        this.context = context;
        this.uris = uris;
    }

    private OnSelectImageListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.select_image_camera, null);
            return new CamereHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.select_image_item, null);
            return new ImageViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (position == uris.size() - 1) {
            CamereHolder cameraHolder = (CamereHolder) holder;
            // Each lambda captures position at bind time, which is why list edits call
            // notifyDataSetChanged: every tile is then rebound with its current index.
            cameraHolder.itemView.setOnClickListener(v -> listener.addPicture(position));
        } else {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            Glide.with(context).load(uris.get(position))
                    .into(imageViewHolder.ivImage);
            imageViewHolder.ivDelete.setOnClickListener(v -> listener.delete(position));
            imageViewHolder.itemView.setOnClickListener(v -> listener.show(position));
        }
    }

    @Override
    public int getItemCount() {
        // With seven entries only six are reported, so index 6, the camera tile, is never bound,
        // and positions 0 to 5 all show images.
        if (uris.size() == 7) {
            return 6;
        }
        return uris.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == uris.size() - 1) {
            return 0;
        } else {
            return 1;
        }
    }

    public void setOnDeleteClickListener(OnSelectImageListener listener) {
        this.listener = listener;
    }

    public void setUris(List<Uri> uris) {
        Log.e("adapter===", "" + getItemCount());
        Log.e("===", "" + uris.size());
        // When more than one entry is shown, the current last entry is removed before the new Uris
        // are appended; otherwise the incoming list replaces the field, and later edits act on
        // that list.
        if (getItemCount() > 1) {
            this.uris.remove(this.uris.size() - 1);
            this.uris.addAll(uris);
        } else {
            this.uris = uris;
        }
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        if (uris.size() > 0) {
            // Only an empty list is guarded; position is expected to be one handed to
            // listener.delete.
            uris.remove(position);
            notifyDataSetChanged();
        }
    }

    public List<Uri> getUriAllList() {
        // Returns null rather than an empty list when nothing is shown.
        if (getItemCount() > 0) {
            return uris;
        }
        return null;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivImage, ivDelete;

        ImageViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            ivDelete = view.findViewById(R.id.iv_delete);
        }
    }

    public class CamereHolder extends RecyclerView.ViewHolder {
        CamereHolder(View view) {
            super(view);
        }
    }

    public interface OnSelectImageListener {
        void addPicture(int position);

        void delete(int position);

        void show(int position);
    }
}
