/*
 * Holds typed references to the fourteen child views of the fragment_home layout, whose root is a
 * ScrollView. Creation runs through inflate into bind, or straight into bind with an already
 * inflated root. bind resolves each ID in a fixed order and returns the holder only when every
 * view is found; otherwise it throws an exception that names the first missing ID. Besides
 * platform widgets, it binds a CircleImageView from this app, two Banner views and an ExoPlayer
 * PlayerView, so the layout must declare compatible classes under the matching IDs or the typed
 * lookups fail with a cast error.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;
import com.cloud.realsense.ui.Widget.CircleImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the cast in bind; getRoot returns it with that type, so callers
   * can use ScrollView methods without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout coverImageRl;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageButton goTrackRace;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final TextView spaceTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Bound separately from typeLayout; bind does not check whether one contains the other.
   */
  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final HorizontalScrollView typeLayout;

  @NonNull
  public final Banner videoBanner;

  /**
   * Only found and stored here; attaching or releasing a player is left entirely to the code that
   * uses this binding.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so every instance comes from bind with all fourteen references already checked for
   * null.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull Banner banner,
      @NonNull RelativeLayout coverImageRl, @NonNull TextView detailTv,
      @NonNull ImageButton goTrackRace, @NonNull CircleImageView photo, @NonNull ImageView playIcon,
      @NonNull ImageView scanIv, @NonNull TextView spaceTitle, @NonNull TextView title,
      @NonNull RelativeLayout titleRl, @NonNull LinearLayout typeContainer,
      @NonNull HorizontalScrollView typeLayout, @NonNull Banner videoBanner,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.banner = banner;
    this.coverImageRl = coverImageRl;
    this.detailTv = detailTv;
    this.goTrackRace = goTrackRace;
    this.photo = photo;
    this.playIcon = playIcon;
    this.scanIv = scanIv;
    this.spaceTitle = spaceTitle;
    this.title = title;
    this.titleRl = titleRl;
    this.typeContainer = typeContainer;
    this.typeLayout = typeLayout;
    this.videoBanner = videoBanner;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view manually afterwards, so parent can supply layout params
    // while bind still receives the ScrollView root and not the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this block with id still set to that ID; for
    // example, if videoBanner is missing, id is R.id.videoBanner and videoView is never looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coverImageRl;
      RelativeLayout coverImageRl = ViewBindings.findChildViewById(rootView, id);
      if (coverImageRl == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.goTrackRace;
      ImageButton goTrackRace = ViewBindings.findChildViewById(rootView, id);
      if (goTrackRace == null) {
        break missingId;
      }

      id = R.id.photo;
      CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // The field scanIv is filled from the resource ID scan_iv, so renaming the Java field does
      // not change which view is found; only the ID in the layout does.
      id = R.id.scan_iv;
      ImageView scanIv = ViewBindings.findChildViewById(rootView, id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.spaceTitle;
      TextView spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.typeContainer;
      LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      HorizontalScrollView typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.videoBanner;
      Banner videoBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoBanner == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the root must be a ScrollView, or this cast
      // throws a ClassCastException.
      return new FragmentHomeBinding((ScrollView) rootView, banner, coverImageRl, detailTv,
          goTrackRace, photo, playIcon, scanIv, spaceTitle, title, titleRl, typeContainer,
          typeLayout, videoBanner, videoView);
    }
    // Converts the failing ID to its full resource name for the message; if the ID cannot be
    // resolved, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
