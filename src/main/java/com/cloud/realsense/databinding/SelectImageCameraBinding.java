/*
 * Binds the select_image_camera layout: a LinearLayout root with a single required RelativeLayout.
 * inflate creates the tree, optionally attaches it to a parent, and passes the root to bind. bind
 * finds picRl by ID and throws if it is absent.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class SelectImageCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout picRl;

  /**
   * Stores the root and picRl found by bind; this constructor is reachable only through bind.
   */
  private SelectImageCameraBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout picRl) {
    this.rootView = rootView;
    this.picRl = picRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImageCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImageCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root that bind expects, even when
    // the caller asks to attach.
    View root = inflater.inflate(R.layout.select_image_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImageCameraBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block; the ID constant is used directly for both
    // the lookup and the error message.
    RelativeLayout picRl = ViewBindings.findChildViewById(rootView, R.id.picRl);
    if (picRl == null) {
      String missingId = rootView.getResources().getResourceName(R.id.picRl);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting requires the layout root to be a LinearLayout.
    return new SelectImageCameraBinding((LinearLayout) rootView, picRl);
  }
}
