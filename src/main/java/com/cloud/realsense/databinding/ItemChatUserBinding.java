/*
 * Binds the item_chat_user layout, whose ConstraintLayout root holds a CardView imgCard, inputImg
 * and mineHeader images, an inputTv text view and a RelativeLayout userPhoto. inflate builds the
 * tree and passes it to bind. bind looks up the five children in that order and constructs the
 * object only when all exist. The first missing ID is named in a thrown NullPointerException.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class ItemChatUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView inputImg;

  @NonNull
  public final TextView inputTv;

  @NonNull
  public final ImageView mineHeader;

  /**
   * Typed here as RelativeLayout, so the view found under R.id.userPhoto in this layout must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout userPhoto;

  /**
   * Private so that instances come only from bind, after all five lookups have succeeded.
   */
  private ItemChatUserBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imgCard,
      @NonNull ImageView inputImg, @NonNull TextView inputTv, @NonNull ImageView mineHeader,
      @NonNull RelativeLayout userPhoto) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.inputImg = inputImg;
    this.inputTv = inputTv;
    this.mineHeader = mineHeader;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; parent only supplies layout
    // parameters before the explicit addView.
    View root = inflater.inflate(R.layout.item_chat_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is then reported.
    int id;
    // A failed lookup leaves id at the ID just tried and jumps to the error code; for example, if
    // mineHeader is missing, the first three lookups succeed, userPhoto is never looked up, and
    // mineHeader is reported.
    missingId: {
      id = R.id.imgCard;
      CardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.inputImg;
      ImageView inputImg = ViewBindings.findChildViewById(rootView, id);
      if (inputImg == null) {
        break missingId;
      }

      id = R.id.inputTv;
      TextView inputTv = ViewBindings.findChildViewById(rootView, id);
      if (inputTv == null) {
        break missingId;
      }

      id = R.id.mineHeader;
      ImageView mineHeader = ViewBindings.findChildViewById(rootView, id);
      if (mineHeader == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      // The result is assigned to a RelativeLayout variable, so a view with this ID of another
      // type causes a ClassCastException.
      RelativeLayout userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemChatUserBinding((ConstraintLayout) rootView, imgCard, inputImg, inputTv,
          mineHeader, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
