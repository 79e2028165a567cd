/*
 * Binds the layout_header layout, a LinearLayout root with three required TextViews. The inflate
 * overloads create the view tree and hand its root to bind. bind resolves drivingTv, infoTv and
 * onlineTv in order and throws a NullPointerException naming the first ID it cannot find.
 * Otherwise it returns a binding whose fields point into that tree.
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

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drivingTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView onlineTv;

  /**
   * Only bind calls this constructor, passing the root together with the three views it found.
   */
  private LayoutHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView drivingTv,
      @NonNull TextView infoTv, @NonNull TextView onlineTv) {
    this.rootView = rootView;
    this.drivingTv = drivingTv;
    this.infoTv = infoTv;
    this.onlineTv = onlineTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the header root, which bind needs,
    // because an attached inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early is the only path to the throw below, and id then still
    // names the view whose lookup failed.
    missingId: {
      id = R.id.drivingTv;
      TextView drivingTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.onlineTv;
      TextView onlineTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new LayoutHeaderBinding((LinearLayout) rootView, drivingTv, infoTv, onlineTv);
    }
    // The numeric ID is resolved to its resource name, so a failure message reads as the layout's
    // ID name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
