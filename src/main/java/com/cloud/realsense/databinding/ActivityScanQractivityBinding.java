/*
 * Wraps the inflated scan layout in an object that exposes its ConstraintLayout root and three
 * child views as final fields. Both inflate overloads inflate the layout and then call bind, and
 * callers can also pass an existing tree to bind directly. bind looks up every id in a fixed order
 * and builds the object only once all three views are found, so a returned binding never holds a
 * null view.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cloud.realsense.R;

public final class ActivityScanQractivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ZXingView zxingview;

  private ActivityScanQractivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView back, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQractivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens on the next line, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_scan_qractivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQractivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // the missing view. For example, if back is absent, actionBar is found, id holds R.id.back,
    // and zxingview is never searched.
    missingId: {
      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with any other root type fails here with a
      // ClassCastException, not the missing-view error.
      return new ActivityScanQractivityBinding((ConstraintLayout) rootView, actionBar, back,
          zxingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
