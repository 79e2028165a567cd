/*
 * Binds the my_exo_player_control_view layout, a ConstraintLayout holding media controls: two
 * TextViews, play and pause ImageButtons, and a DefaultTimeBar. inflate builds the tree and calls
 * bind, which resolves the five children in order and throws naming the first one that is missing.
 * The play and pause IDs come from the ExoPlayer library's R class while the other IDs come from
 * the app's R, so the layout must use those exact library IDs. The root is exposed both through
 * getRoot and through the myExoPlayer field.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class MyExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * Refers to the same object as rootView, because bind assigns the root view itself to this field
   * rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout myExoPlayer;

  /**
   * Takes seven references, but rootView and myExoPlayer receive the same view from bind.
   */
  private MyExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ConstraintLayout myExoPlayer) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.myExoPlayer = myExoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then attached with addView if requested, so bind always
    // gets the ConstraintLayout root and not the parent.
    View root = inflater.inflate(R.layout.my_exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order duration, pause, play, position, progress, and each failure breaks
    // out with id set to the ID just searched.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      // This ID is taken from the ExoPlayer library's resources, not from the app's R, so the
      // layout's pause button has to carry the library-defined ID.
      id = com.google.android.exoplayer2.R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      // The play button also uses the library's ID, matching the pause lookup above.
      id = com.google.android.exoplayer2.R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // Needs no null check: this is the root passed in, not a looked-up child. A root of any
      // other type makes the cast throw ClassCastException.
      ConstraintLayout myExoPlayer = (ConstraintLayout) rootView;

      return new MyExoPlayerControlViewBinding((ConstraintLayout) rootView, exoDuration, exoPause,
          exoPlay, exoPosition, exoProgress, myExoPlayer);
    }
    // Maps whichever ID was current at the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
