/*
 * Holds the views of the mark_view_37 layout: the root ConstraintLayout, two image views, two
 * plain text views and a FontTextView. Both inflate overloads end in bind. bind searches the tree
 * for each id in turn and builds the binding only when all five are found.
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
import com.ixsatix.mm.widget.FontTextView;

public final class MarkView37Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final FontTextView tvTitle;

  private MarkView37Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBar,
      @NonNull ImageView ivVip, @NonNull TextView tvData, @NonNull TextView tvLocation,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBar = ivBar;
    this.ivVip = ivVip;
    this.tvData = tvData;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView37Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView37Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own top view; adding it to
    // parent is a separate step. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.mark_view_37, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView37Binding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_bar;
      ImageView ivBar = rootView.findViewById(id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups have passed here; the cast requires the root to be a ConstraintLayout, or
      // a ClassCastException is thrown.
      return new MarkView37Binding((ConstraintLayout) rootView, ivBar, ivVip, tvData, tvLocation,
          tvTitle);
    }
    // id still holds the last id tried, which is the missing one. For example, a tree without
    // iv_bar fails at once and names iv_bar, without searching for iv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
