/*
 * Wraps the activity_business layout in an immutable holder whose public fields reference eight
 * required child views plus the ConstraintLayout root. The one-argument inflate delegates to the
 * three-argument one. That overload inflates without attaching, optionally adds the root to the
 * parent, and passes the root to bind. bind resolves the views in a fixed order and either returns
 * a fully populated instance or throws a NullPointerException naming the first missing ID.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class ActivityBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button commit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after confirming every argument was found under the root.
   */
  private ActivityBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView back, @NonNull Button commit,
      @NonNull ImageView imageView, @NonNull TextView phone, @NonNull EditText phoneEt,
      @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.commit = commit;
    this.imageView = imageView;
    this.phone = phone;
    this.phoneEt = phoneEt;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build layout params from
    // it, without attaching.
    View root = inflater.inflate(R.layout.activity_business, parent, false);
    if (attachToParent) {
      // Adding here, after inflation, keeps root as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.actionBar;
      // findChildViewById looks only beneath rootView and returns null when nothing matches. The
      // result is cast to the declared type, so a view of another class at this ID throws
      // ClassCastException.
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityBusinessBinding((ConstraintLayout) rootView, actionBar, back, commit,
          imageView, phone, phoneEt, tip, title);
    }
    // Maps the ID left in id to its resource name; for example, a tree with no tip view yields a
    // message ending in id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
