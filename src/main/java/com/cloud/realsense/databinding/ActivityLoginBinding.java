/*
 * Wraps the login screen's layout (R.layout.activity_login) and gives typed, non-null access to
 * its views. Both inflate overloads end in bind, which looks up each required id in turn and
 * passes the results to the private constructor, so a binding is returned only when every view was
 * found. The first lookup that returns null ends the chain, and bind throws a NullPointerException
 * naming that id, so the order of the lookups decides which missing view gets reported.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText code;

  /**
   * Not a separate child: bind sets it to the root view itself, so container and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView getVerify;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final ImageView wxLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bigTitle,
      @NonNull CheckBox checkBox, @NonNull EditText code, @NonNull ConstraintLayout container,
      @NonNull TextView detailTitle, @NonNull TextView getVerify, @NonNull Button login,
      @NonNull EditText phone, @NonNull TextView privacyTv, @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.bigTitle = bigTitle;
    this.checkBox = checkBox;
    this.code = code;
    this.container = container;
    this.detailTitle = detailTitle;
    this.getVerify = getVerify;
    this.login = login;
    this.phone = phone;
    this.privacyTv = privacyTv;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout_ attributes become layout params suited
    // to it; attachment is always false here and done by hand below, which keeps the return value
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument overload always passes
      // null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in this shared variable before its lookup, so a break out of this block
    // leaves id naming the view that was absent.
    missingId: {
      id = R.id.bigTitle;
      TextView bigTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // No lookup is done for container, so this step never breaks out; the cast throws
      // ClassCastException if the top view is not a ConstraintLayout, which is reported only when
      // bigTitle, checkBox and code were all found.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.wxLogin;
      ImageView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, bigTitle, checkBox, code,
          container, detailTitle, getVerify, login, phone, privacyTv, wxLogin);
    }
    // Example: with no view under R.id.checkBox, id still holds that value here and the message is
    // "Missing required view with ID: " followed by the name in package:id/checkBox form; only the
    // earliest missing id in the sequence is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
