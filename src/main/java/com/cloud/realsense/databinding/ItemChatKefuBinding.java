/*
 * Binds the item_chat_kefu layout, whose LinearLayout root holds an assistantHeader image, a
 * CardView imgCard, an inputImg image and an inputTv text view. inflate builds the tree and passes
 * it to bind. bind finds the four children by ID in that order and constructs the object only when
 * all are present. The first absent one is named in a thrown NullPointerException.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class ItemChatKefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView assistantHeader;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView inputImg;

  @NonNull
  public final TextView inputTv;

  /**
   * Private so that instances come only through bind, which has already checked every argument for
   * null.
   */
  private ItemChatKefuBinding(@NonNull LinearLayout rootView, @NonNull ImageView assistantHeader,
      @NonNull CardView imgCard, @NonNull ImageView inputImg, @NonNull TextView inputTv) {
    this.rootView = rootView;
    this.assistantHeader = assistantHeader;
    this.imgCard = imgCard;
    this.inputImg = inputImg;
    this.inputTv = inputTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; parent, when given, supplies layout
    // parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_chat_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatKefuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which is then reported.
    int id;
    // Each missing view breaks out with id set to its ID; for example, if imgCard is absent,
    // assistantHeader was found, inputImg and inputTv are never looked up, and imgCard is
    // reported.
    missingId: {
      id = R.id.assistantHeader;
      ImageView assistantHeader = ViewBindings.findChildViewById(rootView, id);
      if (assistantHeader == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemChatKefuBinding((LinearLayout) rootView, assistantHeader, imgCard, inputImg,
          inputTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
