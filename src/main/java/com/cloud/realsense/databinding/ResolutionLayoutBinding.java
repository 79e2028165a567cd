/*
 * Binds the resolution_layout, a LinearLayout holding four text views for low, standard, high and
 * super quality. inflate builds the view tree and passes its root to bind, which finds all four
 * children by id and wraps them with the root. A missing child aborts with an exception that names
 * it.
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

public final class ResolutionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four quality fields are set once in the private constructor and are non-null after a
   * successful bind.
   */
  @NonNull
  public final TextView highQualityTv;

  @NonNull
  public final TextView lowQualityTv;

  @NonNull
  public final TextView standardQualityTv;

  @NonNull
  public final TextView superQualityTv;

  private ResolutionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView highQualityTv,
      @NonNull TextView lowQualityTv, @NonNull TextView standardQualityTv,
      @NonNull TextView superQualityTv) {
    this.rootView = rootView;
    this.highQualityTv = highQualityTv;
    this.lowQualityTv = lowQualityTv;
    this.standardQualityTv = standardQualityTv;
    this.superQualityTv = superQualityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resolution_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResolutionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The search order is high, low, standard, super; if both low_quality_tv and super_quality_tv
    // are absent, the error names low_quality_tv because it is checked first.
    missingId: {
      id = R.id.high_quality_tv;
      TextView highQualityTv = ViewBindings.findChildViewById(rootView, id);
      if (highQualityTv == null) {
        break missingId;
      }

      id = R.id.low_quality_tv;
      TextView lowQualityTv = ViewBindings.findChildViewById(rootView, id);
      if (lowQualityTv == null) {
        break missingId;
      }

      id = R.id.standard_quality_tv;
      TextView standardQualityTv = ViewBindings.findChildViewById(rootView, id);
      if (standardQualityTv == null) {
        break missingId;
      }

      id = R.id.super_quality_tv;
      TextView superQualityTv = ViewBindings.findChildViewById(rootView, id);
      if (superQualityTv == null) {
        break missingId;
      }

      return new ResolutionLayoutBinding((LinearLayout) rootView, highQualityTv, lowQualityTv,
          standardQualityTv, superQualityTv);
    }
    // Reached only through a break, so id holds the failed lookup, turned into its
    // package-qualified resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
