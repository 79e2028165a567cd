/*
 * Binds the view_toast layout: a LinearLayout root with one required TextView, tvToast. inflate
 * creates the tree, attaching it only if asked, and passes the root to bind. bind looks up tvToast
 * and either returns a binding or throws with the ID's name.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToast;

  /**
   * Called only from bind, after tvToast has been found.
   */
  private ViewToastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the toast root that bind expects.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // With only one child to find, the ID is used directly instead of through a tracked id
    // variable.
    TextView tvToast = ViewBindings.findChildViewById(rootView, R.id.tvToast);
    if (tvToast == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvToast);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the toast layout's root to be a LinearLayout.
    return new ViewToastBinding((LinearLayout) rootView, tvToast);
  }
}
