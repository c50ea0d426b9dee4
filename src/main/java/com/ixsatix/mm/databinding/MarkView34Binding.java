/*
 * Binds R.layout.mark_view_34, keeping three image views and two TextViews from the tree as final
 * public fields. The inflate overloads inflate the layout and delegate to bind, and bind is also
 * usable on a tree inflated elsewhere. It checks the five ids in declaration order, returns a
 * holder only when all are present, and otherwise throws naming the first missing id. getRoot
 * returns the outer ConstraintLayout that holds them.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class MarkView34Binding implements ViewBinding {
  /**
   * This is the object given to bind, cast to ConstraintLayout, so a layout with another root
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBaby;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  /**
   * The constructor is private, so every holder comes from bind with all five children already
   * found.
   */
  private MarkView34Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBaby,
      @NonNull ImageView ivStar, @NonNull ImageView ivVip, @NonNull TextView tvContent,
      @NonNull TextView tvData) {
    this.rootView = rootView;
    this.ivBaby = ivBaby;
    this.ivStar = ivStar;
    this.ivVip = ivVip;
    this.tvContent = tvContent;
    this.tvData = tvData;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MarkView34Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This inflates with a null parent, so the root has no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MarkView34Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. A non-null parent only supplies layout params,
    // and attachment happens below when requested.
    View root = inflater.inflate(R.layout.mark_view_34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MarkView34Binding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_baby;
      // Each lookup covers rootView and its whole subtree, not only its direct children.
      ImageView ivBaby = rootView.findViewById(id);
      if (ivBaby == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null views.
      return new MarkView34Binding((ConstraintLayout) rootView, ivBaby, ivStar, ivVip, tvContent,
          tvData);
    }
    // Example: if iv_baby is found and iv_star is not, the block is left at the second check, so
    // the message names iv_star and no later id is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
