/*
 * Wraps the transfer-money layout of the race track screen
 * (R.layout.activity_race_track_transfer_money), with typed fields for the action bar, pay button
 * and amount text, the tip views and two selectable rows that each have a selection icon. inflate
 * creates the root and passes it to bind, which looks up each required id in a fixed order and
 * builds the binding only when all are present. The first missing id becomes a
 * NullPointerException carrying its resource name.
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

public final class ActivityRaceTrackTransferMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout here, while R.id.actionBar is a RelativeLayout in the race track binding; each
   * binding fixes the type of the view in its own layout.
   */
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button pay;

  @NonNull
  public final TextView payCount;

  @NonNull
  public final LinearLayout picRl;

  @NonNull
  public final LinearLayout picTitleLl;

  @NonNull
  public final RelativeLayout tip;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final RelativeLayout wxRl;

  @NonNull
  public final ImageView wxSelIcon;

  @NonNull
  public final RelativeLayout zfbRl;

  @NonNull
  public final ImageView zfbSelIcon;

  /**
   * The root is kept only as rootView; this binding has no container field that refers to it.
   */
  private ActivityRaceTrackTransferMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView back, @NonNull Button pay,
      @NonNull TextView payCount, @NonNull LinearLayout picRl, @NonNull LinearLayout picTitleLl,
      @NonNull RelativeLayout tip, @NonNull TextView tip1, @NonNull RelativeLayout wxRl,
      @NonNull ImageView wxSelIcon, @NonNull RelativeLayout zfbRl, @NonNull ImageView zfbSelIcon) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.pay = pay;
    this.payCount = payCount;
    this.picRl = picRl;
    this.picTitleLl = picTitleLl;
    this.tip = tip;
    this.tip1 = tip1;
    this.wxRl = wxRl;
    this.wxSelIcon = wxSelIcon;
    this.zfbRl = zfbRl;
    this.zfbSelIcon = zfbSelIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaceTrackTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is left detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaceTrackTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params that fit the
    // parent and returns the root itself; attaching is done below only on request.
    View root = inflater.inflate(R.layout.activity_race_track_transfer_money, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaceTrackTransferMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id naming the
    // absent view for the message below.
    missingId: {
      id = R.id.actionBar;
      // The lookup's result is cast to the local's type, so a view of the wrong class under this
      // id throws ClassCastException and does not break out.
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.payCount;
      TextView payCount = ViewBindings.findChildViewById(rootView, id);
      if (payCount == null) {
        break missingId;
      }

      id = R.id.picRl;
      LinearLayout picRl = ViewBindings.findChildViewById(rootView, id);
      if (picRl == null) {
        break missingId;
      }

      id = R.id.picTitleLl;
      LinearLayout picTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (picTitleLl == null) {
        break missingId;
      }

      id = R.id.tip;
      RelativeLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.wxRl;
      RelativeLayout wxRl = ViewBindings.findChildViewById(rootView, id);
      if (wxRl == null) {
        break missingId;
      }

      id = R.id.wxSelIcon;
      ImageView wxSelIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxSelIcon == null) {
        break missingId;
      }

      id = R.id.zfbRl;
      RelativeLayout zfbRl = ViewBindings.findChildViewById(rootView, id);
      if (zfbRl == null) {
        break missingId;
      }

      id = R.id.zfbSelIcon;
      // This is the last of the twelve child lookups; reaching the return means all of them were
      // found.
      ImageView zfbSelIcon = ViewBindings.findChildViewById(rootView, id);
      if (zfbSelIcon == null) {
        break missingId;
      }

      // The root is cast only after all lookups have passed, so a missing child is reported before
      // a top view that is not a ConstraintLayout.
      return new ActivityRaceTrackTransferMoneyBinding((ConstraintLayout) rootView, actionBar,
          back, pay, payCount, picRl, picTitleLl, tip, tip1, wxRl, wxSelIcon, zfbRl, zfbSelIcon);
    }
    // Example: without R.id.payCount, the lookups for actionBar, back and pay pass, id holds
    // R.id.payCount, and the message ends with its name in package:id/payCount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
