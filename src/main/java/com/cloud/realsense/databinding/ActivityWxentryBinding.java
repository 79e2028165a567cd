/*
 * Wraps the activity_wxentry layout, whose LinearLayout root is its only bound view, so bind does
 * no child lookups.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.realsense.R;

public final class ActivityWxentryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWxentryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other inflate overloads, attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wxentry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects a null rootView with its own NullPointerException, then casts it to LinearLayout, so
   * any other root type throws ClassCastException. With no required children, this bind cannot
   * fail on a missing id.
   */
  @NonNull
  public static ActivityWxentryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWxentryBinding((LinearLayout) rootView);
  }
}
