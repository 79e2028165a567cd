/*
 * Gives an activity typed access to nine views of the activity_binding layout through public final
 * fields. Both inflate overloads build the view tree and pass it to bind, and bind also accepts a
 * tree inflated elsewhere. bind finds each required view by ID before the private constructor
 * runs. If a view cannot be found, construction stops with a NullPointerException naming that ID,
 * so no instance ever holds a null field.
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

public final class ActivityBindingBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot, whose ConstraintLayout return type narrows the View
   * that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final Button bind;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView getVerify;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView title;

  private ActivityBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView back, @NonNull TextView bigTitle,
      @NonNull Button bind, @NonNull EditText code, @NonNull TextView detailTitle,
      @NonNull TextView getVerify, @NonNull EditText phone, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.bigTitle = bigTitle;
    this.bind = bind;
    this.code = code;
    this.detailTitle = detailTitle;
    this.getVerify = getVerify;
    this.phone = phone;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards hands bind the layout's own top view. Inflating
    // with true would return the parent instead, and the root cast in bind would then fail.
    View root = inflater.inflate(R.layout.activity_binding, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was missing. The
    // first absent view ends the checks, and later views are never looked up.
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

      id = R.id.bigTitle;
      TextView bigTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.bind;
      Button bind = ViewBindings.findChildViewById(rootView, id);
      if (bind == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.detailTitle;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.getVerify;
      TextView getVerify = ViewBindings.findChildViewById(rootView, id);
      if (getVerify == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityBindingBinding((ConstraintLayout) rootView, actionBar, back, bigTitle,
          bind, code, detailTitle, getVerify, phone, title);
    }
    // Turns the numeric ID into its resource name, so a tree lacking the phone view reports a name
    // ending in id/phone rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
