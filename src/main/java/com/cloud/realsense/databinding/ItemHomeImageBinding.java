/*
 * Wraps the item_home_image layout, whose root is a RelativeLayout, and holds references to one
 * ImageView and two TextViews inside it. Inflating always passes through bind, which resolves
 * spaceHint, typeImg and typeTitle in that order. The first one missing aborts with an exception
 * naming its ID, so a binding returned to a caller has every field set.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class ItemHomeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView spaceHint;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeTitle;

  /**
   * Receives views that bind has already found; no lookup or check happens here.
   */
  private ItemHomeImageBinding(@NonNull RelativeLayout rootView, @NonNull TextView spaceHint,
      @NonNull ImageView typeImg, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.spaceHint = spaceHint;
    this.typeImg = typeImg;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached row: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the inflater returns the
    // row root itself and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.item_home_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups are ordered, so when several views are absent the exception reports only the
    // first of them (spaceHint before typeImg before typeTitle).
    missingId: {
      id = R.id.spaceHint;
      TextView spaceHint = ViewBindings.findChildViewById(rootView, id);
      if (spaceHint == null) {
        break missingId;
      }

      id = R.id.typeImg;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type makes this cast
      // throw ClassCastException.
      return new ItemHomeImageBinding((RelativeLayout) rootView, spaceHint, typeImg, typeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
