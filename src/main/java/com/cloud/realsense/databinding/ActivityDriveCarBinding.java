/*
 * Holds typed references to thirty-seven required views of the activity_drive_car layout beneath a
 * LinearLayout root. The inflate overloads create the tree and hand its root to bind. bind looks
 * each view up by ID in a fixed order and calls the private constructor only when all were found.
 * Besides platform widgets, the lookups return SophonSurfaceView from org.webrtc.sdk and the app's
 * LongPressView, so the layout must declare those exact classes at those IDs. Any absent view
 * aborts binding with a NullPointerException naming its ID, and once an instance exists its final
 * fields are never null.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;
import com.cloud.realsense.view.LongPressView;

import org.webrtc.sdk.SophonSurfaceView;

public final class ActivityDriveCarBinding implements ViewBinding {
  /**
   * Unlike the other views this is the argument to bind, not a lookup result, and it is reached
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView batteryTv;

  /**
   * Field names are the camel-case form of their IDs, so big_surface_container becomes this field;
   * the same holds for sf_local_view, signal_iv and the other underscore IDs.
   */
  @NonNull
  public final FrameLayout bigSurfaceContainer;

  @NonNull
  public final ImageButton cameraBtn;

  @NonNull
  public final TextView cameraDirectionTv;

  @NonNull
  public final TextView carName;

  @NonNull
  public final ImageButton chedengBtn;

  @NonNull
  public final LinearLayout continuePlay;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final LinearLayout gearLayout;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final ImageButton houtuiBtn;

  @NonNull
  public final LinearLayout jiaSuJiSha;

  @NonNull
  public final ImageButton jiasuBtn;

  @NonNull
  public final ImageButton jishaBtn;

  @NonNull
  public final ImageButton labaBtn;

  /**
   * A ConstraintLayout nested inside the root. Views inside it are still found by bind, because
   * lookups search every level below the root.
   */
  @NonNull
  public final ConstraintLayout layoutHorizontal;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final TextView nowTimeTv;

  @NonNull
  public final ImageButton qianjinBtn;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  /**
   * bind checks that this group and radioButton1 to radioButton3 each exist somewhere under the
   * root, but not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout rightll;

  /**
   * Typed as SophonSurfaceView from org.webrtc.sdk, so the layout must use that class at
   * sf_local_view.
   */
  @NonNull
  public final SophonSurfaceView sfLocalView;

  @NonNull
  public final ImageView signalIv;

  @NonNull
  public final TextView timeHint;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout videoContainer;

  /**
   * youzhuanBtn and zuozhuanBtn are the app's LongPressView, while the neighbouring buttons are
   * ImageButton; code treating them alike must use only what both types share.
   */
  @NonNull
  public final LongPressView youzhuanBtn;

  @NonNull
  public final ImageButton yuyinBtn;

  @NonNull
  public final LongPressView zuozhuanBtn;

  /**
   * Private: an instance exists only after bind has found all thirty-seven children, so no
   * argument reaches here as null.
   */
  private ActivityDriveCarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull LinearLayout back, @NonNull TextView batteryTv,
      @NonNull FrameLayout bigSurfaceContainer, @NonNull ImageButton cameraBtn,
      @NonNull TextView cameraDirectionTv, @NonNull TextView carName,
      @NonNull ImageButton chedengBtn, @NonNull LinearLayout continuePlay,
      @NonNull TextView countDownTime, @NonNull LinearLayout endLayout,
      @NonNull LinearLayout gearLayout, @NonNull TextView goPay,
      @NonNull ImageButton houtuiBtn, @NonNull LinearLayout jiaSuJiSha,
      @NonNull ImageButton jiasuBtn, @NonNull ImageButton jishaBtn,
      @NonNull ImageButton labaBtn, @NonNull ConstraintLayout layoutHorizontal,
      @NonNull RelativeLayout loadingView, @NonNull TextView nowTimeTv,
      @NonNull ImageButton qianjinBtn, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout rightll,
      @NonNull SophonSurfaceView sfLocalView, @NonNull ImageView signalIv,
      @NonNull TextView timeHint, @NonNull LinearLayout timeLayout, @NonNull TextView timeTv,
      @NonNull TextView title, @NonNull LinearLayout videoContainer,
      @NonNull LongPressView youzhuanBtn, @NonNull ImageButton yuyinBtn,
      @NonNull LongPressView zuozhuanBtn) {
    // Each reference is stored once in a final field, so if views are later replaced in the tree,
    // the binding still points at the originals.
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.batteryTv = batteryTv;
    this.bigSurfaceContainer = bigSurfaceContainer;
    this.cameraBtn = cameraBtn;
    this.cameraDirectionTv = cameraDirectionTv;
    this.carName = carName;
    this.chedengBtn = chedengBtn;
    this.continuePlay = continuePlay;
    this.countDownTime = countDownTime;
    this.endLayout = endLayout;
    this.gearLayout = gearLayout;
    this.goPay = goPay;
    this.houtuiBtn = houtuiBtn;
    this.jiaSuJiSha = jiaSuJiSha;
    this.jiasuBtn = jiasuBtn;
    this.jishaBtn = jishaBtn;
    this.labaBtn = labaBtn;
    this.layoutHorizontal = layoutHorizontal;
    this.loadingView = loadingView;
    this.nowTimeTv = nowTimeTv;
    this.qianjinBtn = qianjinBtn;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.rightll = rightll;
    this.sfLocalView = sfLocalView;
    this.signalIv = signalIv;
    this.timeHint = timeHint;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.title = title;
    this.videoContainer = videoContainer;
    this.youzhuanBtn = youzhuanBtn;
    this.yuyinBtn = yuyinBtn;
    this.zuozhuanBtn = zuozhuanBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the type this layout declares at its top.
    return rootView;
  }

  @NonNull
  public static ActivityDriveCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching keeps root as the layout's own LinearLayout.
    // Inflating with true would return parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_drive_car, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityDriveCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break carries the missing ID out of the block.
    // Lookups stop at the first absence: if goPay and title were both missing, only goPay, checked
    // thirteenth of thirty-seven, would be reported.
    missingId: {
      id = R.id.actionBar;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null on no
      // match. The result is cast to the declared type, so a view of a different class throws
      // ClassCastException.
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      // back here is a LinearLayout rather than the ImageView used by the other holders, so shared
      // code must not assume ImageView.
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.batteryTv;
      TextView batteryTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTv == null) {
        break missingId;
      }

      // The ID keeps its underscores; only the Java name is camel-cased.
      id = R.id.big_surface_container;
      FrameLayout bigSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      ImageButton cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.camera_direction_tv;
      TextView cameraDirectionTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraDirectionTv == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.chedengBtn;
      ImageButton chedengBtn = ViewBindings.findChildViewById(rootView, id);
      if (chedengBtn == null) {
        break missingId;
      }

      id = R.id.continuePlay;
      LinearLayout continuePlay = ViewBindings.findChildViewById(rootView, id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id.countDownTime;
      TextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.endLayout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.gear_layout;
      LinearLayout gearLayout = ViewBindings.findChildViewById(rootView, id);
      if (gearLayout == null) {
        break missingId;
      }

      id = R.id.goPay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.houtuiBtn;
      ImageButton houtuiBtn = ViewBindings.findChildViewById(rootView, id);
      if (houtuiBtn == null) {
        break missingId;
      }

      id = R.id.jiaSuJiSha;
      LinearLayout jiaSuJiSha = ViewBindings.findChildViewById(rootView, id);
      if (jiaSuJiSha == null) {
        break missingId;
      }

      id = R.id.jiasuBtn;
      ImageButton jiasuBtn = ViewBindings.findChildViewById(rootView, id);
      if (jiasuBtn == null) {
        break missingId;
      }

      id = R.id.jishaBtn;
      ImageButton jishaBtn = ViewBindings.findChildViewById(rootView, id);
      if (jishaBtn == null) {
        break missingId;
      }

      id = R.id.labaBtn;
      ImageButton labaBtn = ViewBindings.findChildViewById(rootView, id);
      if (labaBtn == null) {
        break missingId;
      }

      id = R.id.layoutHorizontal;
      // Found like any other child, even though it is itself a container of further bound views.
      ConstraintLayout layoutHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorizontal == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nowTimeTv;
      TextView nowTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (nowTimeTv == null) {
        break missingId;
      }

      id = R.id.qianjinBtn;
      ImageButton qianjinBtn = ViewBindings.findChildViewById(rootView, id);
      if (qianjinBtn == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The group is looked up after its three buttons; the order only decides which ID a failure
      // reports.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rightll;
      LinearLayout rightll = ViewBindings.findChildViewById(rootView, id);
      if (rightll == null) {
        break missingId;
      }

      id = R.id.sf_local_view;
      // Found with the same generic lookup, so a view of any other class at this ID would fail the
      // cast.
      SophonSurfaceView sfLocalView = ViewBindings.findChildViewById(rootView, id);
      if (sfLocalView == null) {
        break missingId;
      }

      id = R.id.signal_iv;
      ImageView signalIv = ViewBindings.findChildViewById(rootView, id);
      if (signalIv == null) {
        break missingId;
      }

      id = R.id.time_hint;
      TextView timeHint = ViewBindings.findChildViewById(rootView, id);
      if (timeHint == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.youzhuanBtn;
      LongPressView youzhuanBtn = ViewBindings.findChildViewById(rootView, id);
      if (youzhuanBtn == null) {
        break missingId;
      }

      id = R.id.yuyinBtn;
      ImageButton yuyinBtn = ViewBindings.findChildViewById(rootView, id);
      if (yuyinBtn == null) {
        break missingId;
      }

      id = R.id.zuozhuanBtn;
      // Last of the thirty-seven checks; reaching the return below means every field is present.
      LongPressView zuozhuanBtn = ViewBindings.findChildViewById(rootView, id);
      if (zuozhuanBtn == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so swapping two TextViews would compile
      // but bind the wrong views. The LinearLayout cast throws if the top view is of another type.
      return new ActivityDriveCarBinding((LinearLayout) rootView, actionBar, back, batteryTv,
          bigSurfaceContainer, cameraBtn, cameraDirectionTv, carName, chedengBtn, continuePlay,
          countDownTime, endLayout, gearLayout, goPay, houtuiBtn, jiaSuJiSha, jiasuBtn, jishaBtn,
          labaBtn, layoutHorizontal, loadingView, nowTimeTv, qianjinBtn, radioButton1,
          radioButton2, radioButton3, radioGroup, rightll, sfLocalView, signalIv, timeHint,
          timeLayout, timeTv, title, videoContainer, youzhuanBtn, yuyinBtn, zuozhuanBtn);
    }
    // Resolves the ID held in id to its resource name; for example, a missing gear_layout view is
    // reported by a name ending in id/gear_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
