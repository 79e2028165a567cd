/*
 * Binds the fragment_match layout, giving typed access to the description card, detail text, race
 * button, title, the horizontal scroll view and the LinearLayout that holds the cards. A caller
 * gets an instance from inflate, which inflates the layout and hands the root to bind, or calls
 * bind on an already inflated root. bind resolves six children by id and fails on the first one
 * that is absent.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView descriptionLayout;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final Button goTrackRace;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final HorizontalScrollView typeLayout;

  private FragmentMatchBinding(@NonNull LinearLayout rootView,
      @NonNull CardView descriptionLayout, @NonNull TextView detailTv, @NonNull Button goTrackRace,
      @NonNull TextView title, @NonNull LinearLayout typeContainer,
      @NonNull HorizontalScrollView typeLayout) {
    this.rootView = rootView;
    this.descriptionLayout = descriptionLayout;
    this.detailTv = detailTv;
    this.goTrackRace = goTrackRace;
    this.title = title;
    this.typeContainer = typeContainer;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to resolve layout params; attaching is done by addView
    // below when attachToParent is true, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: description_layout, detailTv, goTrackRace, title, typeContainer,
    // typeLayout. Each sets id before searching, so a break leaves id on the failed view, and
    // getResourceName turns it into the full resource name for the message.
    missingId: {
      id = R.id.description_layout;
      CardView descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.goTrackRace;
      Button goTrackRace = ViewBindings.findChildViewById(rootView, id);
      if (goTrackRace == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Reached only when all six views were found; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentMatchBinding((LinearLayout) rootView, descriptionLayout, detailTv,
          goTrackRace, title, typeContainer, typeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
