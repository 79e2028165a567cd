/*
 * Holds typed references to the views of the dialog_select_type layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each of the 27 child views by ID in a fixed order and builds the holder only when every
 * lookup succeeds; the first missing ID aborts with an exception that names that resource. The
 * root must be a ConstraintLayout because bind casts it, and getRoot returns that same instance.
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

/**
 * Immutable: every reference is final and set once in the private constructor, so a binding always
 * mirrors the one view tree bind was given, and inflating again yields a new binding rather than
 * updating this one.
 */
public final class DialogSelectTypeBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; typed as ConstraintLayout because bind casts
   * the supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView gmxzTv;

  @NonNull
  public final Button play;

  /**
   * The seven selIcon image views share the numeric suffixes of the seven type containers below
   * (111 to 123, and 21), but this class itself does not link them; any pairing is made by the
   * layout or by callers.
   */
  @NonNull
  public final ImageView selIcon111;

  @NonNull
  public final ImageView selIcon112;

  @NonNull
  public final ImageView selIcon113;

  @NonNull
  public final ImageView selIcon121;

  @NonNull
  public final ImageView selIcon122;

  @NonNull
  public final ImageView selIcon123;

  @NonNull
  public final ImageView selIcon21;

  @NonNull
  public final TextView title;

  /**
   * Each RelativeLayout typeNNN has a TextView typeNNNTittle with the same suffix; both are looked
   * up separately from the root, so bind does not require the title to sit inside its container.
   */
  @NonNull
  public final RelativeLayout type111;

  @NonNull
  public final TextView type111Tittle;

  @NonNull
  public final RelativeLayout type112;

  @NonNull
  public final TextView type112Tittle;

  @NonNull
  public final RelativeLayout type113;

  @NonNull
  public final TextView type113Tittle;

  /**
   * type11Ll and type12Ll are found by their own IDs; bind does not check that the type11x or
   * type12x views are their children.
   */
  @NonNull
  public final LinearLayout type11Ll;

  @NonNull
  public final RelativeLayout type121;

  @NonNull
  public final TextView type121Tittle;

  @NonNull
  public final RelativeLayout type122;

  @NonNull
  public final TextView type122Tittle;

  @NonNull
  public final RelativeLayout type123;

  @NonNull
  public final TextView type123Tittle;

  @NonNull
  public final LinearLayout type12Ll;

  @NonNull
  public final RelativeLayout type21;

  @NonNull
  public final TextView type21Tittle;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null; the constructor only stores references and does no lookups.
   */
  private DialogSelectTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg,
      @NonNull TextView gmxzTv, @NonNull Button play, @NonNull ImageView selIcon111,
      @NonNull ImageView selIcon112, @NonNull ImageView selIcon113, @NonNull ImageView selIcon121,
      @NonNull ImageView selIcon122, @NonNull ImageView selIcon123, @NonNull ImageView selIcon21,
      @NonNull TextView title, @NonNull RelativeLayout type111, @NonNull TextView type111Tittle,
      @NonNull RelativeLayout type112, @NonNull TextView type112Tittle,
      @NonNull RelativeLayout type113, @NonNull TextView type113Tittle,
      @NonNull LinearLayout type11Ll, @NonNull RelativeLayout type121,
      @NonNull TextView type121Tittle, @NonNull RelativeLayout type122,
      @NonNull TextView type122Tittle, @NonNull RelativeLayout type123,
      @NonNull TextView type123Tittle, @NonNull LinearLayout type12Ll,
      @NonNull RelativeLayout type21, @NonNull TextView type21Tittle) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.gmxzTv = gmxzTv;
    this.play = play;
    this.selIcon111 = selIcon111;
    this.selIcon112 = selIcon112;
    this.selIcon113 = selIcon113;
    this.selIcon121 = selIcon121;
    this.selIcon122 = selIcon122;
    this.selIcon123 = selIcon123;
    this.selIcon21 = selIcon21;
    this.title = title;
    this.type111 = type111;
    this.type111Tittle = type111Tittle;
    this.type112 = type112;
    this.type112Tittle = type112Tittle;
    this.type113 = type113;
    this.type113Tittle = type113Tittle;
    this.type11Ll = type11Ll;
    this.type121 = type121;
    this.type121Tittle = type121Tittle;
    this.type122 = type122;
    this.type122Tittle = type122Tittle;
    this.type123 = type123;
    this.type123Tittle = type123Tittle;
    this.type12Ll = type12Ll;
    this.type21 = type21;
    this.type21Tittle = type21Tittle;
  }

  /**
   * Returns the exact root instance passed to bind, which is the view a caller attaches to a
   * window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view is left detached; the caller must attach getRoot itself.
   */
  @NonNull
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards: passing parent still
    // lets the inflater build matching layout params, while attaching inside inflate would return
    // the parent instead of the layout root, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.dialog_select_type, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null despite its Nullable annotation,
      // or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with id still
    // holding the ID that failed; for example, if play is absent, id equals R.id.play when the
    // block exits, and the message names that resource.
    missingId: {
      id = R.id.closeImg;
      // findChildViewById searches the descendants of rootView but not rootView itself, so views
      // may be nested at any depth; if the view found is not of the declared local type, the
      // assignment throws a ClassCastException.
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.gmxzTv;
      TextView gmxzTv = ViewBindings.findChildViewById(rootView, id);
      if (gmxzTv == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.selIcon111;
      ImageView selIcon111 = ViewBindings.findChildViewById(rootView, id);
      if (selIcon111 == null) {
        break missingId;
      }

      id = R.id.selIcon112;
      ImageView selIcon112 = ViewBindings.findChildViewById(rootView, id);
      if (selIcon112 == null) {
        break missingId;
      }

      id = R.id.selIcon113;
      ImageView selIcon113 = ViewBindings.findChildViewById(rootView, id);
      if (selIcon113 == null) {
        break missingId;
      }

      id = R.id.selIcon121;
      ImageView selIcon121 = ViewBindings.findChildViewById(rootView, id);
      if (selIcon121 == null) {
        break missingId;
      }

      id = R.id.selIcon122;
      ImageView selIcon122 = ViewBindings.findChildViewById(rootView, id);
      if (selIcon122 == null) {
        break missingId;
      }

      id = R.id.selIcon123;
      ImageView selIcon123 = ViewBindings.findChildViewById(rootView, id);
      if (selIcon123 == null) {
        break missingId;
      }

      id = R.id.selIcon21;
      ImageView selIcon21 = ViewBindings.findChildViewById(rootView, id);
      if (selIcon21 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type111;
      RelativeLayout type111 = ViewBindings.findChildViewById(rootView, id);
      if (type111 == null) {
        break missingId;
      }

      id = R.id.type111Tittle;
      TextView type111Tittle = ViewBindings.findChildViewById(rootView, id);
      if (type111Tittle == null) {
        break missingId;
      }

      id = R.id.type112;
      RelativeLayout type112 = ViewBindings.findChildViewById(rootView, id);
      if (type112 == null) {
        break missingId;
      }

      id = R.id.type112Tittle;
      TextView type112Tittle = ViewBindings.findChildViewById(rootView, id);
      if (type112Tittle == null) {
        break missingId;
      }

      id = R.id.type113;
      RelativeLayout type113 = ViewBindings.findChildViewById(rootView, id);
      if (type113 == null) {
        break missingId;
      }

      id = R.id.type113Tittle;
      TextView type113Tittle = ViewBindings.findChildViewById(rootView, id);
      if (type113Tittle == null) {
        break missingId;
      }

      id = R.id.type11Ll;
      LinearLayout type11Ll = ViewBindings.findChildViewById(rootView, id);
      if (type11Ll == null) {
        break missingId;
      }

      id = R.id.type121;
      RelativeLayout type121 = ViewBindings.findChildViewById(rootView, id);
      if (type121 == null) {
        break missingId;
      }

      id = R.id.type121Tittle;
      TextView type121Tittle = ViewBindings.findChildViewById(rootView, id);
      if (type121Tittle == null) {
        break missingId;
      }

      id = R.id.type122;
      RelativeLayout type122 = ViewBindings.findChildViewById(rootView, id);
      if (type122 == null) {
        break missingId;
      }

      id = R.id.type122Tittle;
      TextView type122Tittle = ViewBindings.findChildViewById(rootView, id);
      if (type122Tittle == null) {
        break missingId;
      }

      id = R.id.type123;
      RelativeLayout type123 = ViewBindings.findChildViewById(rootView, id);
      if (type123 == null) {
        break missingId;
      }

      id = R.id.type123Tittle;
      TextView type123Tittle = ViewBindings.findChildViewById(rootView, id);
      if (type123Tittle == null) {
        break missingId;
      }

      id = R.id.type12Ll;
      LinearLayout type12Ll = ViewBindings.findChildViewById(rootView, id);
      if (type12Ll == null) {
        break missingId;
      }

      id = R.id.type21;
      RelativeLayout type21 = ViewBindings.findChildViewById(rootView, id);
      if (type21 == null) {
        break missingId;
      }

      id = R.id.type21Tittle;
      TextView type21Tittle = ViewBindings.findChildViewById(rootView, id);
      if (type21Tittle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. If the root is not a ConstraintLayout,
      // this cast throws a ClassCastException here instead of the missing-view error.
      return new DialogSelectTypeBinding((ConstraintLayout) rootView, closeImg, gmxzTv, play,
          selIcon111, selIcon112, selIcon113, selIcon121, selIcon122, selIcon123, selIcon21, title,
          type111, type111Tittle, type112, type112Tittle, type113, type113Tittle, type11Ll,
          type121, type121Tittle, type122, type122Tittle, type123, type123Tittle, type12Ll, type21,
          type21Tittle);
    }
    // getResourceName turns the failing integer ID into its full package:type/name string for the
    // message; it throws Resources.NotFoundException if the ID does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the first absent view aborts the whole bind, and the
    // views checked after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
