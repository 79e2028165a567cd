/*
 * Binding for a layout whose root is itself a ProgressBar with no child views. bind only
 * null-checks and casts the root, and getRoot returns that same ProgressBar.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.realsense.R;

public final class WidgetWebviewHorizontalBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private WidgetWebviewHorizontalBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWebviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWebviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_webview_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWebviewHorizontalBinding bind(@NonNull View rootView) {
    // This throws on null even though the parameter is annotated @NonNull, so a null root fails
    // here with the parameter's name in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing a view that is not a ProgressBar throws ClassCastException here.
    return new WidgetWebviewHorizontalBinding((ProgressBar) rootView);
  }
}
