/*
 * Binds the nineteen views of the activity_feed_back layout to typed fields. These include an
 * EditText, a Button, a RecyclerView, TextViews named type1 to type6, and the layouts around them.
 * The inflate methods load the layout and pass its root to bind, which resolves each id in order
 * and then hands the views to the private constructor. The first id not found stops the process
 * with an exception naming it. The fields are final, so a new inflation needs a new binding.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final LinearLayout picLl;

  @NonNull
  public final RelativeLayout picRl;

  @NonNull
  public final LinearLayout picTitleLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final LinearLayout type2Ll;

  @NonNull
  public final TextView type3;

  @NonNull
  public final TextView type4;

  @NonNull
  public final TextView type5;

  @NonNull
  public final TextView type6;

  @NonNull
  public final LinearLayout typeLl;

  @NonNull
  public final LinearLayout typeTitleLl;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView back, @NonNull Button commitBtn,
      @NonNull EditText contentEt, @NonNull LinearLayout picLl, @NonNull RelativeLayout picRl,
      @NonNull LinearLayout picTitleLl, @NonNull RecyclerView recyclerView,
      @NonNull TextView textNum, @NonNull RelativeLayout titleRl, @NonNull TextView type1,
      @NonNull TextView type2, @NonNull LinearLayout type2Ll, @NonNull TextView type3,
      @NonNull TextView type4, @NonNull TextView type5, @NonNull TextView type6,
      @NonNull LinearLayout typeLl, @NonNull LinearLayout typeTitleLl) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.commitBtn = commitBtn;
    this.contentEt = contentEt;
    this.picLl = picLl;
    this.picRl = picRl;
    this.picTitleLl = picTitleLl;
    this.recyclerView = recyclerView;
    this.textNum = textNum;
    this.titleRl = titleRl;
    this.type1 = type1;
    this.type2 = type2;
    this.type2Ll = type2Ll;
    this.type3 = type3;
    this.type4 = type4;
    this.type5 = type5;
    this.type6 = type6;
    this.typeLl = typeLl;
    this.typeTitleLl = typeTitleLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which would return the parent instead of the
    // layout root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the same order as the fields, and any failure breaks out of the labeled
    // block. When several ids are missing, only the first in this order is reported: if both type3
    // and typeLl are absent, the message names type3.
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

      id = R.id.commitBtn;
      // The lookup result is cast to Button on assignment, so a view of a class that is not a
      // Button with this id throws ClassCastException before the null check.
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.contentEt;
      // The view with this id must be an EditText, or the assignment throws ClassCastException.
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.picLl;
      LinearLayout picLl = ViewBindings.findChildViewById(rootView, id);
      if (picLl == null) {
        break missingId;
      }

      id = R.id.picRl;
      RelativeLayout picRl = ViewBindings.findChildViewById(rootView, id);
      if (picRl == null) {
        break missingId;
      }

      id = R.id.picTitleLl;
      LinearLayout picTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (picTitleLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list view is held as a plain RecyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.titleRl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.type1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type2Ll;
      LinearLayout type2Ll = ViewBindings.findChildViewById(rootView, id);
      if (type2Ll == null) {
        break missingId;
      }

      id = R.id.type3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type4;
      TextView type4 = ViewBindings.findChildViewById(rootView, id);
      if (type4 == null) {
        break missingId;
      }

      id = R.id.type5;
      TextView type5 = ViewBindings.findChildViewById(rootView, id);
      if (type5 == null) {
        break missingId;
      }

      id = R.id.type6;
      TextView type6 = ViewBindings.findChildViewById(rootView, id);
      if (type6 == null) {
        break missingId;
      }

      id = R.id.typeLl;
      LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
      if (typeLl == null) {
        break missingId;
      }

      id = R.id.typeTitleLl;
      LinearLayout typeTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (typeTitleLl == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found; the argument order must match the
      // constructor's parameter list.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, actionBar, back, commitBtn,
          contentEt, picLl, picRl, picTitleLl, recyclerView, textNum, titleRl, type1, type2, type2Ll,
          type3, type4, type5, type6, typeLl, typeTitleLl);
    }
    // id still holds the last id tried, which is the missing one, so getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than null guarantees that callers never receive a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
