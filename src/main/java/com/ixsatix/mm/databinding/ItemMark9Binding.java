/*
 * Wraps the item_mark_9 layout, whose root is a ConstraintLayout. inflate creates the tree and
 * hands the root to bind. bind looks up tv_key, tv_maohao and tv_value in that order and fails on
 * the first one it cannot find. The returned object keeps the three views in final public fields,
 * so callers can fill them repeatedly without searching again.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.AlignmentTextView;
import com.ixsatix.mm.widget.FontTextView;

public final class ItemMark9Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlignmentTextView tvKey;

  @NonNull
  public final FontTextView tvMaohao;

  @NonNull
  public final FontTextView tvValue;

  /**
   * Reached only from bind, once all three views have been found.
   */
  private ItemMark9Binding(@NonNull ConstraintLayout rootView, @NonNull AlignmentTextView tvKey,
      @NonNull FontTextView tvMaohao, @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvMaohao = tvMaohao;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMark9Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view separately keeps parent-based layout params but
    // leaves attaching to the flag.
    View root = inflater.inflate(R.layout.item_mark_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark9Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_key;
      // findViewById searches the root and all of its descendants, so these views can sit at any
      // depth.
      AlignmentTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_maohao;
      FontTextView tvMaohao = rootView.findViewById(id);
      if (tvMaohao == null) {
        break missingId;
      }

      id = R.id.tv_value;
      FontTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemMark9Binding((ConstraintLayout) rootView, tvKey, tvMaohao, tvValue);
    }
    // If tv_key and tv_maohao are found but tv_value is not, id still holds R.id.tv_value at the
    // break. getResourceName then turns it into a name like package:id/tv_value for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
