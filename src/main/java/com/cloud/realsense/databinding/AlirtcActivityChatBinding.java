/*
 * Inflates or wraps the alirtc_activity_chat layout and holds a RecyclerView, a RelativeLayout and
 * a SophonSurfaceView found beneath the RelativeLayout root. bind checks the three child ids in
 * order and throws NullPointerException with the name of the first absent one. chartParent is not
 * looked up; it is taken from the root itself.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

import org.webrtc.sdk.SophonSurfaceView;

public final class AlirtcActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chartContentUserlist;

  /**
   * Same object as rootView, exposed as a separate field.
   */
  @NonNull
  public final RelativeLayout chartParent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SophonSurfaceView sfLocalView;

  private AlirtcActivityChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chartContentUserlist, @NonNull RelativeLayout chartParent,
      @NonNull RelativeLayout rlTitle, @NonNull SophonSurfaceView sfLocalView) {
    this.rootView = rootView;
    this.chartContentUserlist = chartContentUserlist;
    this.chartParent = chartParent;
    this.rlTitle = rlTitle;
    this.sfLocalView = sfLocalView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlirtcActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlirtcActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alirtc_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if rl_title is missing, id holds R.id.rl_title at the break, and sf_local_view is
   * never searched for.
   */
  @NonNull
  public static AlirtcActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.chart_content_userlist;
      RecyclerView chartContentUserlist = ViewBindings.findChildViewById(rootView, id);
      if (chartContentUserlist == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, so this step cannot break out of the
      // block. id is left unchanged, so a later failure still reports its own id.
      RelativeLayout chartParent = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sf_local_view;
      SophonSurfaceView sfLocalView = ViewBindings.findChildViewById(rootView, id);
      if (sfLocalView == null) {
        break missingId;
      }

      // rootView goes into this call twice: once as the root and once as chartParent.
      return new AlirtcActivityChatBinding((RelativeLayout) rootView, chartContentUserlist,
          chartParent, rlTitle, sfLocalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
