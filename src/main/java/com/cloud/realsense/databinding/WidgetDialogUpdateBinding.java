/*
 * Typed access to the views of the update dialog layout: a RelativeLayout root and nine required
 * children, including the title row, the content text, the progress area and the cancel, ignore
 * and ok texts. inflate builds the view tree from R.layout.widget_dialog_update and passes it to
 * bind. bind looks up each child by ID and reaches the private constructor only when all nine are
 * found, so every public field of an existing instance is non-null. Callers reach the root through
 * getRoot.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class WidgetDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final TextView ignoreTitle;

  @NonNull
  public final LinearLayout llDialogTitle;

  @NonNull
  public final TextView ok;

  @NonNull
  public final FrameLayout progressLay;

  @NonNull
  public final TextView sizeProgressTv;

  @NonNull
  public final TextView txvContent;

  @NonNull
  public final TextView txvDialogTitle;

  private WidgetDialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView centerImg, @NonNull TextView ignoreTitle,
      @NonNull LinearLayout llDialogTitle, @NonNull TextView ok,
      @NonNull FrameLayout progressLay, @NonNull TextView sizeProgressTv,
      @NonNull TextView txvContent, @NonNull TextView txvDialogTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.centerImg = centerImg;
    this.ignoreTitle = ignoreTitle;
    this.llDialogTitle = llDialogTitle;
    this.ok = ok;
    this.progressLay = progressLay;
    this.sizeProgressTv = sizeProgressTv;
    this.txvContent = txvContent;
    this.txvDialogTitle = txvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_* attributes, so a caller
    // adding the root elsewhere must supply its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind always receives the layout root itself.
    // When attachToParent is true, the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID it searched for, so
    // the error names the first missing view in this order. For example, if cancel exists but
    // centerImg does not, the message names centerImg and no later view is checked.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.centerImg;
      ImageView centerImg = ViewBindings.findChildViewById(rootView, id);
      if (centerImg == null) {
        break missingId;
      }

      id = R.id.ignoreTitle;
      TextView ignoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (ignoreTitle == null) {
        break missingId;
      }

      id = R.id.ll_dialog_title;
      LinearLayout llDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDialogTitle == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.progressLay;
      FrameLayout progressLay = ViewBindings.findChildViewById(rootView, id);
      if (progressLay == null) {
        break missingId;
      }

      id = R.id.sizeProgressTv;
      TextView sizeProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeProgressTv == null) {
        break missingId;
      }

      id = R.id.txv_content;
      TextView txvContent = ViewBindings.findChildViewById(rootView, id);
      if (txvContent == null) {
        break missingId;
      }

      id = R.id.txv_dialog_title;
      TextView txvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and any other root type throws
      // ClassCastException here.
      return new WidgetDialogUpdateBinding((RelativeLayout) rootView, cancel, centerImg,
          ignoreTitle, llDialogTitle, ok, progressLay, sizeProgressTv, txvContent, txvDialogTitle);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
