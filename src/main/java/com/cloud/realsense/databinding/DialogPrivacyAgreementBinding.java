/*
 * Inflates or wraps the dialog_privacy_agreement layout and exposes btnAgree (a TextView), btnRej
 * (a Button) and tvContent (a TextView) under a LinearLayout root. bind looks up each one by id in
 * that order and throws NullPointerException naming the first one missing.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button. Since Button extends TextView, a Button in the layout would
   * also satisfy this field, but code using the field sees only TextView methods.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final Button btnRej;

  @NonNull
  public final TextView tvContent;

  private DialogPrivacyAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull Button btnRej, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRej = btnRej;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets it build layout parameters for the
   * root without attaching it. addView then attaches the root only when requested, which requires
   * a non-null parent.
   */
  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnRej;
      Button btnRej = ViewBindings.findChildViewById(rootView, id);
      if (btnRej == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all three lookups, so a wrong root type surfaces as
      // ClassCastException only once every child has been found.
      return new DialogPrivacyAgreementBinding((LinearLayout) rootView, btnAgree, btnRej,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
