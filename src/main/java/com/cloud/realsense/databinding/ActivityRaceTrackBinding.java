/*
 * Wraps the race track screen's layout (R.layout.activity_race_track), exposing its action bar,
 * banner, list and refresh views, index tabs, message input and text fields as typed public
 * fields. inflate creates the root view and hands it to bind, which checks the ids one after
 * another in a fixed order and builds the binding only after all of them are found. A missing id
 * ends the checks at once and becomes a NullPointerException carrying its resource name. The root
 * must be a ConstraintLayout, but that is checked only after every child lookup has passed.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;
import com.cloud.realsense.ui.Widget.MyRecyclerView;
import com.youth.banner.Banner;

/**
 * Each view is required: the constructor is private and only bind calls it, and only after every
 * lookup has succeeded, so no field of a returned binding is null.
 */
public final class ActivityRaceTrackBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; unlike the login and main bindings, this layout has no
   * container field that refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout for this layout; the same R.id.actionBar is a LinearLayout in the
   * transfer-money binding, so the id alone does not fix the view class.
   */
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView back;

  /**
   * Typed with the imported Banner class; a view of another class under R.id.banner makes bind
   * fail with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final SwipeRefreshLayout carListRefresh;

  @NonNull
  public final MyRecyclerView carListRv;

  @NonNull
  public final SwipeRefreshLayout commentRefresh;

  @NonNull
  public final TextView continueCarName;

  @NonNull
  public final TextView continueCarTime;

  @NonNull
  public final RelativeLayout continueDriveLayout;

  @NonNull
  public final Button continuePlay;

  @NonNull
  public final TextView drivingTv;

  @NonNull
  public final MyRecyclerView historyRv;

  /**
   * Declared as plain View, so a view of any class under R.id.indexTag1 passes the lookup; the
   * same holds for indexTag2 and indexTag3.
   */
  @NonNull
  public final View indexTag1;

  @NonNull
  public final View indexTag2;

  @NonNull
  public final View indexTag3;

  @NonNull
  public final TextView indexTitle1;

  @NonNull
  public final TextView indexTitle2;

  @NonNull
  public final TextView indexTitle3;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final EditText msgContent;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final Button play;

  @NonNull
  public final TextView sendMsg;

  @NonNull
  public final LinearLayout tag1;

  @NonNull
  public final LinearLayout tag2;

  @NonNull
  public final LinearLayout tag3;

  @NonNull
  public final LinearLayout tagContent12;

  @NonNull
  public final LinearLayout tagContent3;

  @NonNull
  public final LinearLayout timeLL;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, passing the views in parameter order; many parameters share a type, so
   * two swapped arguments of the same type would still compile and bind the wrong views.
   */
  private ActivityRaceTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageView back, @NonNull Banner banner,
      @NonNull SwipeRefreshLayout carListRefresh, @NonNull MyRecyclerView carListRv,
      @NonNull SwipeRefreshLayout commentRefresh, @NonNull TextView continueCarName,
      @NonNull TextView continueCarTime, @NonNull RelativeLayout continueDriveLayout,
      @NonNull Button continuePlay, @NonNull TextView drivingTv, @NonNull MyRecyclerView historyRv,
      @NonNull View indexTag1, @NonNull View indexTag2, @NonNull View indexTag3,
      @NonNull TextView indexTitle1, @NonNull TextView indexTitle2, @NonNull TextView indexTitle3,
      @NonNull TextView infoTv, @NonNull LinearLayout inputLayout, @NonNull EditText msgContent,
      @NonNull TextView onlineTv, @NonNull Button play, @NonNull TextView sendMsg,
      @NonNull LinearLayout tag1, @NonNull LinearLayout tag2, @NonNull LinearLayout tag3,
      @NonNull LinearLayout tagContent12, @NonNull LinearLayout tagContent3,
      @NonNull LinearLayout timeLL, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.banner = banner;
    this.carListRefresh = carListRefresh;
    this.carListRv = carListRv;
    this.commentRefresh = commentRefresh;
    this.continueCarName = continueCarName;
    this.continueCarTime = continueCarTime;
    this.continueDriveLayout = continueDriveLayout;
    this.continuePlay = continuePlay;
    this.drivingTv = drivingTv;
    this.historyRv = historyRv;
    this.indexTag1 = indexTag1;
    this.indexTag2 = indexTag2;
    this.indexTag3 = indexTag3;
    this.indexTitle1 = indexTitle1;
    this.indexTitle2 = indexTitle2;
    this.indexTitle3 = indexTitle3;
    this.infoTv = infoTv;
    this.inputLayout = inputLayout;
    this.msgContent = msgContent;
    this.onlineTv = onlineTv;
    this.play = play;
    this.sendMsg = sendMsg;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tagContent12 = tagContent12;
    this.tagContent3 = tagContent3;
    this.timeLL = timeLL;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaceTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes produce no layout params and nothing is
    // attached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaceTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; passing false here and attaching
    // by hand below keeps the return value the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_race_track, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaceTrackBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when the labeled block is left by break, it still
    // holds the id whose view was not found.
    int id;
    missingId: {
      id = R.id.actionBar;
      // findChildViewById searches the root's child views and their descendants and returns null
      // when none has this id; the assignment casts the result to the local's type, so a view of
      // another class throws ClassCastException and does not break out.
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several views are missing, only the earliest
      // in the sequence is named in the exception.
      id = R.id.car_list_refresh;
      SwipeRefreshLayout carListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (carListRefresh == null) {
        break missingId;
      }

      id = R.id.car_list_rv;
      MyRecyclerView carListRv = ViewBindings.findChildViewById(rootView, id);
      if (carListRv == null) {
        break missingId;
      }

      id = R.id.comment_refresh;
      SwipeRefreshLayout commentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (commentRefresh == null) {
        break missingId;
      }

      id = R.id.continue_car_name;
      TextView continueCarName = ViewBindings.findChildViewById(rootView, id);
      if (continueCarName == null) {
        break missingId;
      }

      id = R.id.continue_car_time;
      TextView continueCarTime = ViewBindings.findChildViewById(rootView, id);
      if (continueCarTime == null) {
        break missingId;
      }

      id = R.id.continue_drive_layout;
      RelativeLayout continueDriveLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueDriveLayout == null) {
        break missingId;
      }

      id = R.id.continue_play;
      Button continuePlay = ViewBindings.findChildViewById(rootView, id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id.drivingTv;
      TextView drivingTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingTv == null) {
        break missingId;
      }

      id = R.id.historyRv;
      MyRecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.indexTag1;
      View indexTag1 = ViewBindings.findChildViewById(rootView, id);
      if (indexTag1 == null) {
        break missingId;
      }

      id = R.id.indexTag2;
      View indexTag2 = ViewBindings.findChildViewById(rootView, id);
      if (indexTag2 == null) {
        break missingId;
      }

      id = R.id.indexTag3;
      View indexTag3 = ViewBindings.findChildViewById(rootView, id);
      if (indexTag3 == null) {
        break missingId;
      }

      id = R.id.indexTitle1;
      TextView indexTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (indexTitle1 == null) {
        break missingId;
      }

      id = R.id.indexTitle2;
      TextView indexTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (indexTitle2 == null) {
        break missingId;
      }

      id = R.id.indexTitle3;
      TextView indexTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (indexTitle3 == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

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

      id = R.id.onlineTv;
      TextView onlineTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.sendMsg;
      TextView sendMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.tag1;
      LinearLayout tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      LinearLayout tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      LinearLayout tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tagContent12;
      LinearLayout tagContent12 = ViewBindings.findChildViewById(rootView, id);
      if (tagContent12 == null) {
        break missingId;
      }

      id = R.id.tagContent3;
      LinearLayout tagContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tagContent3 == null) {
        break missingId;
      }

      id = R.id.timeLL;
      LinearLayout timeLL = ViewBindings.findChildViewById(rootView, id);
      if (timeLL == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      // This is the last lookup; once it passes, every local handed to the constructor is
      // non-null.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a missing child is reported
      // before a top view that is not a ConstraintLayout, which throws ClassCastException.
      return new ActivityRaceTrackBinding((ConstraintLayout) rootView, actionBar, back, banner,
          carListRefresh, carListRv, commentRefresh, continueCarName, continueCarTime,
          continueDriveLayout, continuePlay, drivingTv, historyRv, indexTag1, indexTag2, indexTag3,
          indexTitle1, indexTitle2, indexTitle3, infoTv, inputLayout, msgContent, onlineTv, play,
          sendMsg, tag1, tag2, tag3, tagContent12, tagContent3, timeLL, timeTv, titleTv);
    }
    // Example: if the layout lacks R.id.titleTv, every earlier lookup passes, id holds
    // R.id.titleTv, and the message ends with its resource name in package:id/titleTv form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null was dereferenced, so any code that
    // catches this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
