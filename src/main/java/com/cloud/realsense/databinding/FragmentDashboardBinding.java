/*
 * Holds typed references to the seven child views of the fragment_dashboard layout, whose root is
 * a ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up each child by ID in a fixed order. bind builds the holder only if all seven are
 * present; otherwise it throws with the name of the first missing ID. getRoot returns the same
 * root instance that bind received.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final EditText msgContent;

  @NonNull
  public final ImageView picSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendMsg;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View tapView;

  @NonNull
  public final TextView title;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout inputLayout, @NonNull EditText msgContent, @NonNull ImageView picSelect,
      @NonNull RecyclerView recyclerView, @NonNull TextView sendMsg, @NonNull View tapView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.msgContent = msgContent;
    this.picSelect = picSelect;
    this.recyclerView = recyclerView;
    this.sendMsg = sendMsg;
    this.tapView = tapView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so parent can still supply layout params while
    // bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding that ID; for instance, a missing sendMsg
    // leaves id at R.id.sendMsg for the error message, and tapView and title are never looked up.
    missingId: {
      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.msgContent;
      EditText msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.picSelect;
      ImageView picSelect = ViewBindings.findChildViewById(rootView, id);
      if (picSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendMsg;
      TextView sendMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.tapView;
      View tapView = ViewBindings.findChildViewById(rootView, id);
      if (tapView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven locals are non-null at this point; the cast requires the root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, inputLayout, msgContent,
          picSelect, recyclerView, sendMsg, tapView, title);
    }
    // Resolves the failing ID to its resource name so the exception says which view is absent; an
    // unresolvable ID throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
