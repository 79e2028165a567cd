/*
 * Binds the item_changdi_car layout, whose LinearLayout root holds an image and three text views.
 * The root is also exposed as carLayout. bind looks up carDetail, carImg, carName and carStatus
 * beneath the root, takes carLayout from the root itself, and builds the object only if all four
 * lookups succeed. Otherwise it throws a NullPointerException naming the first missing ID. inflate
 * creates the tree and passes it to bind.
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

public final class ItemChangdiCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carDetail;

  @NonNull
  public final ImageView carImg;

  /**
   * Refers to the same view object as rootView, so carLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carStatus;

  /**
   * Private so that instances come only from bind, after every looked-up view has been checked for
   * null.
   */
  private ItemChangdiCarBinding(@NonNull LinearLayout rootView, @NonNull TextView carDetail,
      @NonNull ImageView carImg, @NonNull LinearLayout carLayout, @NonNull TextView carName,
      @NonNull TextView carStatus) {
    this.rootView = rootView;
    this.carDetail = carDetail;
    this.carImg = carImg;
    this.carLayout = carLayout;
    this.carName = carName;
    this.carStatus = carStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangdiCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangdiCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout itself; parent only supplies layout
    // parameters before the explicit addView below.
    View root = inflater.inflate(R.layout.item_changdi_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangdiCarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.carDetail;
      TextView carDetail = ViewBindings.findChildViewById(rootView, id);
      if (carDetail == null) {
        break missingId;
      }

      id = R.id.carImg;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      // No lookup and no id assignment here because the view is the root itself; id keeps
      // R.id.carImg, but nothing can break out at this step.
      LinearLayout carLayout = (LinearLayout) rootView;

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carStatus;
      TextView carStatus = ViewBindings.findChildViewById(rootView, id);
      if (carStatus == null) {
        break missingId;
      }

      // Both rootView and carLayout receive the same reference; a root of another type has already
      // thrown ClassCastException at the earlier cast.
      return new ItemChangdiCarBinding((LinearLayout) rootView, carDetail, carImg, carLayout,
          carName, carStatus);
    }
    // For example, a tree without carName reaches this point after carDetail and carImg were
    // found, and the message names carName's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
