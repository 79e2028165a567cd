/*
 * Binds the settings layout: it finds thirteen child views under a ConstraintLayout root and keeps
 * them as final fields alongside the root. Both inflate overloads inflate the layout and then call
 * bind. bind checks each id in the same order as the fields and constructor parameters, so the
 * first absent view ends the process with an exception that names it. An object is created only
 * after every lookup has succeeded.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  /**
   * arrow1 to arrow4 are four separate ImageView fields, each with its own id, lookup and
   * constructor slot. Adding or removing one means changing the field, the constructor and bind
   * together.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout fwxyRl;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout versionRl;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final RelativeLayout ystkRl;

  @NonNull
  public final RelativeLayout zxyhRl;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument it
   * receives has already passed a null check.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView arrow1, @NonNull ImageView arrow2,
      @NonNull ImageView arrow3, @NonNull ImageView arrow4, @NonNull ImageView back,
      @NonNull RelativeLayout fwxyRl, @NonNull Button logoutBtn, @NonNull TextView title,
      @NonNull RelativeLayout versionRl, @NonNull TextView versionTv,
      @NonNull RelativeLayout ystkRl, @NonNull RelativeLayout zxyhRl) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.back = back;
    this.fwxyRl = fwxyRl;
    this.logoutBtn = logoutBtn;
    this.title = title;
    this.versionRl = versionRl;
    this.versionTv = versionTv;
    this.ystkRl = ystkRl;
    this.zxyhRl = zxyhRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false. The returned root is therefore detached and
    // has no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. addView below does the
    // attaching, so in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path with the last id still stored. For example, if arrow3 is missing, actionBar, arrow1 and
    // arrow2 are found and the exception names arrow3. back through zxyhRl are never looked up.
    missingId: {
      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fwxyRl;
      RelativeLayout fwxyRl = ViewBindings.findChildViewById(rootView, id);
      if (fwxyRl == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      // The lookup returns the type of the variable it is assigned to. A view with this id that is
      // not a Button would throw a ClassCastException here, not a null result.
      Button logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.versionRl;
      RelativeLayout versionRl = ViewBindings.findChildViewById(rootView, id);
      if (versionRl == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.ystkRl;
      RelativeLayout ystkRl = ViewBindings.findChildViewById(rootView, id);
      if (ystkRl == null) {
        break missingId;
      }

      id = R.id.zxyhRl;
      RelativeLayout zxyhRl = ViewBindings.findChildViewById(rootView, id);
      if (zxyhRl == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen lookups succeed, so a wrong
      // root type is reported only when every child view exists.
      return new ActivitySettingBinding((ConstraintLayout) rootView, actionBar, arrow1, arrow2,
          arrow3, arrow4, back, fwxyRl, logoutBtn, title, versionRl, versionTv, ystkRl, zxyhRl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
