/*
 * Binds the fragment_simple_customer_service layout, which has two buttons and two text views
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up
 * calling_bt, feedback_bt, tel_tv and title in that order and constructs the object only if all
 * four exist. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class FragmentSimpleCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button callingBt;

  @NonNull
  public final Button feedbackBt;

  @NonNull
  public final TextView telTv;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind once all four views are found, so no public field is ever null.
   */
  private FragmentSimpleCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button callingBt, @NonNull Button feedbackBt, @NonNull TextView telTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.callingBt = callingBt;
    this.feedbackBt = feedbackBt;
    this.telTv = telTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so the returned view is the layout root; parent, when given, only
    // supplies layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_simple_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleCustomerServiceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is then reported.
    int id;
    // A failed lookup breaks out with id holding that view's ID; for example, a tree without
    // tel_tv passes both button lookups, reports tel_tv, and never checks title.
    missingId: {
      id = R.id.calling_bt;
      Button callingBt = ViewBindings.findChildViewById(rootView, id);
      if (callingBt == null) {
        break missingId;
      }

      id = R.id.feedback_bt;
      Button feedbackBt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBt == null) {
        break missingId;
      }

      id = R.id.tel_tv;
      TextView telTv = ViewBindings.findChildViewById(rootView, id);
      if (telTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentSimpleCustomerServiceBinding((ConstraintLayout) rootView, callingBt,
          feedbackBt, telTv, title);
    }
    // The numeric ID is resolved to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
