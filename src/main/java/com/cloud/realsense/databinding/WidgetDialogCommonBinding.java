/*
 * Binds the widget_dialog_common layout, a LinearLayout root with eight required children: title
 * and content TextViews, ok and cancel TextViews, an ImageView and two nested LinearLayouts.
 * inflate builds the tree and always passes the root to bind. bind resolves the children in the
 * order cancel, centerImg, containerLayout, ll_dialog_title, ok, tv_content_long, txv_content,
 * txv_dialog_title. It returns a binding only when all eight are found, and otherwise throws
 * naming the first missing ID in that order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

/**
 * Every public field is final and non-null once bind returns, so code holding a binding can use
 * any of the eight views without further checks.
 */
public final class WidgetDialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout llDialogTitle;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvContentLong;

  @NonNull
  public final TextView txvContent;

  @NonNull
  public final TextView txvDialogTitle;

  /**
   * Receives all eight views in the same order that bind looks them up.
   */
  private WidgetDialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView centerImg, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout llDialogTitle, @NonNull TextView ok, @NonNull TextView tvContentLong,
      @NonNull TextView txvContent, @NonNull TextView txvDialogTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.centerImg = centerImg;
    this.containerLayout = containerLayout;
    this.llDialogTitle = llDialogTitle;
    this.ok = ok;
    this.tvContentLong = tvContentLong;
    this.txvContent = txvContent;
    this.txvDialogTitle = txvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, giving a detached dialog tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the dialog root that
    // bind needs.
    View root = inflater.inflate(R.layout.widget_dialog_common, parent, false);
    // Attaching is done separately and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eight lookups assigns id first, so a break from any of them reaches the throw
    // with id naming the view that was missing.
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

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // ll_dialog_title and the other snake_case IDs map to the camelCase field names; the layout
      // must use these exact IDs.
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

      id = R.id.tv_content_long;
      TextView tvContentLong = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLong == null) {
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

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for the cast
      // to hold.
      return new WidgetDialogCommonBinding((LinearLayout) rootView, cancel, centerImg,
          containerLayout, llDialogTitle, ok, tvContentLong, txvContent, txvDialogTitle);
    }
    // The resource name of the failing ID is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
