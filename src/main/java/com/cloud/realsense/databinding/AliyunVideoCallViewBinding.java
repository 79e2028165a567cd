/*
 * Inflates or wraps the aliyun_video_call_view layout, holding its RelativeLayout root and one
 * FrameLayout found under it by id. bind throws NullPointerException naming that id when it is
 * absent.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class AliyunVideoCallViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bigSurfaceContainer;

  private AliyunVideoCallViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bigSurfaceContainer) {
    this.rootView = rootView;
    this.bigSurfaceContainer = bigSurfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliyunVideoCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false here, so the result is always the layout root. parent receives it
   * through addView only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static AliyunVideoCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aliyun_video_call_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, the labeled block has two outcomes. Either the FrameLayout is
   * found and the root is cast to RelativeLayout, or id still equals R.id.big_surface_container
   * and its name goes into the exception.
   */
  @NonNull
  public static AliyunVideoCallViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.big_surface_container;
      FrameLayout bigSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigSurfaceContainer == null) {
        break missingId;
      }

      return new AliyunVideoCallViewBinding((RelativeLayout) rootView, bigSurfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
