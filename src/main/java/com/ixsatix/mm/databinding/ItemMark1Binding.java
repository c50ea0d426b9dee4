/*
 * Binds item_mark_1, a ConstraintLayout root with two ImageViews, a plain TextView and two
 * FontTextViews. The inflate overloads create the tree and forward it to bind. bind finds the five
 * children in a fixed order and throws a NullPointerException naming the first absent one.
 * Otherwise it passes them all to the private constructor, so each public field is non-null once
 * returned.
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

public final class ItemMark1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivYinhao;

  /**
   * tvKey is a plain TextView while tvMarkZheng and tvValue are FontTextView. Each lookup in bind
   * assigns to the declared type, so the layout must use matching classes.
   */
  @NonNull
  public final TextView tvKey;

  @NonNull
  public final FontTextView tvMarkZheng;

  @NonNull
  public final FontTextView tvValue;

  private ItemMark1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMark,
      @NonNull ImageView ivYinhao, @NonNull TextView tvKey, @NonNull FontTextView tvMarkZheng,
      @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.ivYinhao = ivYinhao;
    this.tvKey = tvKey;
    this.tvMarkZheng = tvMarkZheng;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMark1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; the inflater is given parent only for layout params.
    View root = inflater.inflate(R.layout.item_mark_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark1Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break carries the id of the first missing view
    // out of the block.
    missingId: {
      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_yinhao;
      ImageView ivYinhao = rootView.findViewById(id);
      if (ivYinhao == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_mark_zheng;
      FontTextView tvMarkZheng = rootView.findViewById(id);
      if (tvMarkZheng == null) {
        break missingId;
      }

      id = R.id.tv_value;
      FontTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemMark1Binding((ConstraintLayout) rootView, ivMark, ivYinhao, tvKey, tvMarkZheng,
          tvValue);
    }
    // Example: with iv_mark present and iv_yinhao absent, id is R.id.iv_yinhao and the message
    // names it; the later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
