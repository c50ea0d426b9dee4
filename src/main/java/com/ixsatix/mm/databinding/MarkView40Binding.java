/*
 * Holds the views of the mark_view_40 layout: a ConstraintLayout root, two image views, a plain
 * TextView and a FontTextView. Both inflate overloads build the tree and call bind. bind looks up
 * the four ids in turn and throws on the first one that is missing, so a binding that is returned
 * holds four non-null children.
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

public final class MarkView40Binding implements ViewBinding {
  /**
   * Returned as is by getRoot; the four public views are found within it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCake;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final FontTextView tvTitle;

  private MarkView40Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCake,
      @NonNull ImageView ivVip, @NonNull TextView tvData, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivCake = ivCake;
    this.ivVip = ivVip;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView40Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree unattached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the return value, so bind can search it. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.mark_view_40, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView40Binding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_cake;
      ImageView ivCake = rootView.findViewById(id);
      if (ivCake == null) {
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

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or the cast throws ClassCastException.
      return new MarkView40Binding((ConstraintLayout) rootView, ivCake, ivVip, tvData, tvTitle);
    }
    // For example, a tree with iv_cake, iv_vip and tv_data but no tv_title reaches this point with
    // id equal to R.id.tv_title, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
