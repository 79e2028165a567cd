/*
 * Wraps the ConstraintLayout root of the item_chat_time layout and holds no child views, so bind
 * does no ID lookups. inflate creates the tree and hands it to bind, which only checks for null
 * and casts.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cloud.realsense.R;

public final class ItemChatTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemChatTimeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout itself; a given parent supplies its layout
    // parameters before the optional addView.
    View root = inflater.inflate(R.layout.item_chat_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTimeBinding bind(@NonNull View rootView) {
    // The only check bind performs; a null root throws here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ItemChatTimeBinding((ConstraintLayout) rootView);
  }
}
