/*
 * Binds the item_mark_0 layout, giving typed access to two images, a LinearLayout container and
 * two FontTextView labels under a ConstraintLayout root. The inflate overloads create the tree and
 * route it through bind. bind looks up the five children in a fixed order and only then calls the
 * private constructor, so every public field is set once and is non-null.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.FontTextView;

public final class ItemMark0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * llContainer is typed as a LinearLayout, so the view carrying ll_container must be one or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final FontTextView tvLocation;

  @NonNull
  public final FontTextView tvRemember;

  private ItemMark0Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llContainer,
      @NonNull FontTextView tvLocation, @NonNull FontTextView tvRemember) {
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
  public static ItemMark0Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the returned root is detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params
    // here, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_mark_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark0Binding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so whichever findViewById returns null first leaves its
    // id behind for the error message after the block.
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
      FontTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_remember;
      FontTextView tvRemember = rootView.findViewById(id);
      if (tvRemember == null) {
        break missingId;
      }

      // Runs only after all five lookups are non-null; rootView must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemMark0Binding((ConstraintLayout) rootView, ivLeft, ivRight, llContainer,
          tvLocation, tvRemember);
    }
    // Turns the leftover id into a resource name. If tv_location were absent, the thrown
    // NullPointerException would name tv_location even when tv_remember is also absent, since
    // tv_remember is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
