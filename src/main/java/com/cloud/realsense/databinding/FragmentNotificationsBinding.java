/*
 * Binds the fragment_notifications layout into one object that holds its ConstraintLayout root and
 * fourteen child views. A caller can inflate the layout through inflate, which passes the new tree
 * to bind, or can pass an already inflated tree straight to bind. bind looks up each child by ID
 * in a fixed order and builds the instance only when every lookup succeeds. If any ID is absent,
 * it throws a NullPointerException that names the first missing resource. The fields are final, so
 * they stay tied to the one view tree they came from.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cloud.realsense.ui.Widget.CircleImageView;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup in bind and never reassigned;
   * none is null because bind will not construct the object while any lookup fails.
   */
  @NonNull
  public final RelativeLayout aboutRl;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final RelativeLayout business;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final RelativeLayout dianLiangLL;

  @NonNull
  public final TextView dianLiangMx;

  @NonNull
  public final TextView energyTv;

  @NonNull
  public final RelativeLayout feedBack;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final RelativeLayout history;

  @NonNull
  public final ImageView tiXing;

  @NonNull
  public final LinearLayout userLL;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final CircleImageView userPhoto;

  /**
   * Private so that instances come only from bind; the arguments follow the same order as the
   * lookups there.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout aboutRl, @NonNull ImageView bgImg, @NonNull RelativeLayout business,
      @NonNull TextView daysTv, @NonNull RelativeLayout dianLiangLL, @NonNull TextView dianLiangMx,
      @NonNull TextView energyTv, @NonNull RelativeLayout feedBack, @NonNull TextView goPay,
      @NonNull RelativeLayout history, @NonNull ImageView tiXing, @NonNull LinearLayout userLL,
      @NonNull TextView userNameTv, @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.aboutRl = aboutRl;
    this.bgImg = bgImg;
    this.business = business;
    this.daysTv = daysTv;
    this.dianLiangLL = dianLiangLL;
    this.dianLiangMx = dianLiangMx;
    this.energyTv = energyTv;
    this.feedBack = feedBack;
    this.goPay = goPay;
    this.history = history;
    this.tiXing = tiXing;
    this.userLL = userLL;
    this.userNameTv = userNameTv;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so LayoutInflater returns the layout's own root rather than
    // parent; a non-null parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // Attaching after inflation means root, not parent, is what bind receives in both cases;
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is then reported.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the ID just
    // tried; reaching the return means all fourteen children were found.
    missingId: {
      id = R.id.aboutRl;
      RelativeLayout aboutRl = ViewBindings.findChildViewById(rootView, id);
      if (aboutRl == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.business;
      RelativeLayout business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) {
        break missingId;
      }

      id = R.id.daysTv;
      TextView daysTv = ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.dianLiangLL;
      RelativeLayout dianLiangLL = ViewBindings.findChildViewById(rootView, id);
      if (dianLiangLL == null) {
        break missingId;
      }

      id = R.id.dianLiangMx;
      TextView dianLiangMx = ViewBindings.findChildViewById(rootView, id);
      if (dianLiangMx == null) {
        break missingId;
      }

      id = R.id.energyTv;
      TextView energyTv = ViewBindings.findChildViewById(rootView, id);
      if (energyTv == null) {
        break missingId;
      }

      id = R.id.feedBack;
      RelativeLayout feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      // For example, if goPay is absent, the eight lookups above succeed, id stays R.id.goPay, the
      // five lookups after it never run, and the exception names goPay's resource.
      id = R.id.goPay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.history;
      RelativeLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.tiXing;
      ImageView tiXing = ViewBindings.findChildViewById(rootView, id);
      if (tiXing == null) {
        break missingId;
      }

      id = R.id.userLL;
      LinearLayout userLL = ViewBindings.findChildViewById(rootView, id);
      if (userLL == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      CircleImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child exists.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, aboutRl, bgImg, business,
          daysTv, dianLiangLL, dianLiangMx, energyTv, feedBack, goPay, history, tiXing, userLL,
          userNameTv, userPhoto);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
