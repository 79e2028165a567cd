/*
 * Binds the views of the activity_driver_car_horizontal layout to typed fields, so callers reach
 * them without their own id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up all twenty-four required ids in a fixed order. It then either hands every view to
 * the private constructor or throws at the first absent one, so a returned binding is never partly
 * filled. The fields are final and set once, so the binding holds the views of one inflation only.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the inflated layout
 * through getRoot.
 */
public final class ActivityDriverCarHorizontalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView batteryTv;

  @NonNull
  public final ImageButton chedengBtn;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final LinearLayout endLayout;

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
   * A second ConstraintLayout found below the root by its own id, distinct from rootView itself.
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
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toastLl;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final ImageButton youzhuanBtn;

  @NonNull
  public final ImageButton yuyinBtn;

  @NonNull
  public final ImageButton zuozhuanBtn;

  /**
   * Private, so bind is the only way to build an instance, and every view it receives has already
   * passed a null check.
   */
  private ActivityDriverCarHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull LinearLayout back, @NonNull TextView batteryTv,
      @NonNull ImageButton chedengBtn, @NonNull LinearLayout containerLl,
      @NonNull LinearLayout endLayout, @NonNull TextView goPay, @NonNull ImageButton houtuiBtn,
      @NonNull LinearLayout jiaSuJiSha, @NonNull ImageButton jiasuBtn,
      @NonNull ImageButton jishaBtn, @NonNull ImageButton labaBtn,
      @NonNull ConstraintLayout layoutHorizontal, @NonNull RelativeLayout loadingView,
      @NonNull TextView nowTimeTv, @NonNull ImageButton qianjinBtn,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeTv, @NonNull TextView title,
      @NonNull LinearLayout toastLl, @NonNull TextView tvToast, @NonNull ImageButton youzhuanBtn,
      @NonNull ImageButton yuyinBtn, @NonNull ImageButton zuozhuanBtn) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.batteryTv = batteryTv;
    this.chedengBtn = chedengBtn;
    this.containerLl = containerLl;
    this.endLayout = endLayout;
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
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.title = title;
    this.toastLl = toastLl;
    this.tvToast = tvToast;
    this.youzhuanBtn = youzhuanBtn;
    this.yuyinBtn = yuyinBtn;
    this.zuozhuanBtn = zuozhuanBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverCarHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverCarHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and the parent only supplies layout params for the
    // root. When LayoutInflater attaches, it returns the parent rather than the layout's own root,
    // so attaching by hand below keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.activity_driver_car_horizontal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverCarHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only when a view is missing.
    missingId: {
      id = R.id.actionBar;
      // findChildViewById searches the views under rootView for the id and yields null when none
      // matches. The result is assigned to the declared type unchecked, so a view of another class
      // with this id fails with ClassCastException rather than reaching the null check.
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.batteryTv;
      TextView batteryTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryTv == null) {
        break missingId;
      }

      id = R.id.chedengBtn;
      ImageButton chedengBtn = ViewBindings.findChildViewById(rootView, id);
      if (chedengBtn == null) {
        break missingId;
      }

      id = R.id.containerLl;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.endLayout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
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

      id = R.id.toastLl;
      LinearLayout toastLl = ViewBindings.findChildViewById(rootView, id);
      if (toastLl == null) {
        break missingId;
      }

      id = R.id.tvToast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.youzhuanBtn;
      ImageButton youzhuanBtn = ViewBindings.findChildViewById(rootView, id);
      if (youzhuanBtn == null) {
        break missingId;
      }

      id = R.id.yuyinBtn;
      ImageButton yuyinBtn = ViewBindings.findChildViewById(rootView, id);
      if (yuyinBtn == null) {
        break missingId;
      }

      id = R.id.zuozhuanBtn;
      ImageButton zuozhuanBtn = ViewBindings.findChildViewById(rootView, id);
      if (zuozhuanBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the arguments must stay in the
      // constructor's parameter order if either one changes.
      return new ActivityDriverCarHorizontalBinding((ConstraintLayout) rootView, actionBar, back,
          batteryTv, chedengBtn, containerLl, endLayout, goPay, houtuiBtn, jiaSuJiSha, jiasuBtn,
          jishaBtn, labaBtn, layoutHorizontal, loadingView, nowTimeTv, qianjinBtn, timeLayout,
          timeTv, title, toastLl, tvToast, youzhuanBtn, yuyinBtn, zuozhuanBtn);
    }
    // Example: if actionBar, back and batteryTv are found but chedengBtn is not, id still holds
    // R.id.chedengBtn here, so the message ends with a resource name of the form
    // package:id/chedengBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with absent views;
    // only the first missing id in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
