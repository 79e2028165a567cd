/*
 * Typed access to the progress dialog layout: a LinearLayout root holding a loading-message
 * TextView and a ProgressBar. inflate builds the tree and passes it to bind, which finds both
 * children by ID before it constructs the binding, so both fields are non-null.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class WidgetProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvLoadingmsg;

  @NonNull
  public final ProgressBar progress;

  private WidgetProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTvLoadingmsg, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.idTvLoadingmsg = idTvLoadingmsg;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added with addView only when attachToParent is true, and
    // in that case parent must not be null.
    View root = inflater.inflate(R.layout.widget_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still naming that view. The loading-message text is
    // checked first, so if both views are missing, only it is reported.
    missingId: {
      id = R.id.id_tv_loadingmsg;
      TextView idTvLoadingmsg = ViewBindings.findChildViewById(rootView, id);
      if (idTvLoadingmsg == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new WidgetProgressDialogBinding((LinearLayout) rootView, idTvLoadingmsg, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
