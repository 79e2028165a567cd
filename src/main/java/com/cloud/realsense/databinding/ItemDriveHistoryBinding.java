/*
 * Binds the item_drive_history layout, whose LinearLayout root holds a carImg image and the text
 * views detailTv and spaceAndCarTv. inflate creates the tree and hands it to bind. bind looks up
 * the three IDs in that order and constructs the object only if every one is found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class ItemDriveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView spaceAndCarTv;

  /**
   * Private so that instances come only from bind, after all three lookups have succeeded.
   */
  private ItemDriveHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView carImg,
      @NonNull TextView detailTv, @NonNull TextView spaceAndCarTv) {
    this.rootView = rootView;
    this.carImg = carImg;
    this.detailTv = detailTv;
    this.spaceAndCarTv = spaceAndCarTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; parent only supplies layout
    // parameters until the explicit addView.
    View root = inflater.inflate(R.layout.item_drive_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is then reported.
    int id;
    // A failed lookup breaks out with id holding that view's ID; for example, if detailTv is
    // missing, carImg was found, spaceAndCarTv is never checked, and detailTv is reported.
    missingId: {
      id = R.id.carImg;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.spaceAndCarTv;
      TextView spaceAndCarTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceAndCarTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemDriveHistoryBinding((LinearLayout) rootView, carImg, detailTv, spaceAndCarTv);
    }
    // Turns the numeric ID into its package:type/entry name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
