/*
 * Inflates or wraps the activity_user_info layout and holds direct references to its
 * ConstraintLayout root and twelve descendant views, so callers read fields instead of calling
 * findViewById. Both inflate overloads end in bind. bind looks up each required id under the root
 * in a fixed order and builds the object only when all of them are present. Otherwise it throws
 * NullPointerException naming the first absent id. All fields are final, so a built instance never
 * changes which views it points to.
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

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to ConstraintLayout only after every
   * child lookup succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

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
  public final TextView dianLiangTv;

  @NonNull
  public final RelativeLayout feedBack;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final TextView title;

  /**
   * Declared as the app's CircleImageView, so the layout element with this id must be that class
   * or a subclass. Otherwise the typed assignment in bind throws ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  public final CircleImageView userPhotoImg;

  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView arrow1, @NonNull ImageView arrow2,
      @NonNull ImageView arrow3, @NonNull ImageView arrow4, @NonNull ImageView back,
      @NonNull TextView dianLiangTv, @NonNull RelativeLayout feedBack,
      @NonNull TextView nickNameTv, @NonNull TextView phoneNumTv, @NonNull TextView title,
      @NonNull CircleImageView userPhotoImg) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.back = back;
    this.dianLiangTv = dianLiangTv;
    this.feedBack = feedBack;
    this.nickNameTv = nickNameTv;
    this.phoneNumTv = phoneNumTv;
    this.title = title;
    this.userPhotoImg = userPhotoImg;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater still uses parent to build layout
   * parameters for the root but returns the layout root rather than the parent; the root is then
   * added by hand. attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id in the order shown. Example: if arrow1 exists but arrow2
   * does not, id still holds R.id.arrow2 at the break, the message names that id, and arrow3
   * onward are never looked up.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Assigning id before each lookup, not after, keeps the reported name in step with the
      // lookup that failed.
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

      id = R.id.dianLiangTv;
      TextView dianLiangTv = ViewBindings.findChildViewById(rootView, id);
      if (dianLiangTv == null) {
        break missingId;
      }

      id = R.id.feedBack;
      RelativeLayout feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.phoneNumTv;
      TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userPhotoImg;
      CircleImageView userPhotoImg = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoImg == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((ConstraintLayout) rootView, actionBar, arrow1, arrow2,
          arrow3, arrow4, back, dianLiangTv, feedBack, nickNameTv, phoneNumTv, title, userPhotoImg);
    }
    // Reached only by a break. getResourceName gives the qualified package:type/name form of the
    // id, which then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
