/*
 * Wraps the item_energy_detail layout and holds typed references to its ConstraintLayout root and
 * to three required children: a RelativeLayout and two TextViews. Both inflate overloads end in
 * bind, which looks up each child by resource ID in a fixed order and throws on the first one it
 * cannot find. Callers then use the public final fields and getRoot.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

/**
 * The constructor is private, so an instance can only come from bind, and bind only builds one
 * after every lookup has returned a view.
 */
public final class ItemEnergyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  private ItemEnergyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull TextView timeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, so no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added separately, so bind always receives the
    // layout's own root rather than the parent that LayoutInflater would otherwise return.
    View root = inflater.inflate(R.layout.item_energy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor while id still holds
    // the ID that was searched. For example, if timeTv is absent, id equals R.id.timeTv when the
    // throw runs.
    missingId: {
      id = R.id.contentRl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemEnergyDetailBinding((ConstraintLayout) rootView, contentRl, timeTv, typeTv);
    }
    // Turns the numeric ID back into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
