/*
 * Binds the six views of the activity_energy_detail layout, which sit under a ConstraintLayout
 * root, to typed fields. Both inflate methods load the layout and pass its root to bind. bind
 * checks each id in turn and then either builds the binding or throws, naming the first view it
 * could not find.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;
import com.cloud.realsense.ui.Widget.MyRecyclerView;

public final class ActivityEnergyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Held as the app's own MyRecyclerView class, so the view with this id in the layout must be of
   * that class for bind to succeed.
   */
  @NonNull
  public final MyRecyclerView historyRv;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final TextView title;

  private ActivityEnergyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView back, @NonNull RelativeLayout emptyView,
      @NonNull MyRecyclerView historyRv, @NonNull SwipeRefreshLayout srRefresh,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.emptyView = emptyView;
    this.historyRv = historyRv;
    this.srRefresh = srRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnergyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand so that bind receives
    // the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_energy_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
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

      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.historyRv;
      // The result is cast to MyRecyclerView on assignment, so a view of a different class with
      // this id throws ClassCastException here.
      MyRecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.srRefresh;
      SwipeRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast to ConstraintLayout and fails
      // with ClassCastException if it is anything else.
      return new ActivityEnergyDetailBinding((ConstraintLayout) rootView, actionBar, back,
          emptyView, historyRv, srRefresh, title);
    }
    // Example: if actionBar and back are found but emptyView is not, id holds R.id.emptyView, and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
