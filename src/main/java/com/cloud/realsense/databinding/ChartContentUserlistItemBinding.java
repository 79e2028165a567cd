/*
 * Inflates or wraps the chart_content_userlist_item layout and keeps final references to its
 * LinearLayout root and ten descendants: two FrameLayouts, four LinearLayouts, two SwitchCompat
 * controls and two TextViews. inflate builds the view tree and hands it to bind. bind resolves
 * each id in a fixed order and builds the object only when all ten exist; otherwise it throws
 * NullPointerException naming the first absent id. bind also accepts a root inflated elsewhere, so
 * an existing view tree can be wrapped without inflating again.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

public final class ChartContentUserlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of the snake_case layout ids; for example,
   * chart_content_userlist_item2_surface_container becomes this field.
   */
  @NonNull
  public final FrameLayout chartContentUserlistItem2SurfaceContainer;

  @NonNull
  public final LinearLayout chartContentUserlistItemScreenLayout;

  @NonNull
  public final FrameLayout chartContentUserlistItemSurfaceContainer;

  @NonNull
  public final LinearLayout chartContentUserlistItemVideoLayout;

  /**
   * Declared as SwitchCompat, so the layout element under this id must be that class or a
   * subclass. Otherwise the typed assignment in bind throws ClassCastException rather than the
   * missing-id NullPointerException.
   */
  @NonNull
  public final SwitchCompat chartUserlistItemScreenFlip;

  @NonNull
  public final TextView chartUserlistItemShowScreenMediaInfo;

  @NonNull
  public final TextView chartUserlistItemShowVideoMediaInfo;

  @NonNull
  public final SwitchCompat chartUserlistItemVideoFlip;

  @NonNull
  public final LinearLayout screenParams;

  @NonNull
  public final LinearLayout videoParams;

  private ChartContentUserlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chartContentUserlistItem2SurfaceContainer,
      @NonNull LinearLayout chartContentUserlistItemScreenLayout,
      @NonNull FrameLayout chartContentUserlistItemSurfaceContainer,
      @NonNull LinearLayout chartContentUserlistItemVideoLayout,
      @NonNull SwitchCompat chartUserlistItemScreenFlip,
      @NonNull TextView chartUserlistItemShowScreenMediaInfo,
      @NonNull TextView chartUserlistItemShowVideoMediaInfo,
      @NonNull SwitchCompat chartUserlistItemVideoFlip, @NonNull LinearLayout screenParams,
      @NonNull LinearLayout videoParams) {
    this.rootView = rootView;
    this.chartContentUserlistItem2SurfaceContainer = chartContentUserlistItem2SurfaceContainer;
    this.chartContentUserlistItemScreenLayout = chartContentUserlistItemScreenLayout;
    this.chartContentUserlistItemSurfaceContainer = chartContentUserlistItemSurfaceContainer;
    this.chartContentUserlistItemVideoLayout = chartContentUserlistItemVideoLayout;
    this.chartUserlistItemScreenFlip = chartUserlistItemScreenFlip;
    this.chartUserlistItemShowScreenMediaInfo = chartUserlistItemShowScreenMediaInfo;
    this.chartUserlistItemShowVideoMediaInfo = chartUserlistItemShowVideoMediaInfo;
    this.chartUserlistItemVideoFlip = chartUserlistItemVideoFlip;
    this.screenParams = screenParams;
    this.videoParams = videoParams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartContentUserlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView gives the same tree as attaching
   * directly, but the return value stays the layout root instead of parent. A null parent is valid
   * only with attachToParent false.
   */
  @NonNull
  public static ChartContentUserlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chart_content_userlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first miss. Example: if screen_params is
   * absent, the first eight lookups succeed, id is left at R.id.screen_params, video_params is
   * never searched for, and the thrown message names screen_params.
   */
  @NonNull
  public static ChartContentUserlistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before each search, so after a break it names exactly the view that was not
      // found.
      id = R.id.chart_content_userlist_item2_surface_container;
      FrameLayout chartContentUserlistItem2SurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContentUserlistItem2SurfaceContainer == null) {
        break missingId;
      }

      id = R.id.chart_content_userlist_item_screen_layout;
      LinearLayout chartContentUserlistItemScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartContentUserlistItemScreenLayout == null) {
        break missingId;
      }

      id = R.id.chart_content_userlist_item_surface_container;
      FrameLayout chartContentUserlistItemSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContentUserlistItemSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.chart_content_userlist_item_video_layout;
      LinearLayout chartContentUserlistItemVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartContentUserlistItemVideoLayout == null) {
        break missingId;
      }

      id = R.id.chart_userlist_item_screen_flip;
      SwitchCompat chartUserlistItemScreenFlip = ViewBindings.findChildViewById(rootView, id);
      if (chartUserlistItemScreenFlip == null) {
        break missingId;
      }

      id = R.id.chart_userlist_item_show_screen_media_info;
      TextView chartUserlistItemShowScreenMediaInfo = ViewBindings.findChildViewById(rootView, id);
      if (chartUserlistItemShowScreenMediaInfo == null) {
        break missingId;
      }

      id = R.id.chart_userlist_item_show_video_media_info;
      TextView chartUserlistItemShowVideoMediaInfo = ViewBindings.findChildViewById(rootView, id);
      if (chartUserlistItemShowVideoMediaInfo == null) {
        break missingId;
      }

      id = R.id.chart_userlist_item_video_flip;
      SwitchCompat chartUserlistItemVideoFlip = ViewBindings.findChildViewById(rootView, id);
      if (chartUserlistItemVideoFlip == null) {
        break missingId;
      }

      id = R.id.screen_params;
      LinearLayout screenParams = ViewBindings.findChildViewById(rootView, id);
      if (screenParams == null) {
        break missingId;
      }

      id = R.id.video_params;
      LinearLayout videoParams = ViewBindings.findChildViewById(rootView, id);
      if (videoParams == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type (two FrameLayouts, four LinearLayouts, two SwitchCompats, two TextViews), so a swap
      // would still compile but put views in the wrong fields.
      return new ChartContentUserlistItemBinding((LinearLayout) rootView,
          chartContentUserlistItem2SurfaceContainer, chartContentUserlistItemScreenLayout,
          chartContentUserlistItemSurfaceContainer, chartContentUserlistItemVideoLayout,
          chartUserlistItemScreenFlip, chartUserlistItemShowScreenMediaInfo,
          chartUserlistItemShowVideoMediaInfo, chartUserlistItemVideoFlip, screenParams,
          videoParams);
    }
    // Reached only by a break. The qualified resource name from getResourceName makes the message
    // identify the id by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
