/*
 * Binds the transfer-money layout: it finds thirty-eight child views under a ConstraintLayout root
 * and keeps each as a final field. The inflate overloads inflate the layout and pass the result to
 * bind. bind looks up each id in the same order as the fields and constructor parameters, and it
 * stops at the first null with an exception naming that id. Most fields come in parallel sets that
 * share a numeric suffix (10, 20, 30, 50, 100, 200): one LinearLayout, a Price TextView, a Title
 * TextView and a selIcon ImageView each. Every member of a set still has its own id and lookup.
 */
package com.cloud.realsense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.realsense.R;
import com.youth.banner.Banner;

public final class ActivityTransferMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView back;

  /**
   * banner is typed as the Banner class imported from com.youth.banner. A view under this id of
   * any other class makes the lookup in bind throw a ClassCastException.
   */
  @NonNull
  public final Banner banner;

  /**
   * dl10, dl20, dl30, dl50, dl100 and dl200 are six LinearLayout fields. Their Price and Title
   * TextViews are separate fields, not reached through the container.
   */
  @NonNull
  public final LinearLayout dl10;

  @NonNull
  public final LinearLayout dl100;

  @NonNull
  public final TextView dl100Price;

  @NonNull
  public final TextView dl100Title;

  @NonNull
  public final TextView dl10Price;

  @NonNull
  public final TextView dl10Title;

  @NonNull
  public final LinearLayout dl20;

  @NonNull
  public final LinearLayout dl200;

  @NonNull
  public final TextView dl200Price;

  @NonNull
  public final TextView dl200Title;

  @NonNull
  public final TextView dl20Price;

  @NonNull
  public final TextView dl20Title;

  @NonNull
  public final LinearLayout dl30;

  @NonNull
  public final TextView dl30Price;

  @NonNull
  public final TextView dl30Title;

  @NonNull
  public final LinearLayout dl50;

  @NonNull
  public final TextView dl50Price;

  @NonNull
  public final TextView dl50Title;

  /**
   * pay is the only Button in this binding, and it is looked up after all six dl sets.
   */
  @NonNull
  public final Button pay;

  /**
   * picRl is typed as LinearLayout despite its suffix, and bind casts it to that type. Changing
   * the view's class in the layout means changing this field too.
   */
  @NonNull
  public final LinearLayout picRl;

  @NonNull
  public final LinearLayout picTitleLl;

  /**
   * selIcon10 to selIcon200 are six ImageView fields matching the six numeric suffixes of the dl
   * sets. Nothing in this class links one to another. Any pairing is up to the caller.
   */
  @NonNull
  public final ImageView selIcon10;

  @NonNull
  public final ImageView selIcon100;

  @NonNull
  public final ImageView selIcon20;

  @NonNull
  public final ImageView selIcon200;

  @NonNull
  public final ImageView selIcon30;

  @NonNull
  public final ImageView selIcon50;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * type2Ll and typeLl are two independent LinearLayout fields, each with its own id.
   */
  @NonNull
  public final LinearLayout type2Ll;

  @NonNull
  public final LinearLayout typeLl;

  /**
   * wxRl/wxSelIcon and zfbRl/zfbSelIcon form two RelativeLayout-plus-ImageView pairs with the same
   * shape. They are still four separate lookups.
   */
  @NonNull
  public final RelativeLayout wxRl;

  @NonNull
  public final ImageView wxSelIcon;

  @NonNull
  public final RelativeLayout zfbRl;

  @NonNull
  public final ImageView zfbSelIcon;

  /**
   * The constructor is private and takes the root plus all thirty-eight views positionally. Its
   * parameter order must match the call at the end of bind, and since many neighbouring parameters
   * share a type, a swap would still compile but would assign the wrong view.
   */
  private ActivityTransferMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView back, @NonNull Banner banner,
      @NonNull LinearLayout dl10, @NonNull LinearLayout dl100, @NonNull TextView dl100Price,
      @NonNull TextView dl100Title, @NonNull TextView dl10Price, @NonNull TextView dl10Title,
      @NonNull LinearLayout dl20, @NonNull LinearLayout dl200, @NonNull TextView dl200Price,
      @NonNull TextView dl200Title, @NonNull TextView dl20Price, @NonNull TextView dl20Title,
      @NonNull LinearLayout dl30, @NonNull TextView dl30Price, @NonNull TextView dl30Title,
      @NonNull LinearLayout dl50, @NonNull TextView dl50Price, @NonNull TextView dl50Title,
      @NonNull Button pay, @NonNull LinearLayout picRl, @NonNull LinearLayout picTitleLl,
      @NonNull ImageView selIcon10, @NonNull ImageView selIcon100, @NonNull ImageView selIcon20,
      @NonNull ImageView selIcon200, @NonNull ImageView selIcon30, @NonNull ImageView selIcon50,
      @NonNull TextView tip, @NonNull RelativeLayout titleRl, @NonNull LinearLayout type2Ll,
      @NonNull LinearLayout typeLl, @NonNull RelativeLayout wxRl, @NonNull ImageView wxSelIcon,
      @NonNull RelativeLayout zfbRl, @NonNull ImageView zfbSelIcon) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.banner = banner;
    this.dl10 = dl10;
    this.dl100 = dl100;
    this.dl100Price = dl100Price;
    this.dl100Title = dl100Title;
    this.dl10Price = dl10Price;
    this.dl10Title = dl10Title;
    this.dl20 = dl20;
    this.dl200 = dl200;
    this.dl200Price = dl200Price;
    this.dl200Title = dl200Title;
    this.dl20Price = dl20Price;
    this.dl20Title = dl20Title;
    this.dl30 = dl30;
    this.dl30Price = dl30Price;
    this.dl30Title = dl30Title;
    this.dl50 = dl50;
    this.dl50Price = dl50Price;
    this.dl50Title = dl50Title;
    this.pay = pay;
    this.picRl = picRl;
    this.picTitleLl = picTitleLl;
    this.selIcon10 = selIcon10;
    this.selIcon100 = selIcon100;
    this.selIcon20 = selIcon20;
    this.selIcon200 = selIcon200;
    this.selIcon30 = selIcon30;
    this.selIcon50 = selIcon50;
    this.tip = tip;
    this.titleRl = titleRl;
    this.type2Ll = type2Ll;
    this.typeLl = typeLl;
    this.wxRl = wxRl;
    this.wxSelIcon = wxSelIcon;
    this.zfbRl = zfbRl;
    this.zfbSelIcon = zfbSelIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false gives a detached root with no layout parameters from a parent.
   */
  @NonNull
  public static ActivityTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. If attachToParent is true, the next line does
    // it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_transfer_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so a break leaves id naming the view that was null.
    // Lookup order, not screen position, decides which missing view is reported. For example, if
    // both dl100Title and dl10Price are absent, dl100Title is checked first, so the exception
    // names it and dl10Price is never reached.
    missingId: {
      id = R.id.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.dl10;
      LinearLayout dl10 = ViewBindings.findChildViewById(rootView, id);
      if (dl10 == null) {
        break missingId;
      }

      id = R.id.dl100;
      LinearLayout dl100 = ViewBindings.findChildViewById(rootView, id);
      if (dl100 == null) {
        break missingId;
      }

      // The dl100 set is checked right after its container and before dl10Price and dl10Title.
      // This matches the field and parameter order.
      id = R.id.dl100Price;
      TextView dl100Price = ViewBindings.findChildViewById(rootView, id);
      if (dl100Price == null) {
        break missingId;
      }

      id = R.id.dl100Title;
      TextView dl100Title = ViewBindings.findChildViewById(rootView, id);
      if (dl100Title == null) {
        break missingId;
      }

      id = R.id.dl10Price;
      TextView dl10Price = ViewBindings.findChildViewById(rootView, id);
      if (dl10Price == null) {
        break missingId;
      }

      id = R.id.dl10Title;
      TextView dl10Title = ViewBindings.findChildViewById(rootView, id);
      if (dl10Title == null) {
        break missingId;
      }

      id = R.id.dl20;
      LinearLayout dl20 = ViewBindings.findChildViewById(rootView, id);
      if (dl20 == null) {
        break missingId;
      }

      id = R.id.dl200;
      LinearLayout dl200 = ViewBindings.findChildViewById(rootView, id);
      if (dl200 == null) {
        break missingId;
      }

      id = R.id.dl200Price;
      TextView dl200Price = ViewBindings.findChildViewById(rootView, id);
      if (dl200Price == null) {
        break missingId;
      }

      id = R.id.dl200Title;
      TextView dl200Title = ViewBindings.findChildViewById(rootView, id);
      if (dl200Title == null) {
        break missingId;
      }

      id = R.id.dl20Price;
      TextView dl20Price = ViewBindings.findChildViewById(rootView, id);
      if (dl20Price == null) {
        break missingId;
      }

      id = R.id.dl20Title;
      TextView dl20Title = ViewBindings.findChildViewById(rootView, id);
      if (dl20Title == null) {
        break missingId;
      }

      id = R.id.dl30;
      LinearLayout dl30 = ViewBindings.findChildViewById(rootView, id);
      if (dl30 == null) {
        break missingId;
      }

      id = R.id.dl30Price;
      TextView dl30Price = ViewBindings.findChildViewById(rootView, id);
      if (dl30Price == null) {
        break missingId;
      }

      id = R.id.dl30Title;
      TextView dl30Title = ViewBindings.findChildViewById(rootView, id);
      if (dl30Title == null) {
        break missingId;
      }

      id = R.id.dl50;
      LinearLayout dl50 = ViewBindings.findChildViewById(rootView, id);
      if (dl50 == null) {
        break missingId;
      }

      id = R.id.dl50Price;
      TextView dl50Price = ViewBindings.findChildViewById(rootView, id);
      if (dl50Price == null) {
        break missingId;
      }

      id = R.id.dl50Title;
      TextView dl50Title = ViewBindings.findChildViewById(rootView, id);
      if (dl50Title == null) {
        break missingId;
      }

      // Every id above must already have resolved before pay is searched. A missing pay is
      // reported only when all twenty-one earlier views exist.
      id = R.id.pay;
      Button pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.picRl;
      LinearLayout picRl = ViewBindings.findChildViewById(rootView, id);
      if (picRl == null) {
        break missingId;
      }

      id = R.id.picTitleLl;
      LinearLayout picTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (picTitleLl == null) {
        break missingId;
      }

      id = R.id.selIcon10;
      ImageView selIcon10 = ViewBindings.findChildViewById(rootView, id);
      if (selIcon10 == null) {
        break missingId;
      }

      id = R.id.selIcon100;
      ImageView selIcon100 = ViewBindings.findChildViewById(rootView, id);
      if (selIcon100 == null) {
        break missingId;
      }

      id = R.id.selIcon20;
      ImageView selIcon20 = ViewBindings.findChildViewById(rootView, id);
      if (selIcon20 == null) {
        break missingId;
      }

      id = R.id.selIcon200;
      ImageView selIcon200 = ViewBindings.findChildViewById(rootView, id);
      if (selIcon200 == null) {
        break missingId;
      }

      id = R.id.selIcon30;
      ImageView selIcon30 = ViewBindings.findChildViewById(rootView, id);
      if (selIcon30 == null) {
        break missingId;
      }

      id = R.id.selIcon50;
      ImageView selIcon50 = ViewBindings.findChildViewById(rootView, id);
      if (selIcon50 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.titleRl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // type2Ll is looked up before typeLl. If both are missing, the exception names type2Ll.
      id = R.id.type2Ll;
      LinearLayout type2Ll = ViewBindings.findChildViewById(rootView, id);
      if (type2Ll == null) {
        break missingId;
      }

      id = R.id.typeLl;
      LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
      if (typeLl == null) {
        break missingId;
      }

      id = R.id.wxRl;
      RelativeLayout wxRl = ViewBindings.findChildViewById(rootView, id);
      if (wxRl == null) {
        break missingId;
      }

      id = R.id.wxSelIcon;
      ImageView wxSelIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxSelIcon == null) {
        break missingId;
      }

      id = R.id.zfbRl;
      RelativeLayout zfbRl = ViewBindings.findChildViewById(rootView, id);
      if (zfbRl == null) {
        break missingId;
      }

      // zfbSelIcon is the last lookup, so its absence is reported only after the other
      // thirty-seven views have been found.
      id = R.id.zfbSelIcon;
      ImageView zfbSelIcon = ViewBindings.findChildViewById(rootView, id);
      if (zfbSelIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all thirty-eight lookups succeed. A root of
      // another type throws a ClassCastException here.
      return new ActivityTransferMoneyBinding((ConstraintLayout) rootView, actionBar, back, banner,
          dl10, dl100, dl100Price, dl100Title, dl10Price, dl10Title, dl20, dl200, dl200Price,
          dl200Title, dl20Price, dl20Title, dl30, dl30Price, dl30Title, dl50, dl50Price, dl50Title,
          pay, picRl, picTitleLl, selIcon10, selIcon100, selIcon20, selIcon200, selIcon30,
          selIcon50, tip, titleRl, type2Ll, typeLl, wxRl, wxSelIcon, zfbRl, zfbSelIcon);
    }
    // getResourceName turns the stored id into its full package:type/entry name. The
    // NullPointerException message therefore names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
