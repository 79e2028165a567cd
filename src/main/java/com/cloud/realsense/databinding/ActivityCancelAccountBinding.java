/*
 * Binds the activity_cancel_account layout: inflate builds the tree and bind looks up its four
 * required children. bind returns a holder with non-null public fields or throws a
 * NullPointerException that names the first ID not found. getRoot returns the ConstraintLayout
 * root.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnAgreed;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind once all four views exist.
   */
  private ActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView back, @NonNull Button btnAgreed,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.btnAgreed = btnAgreed;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed here, so root stays the layout's
    // top view for bind.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order actionBar, back, btnAgreed, title. If both back and title were
    // absent, id would still be back's ID when the block exits, so only back is reported.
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

      id = R.id.btnAgreed;
      Button btnAgreed = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreed == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCancelAccountBinding((ConstraintLayout) rootView, actionBar, back,
          btnAgreed, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
