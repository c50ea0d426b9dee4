/*
 * Binds the item_mark_42 layout, giving typed access to two ImageViews, a LinearLayout container,
 * a location TextView and a FontTextView. inflate builds the tree and hands the root to bind,
 * which looks up the five children in field order and requires every one. The first missing child
 * stops the search and is named in the thrown NullPointerException. Only after all five are found
 * is the root cast to ConstraintLayout and the binding constructed.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.FontTextView;

public final class ItemMark42Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as LinearLayout, so its ViewGroup methods such as addView can be called without a cast.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final FontTextView tvRemember;

  private ItemMark42Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llContainer, @NonNull TextView tvLocation,
      @NonNull FontTextView tvRemember) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llContainer = llContainer;
    this.tvLocation = tvLocation;
    this.tvRemember = tvRemember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMark42Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root only; attaching is left to the check
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mark_42, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark42Binding bind(@NonNull View rootView) {
    // Order matters for the error: iv_left, iv_right, ll_container, tv_location, tv_remember; if
    // both ll_container and tv_remember are absent, the break at ll_container leaves id on that
    // view and tv_remember is never looked up.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_remember;
      FontTextView tvRemember = rootView.findViewById(id);
      if (tvRemember == null) {
        break missingId;
      }

      return new ItemMark42Binding((ConstraintLayout) rootView, ivLeft, ivRight, llContainer,
          tvLocation, tvRemember);
    }
    // getResourceName maps the kept ID back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
