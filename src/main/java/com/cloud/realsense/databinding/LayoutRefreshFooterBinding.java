/*
 * Binds the layout_refresh_footer layout, which has a ConstraintLayout root containing a
 * LinearLayout, a TextView and a ProgressBar. inflate creates the tree detached, optionally adds
 * it to the given parent, and then calls bind. bind checks the three children in the fixed order
 * llEnd, loadMoreTv, pbLoading. It returns a binding only when all three exist, and otherwise
 * throws with the name of the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

/**
 * The fields are final and assigned once in the private constructor, so a binding always refers to
 * the same footer views for its whole life.
 */
public final class LayoutRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final TextView loadMoreTv;

  @NonNull
  public final ProgressBar pbLoading;

  private LayoutRefreshFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEnd, @NonNull TextView loadMoreTv, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.llEnd = llEnd;
    this.loadMoreTv = loadMoreTv;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a footer that is not yet placed in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is fixed at false, so the result is the footer root
    // in every case, and attaching is done separately with addView.
    View root = inflater.inflate(R.layout.layout_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a break leaves the block, id identifies the view
    // that was absent. For example, a missing progress bar leaves id at R.id.pbLoading.
    missingId: {
      id = R.id.llEnd;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.loadMoreTv;
      TextView loadMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreTv == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The cast requires the footer layout's root to be a ConstraintLayout.
      return new LayoutRefreshFooterBinding((ConstraintLayout) rootView, llEnd, loadMoreTv,
          pbLoading);
    }
    // getResourceName converts the integer ID into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
