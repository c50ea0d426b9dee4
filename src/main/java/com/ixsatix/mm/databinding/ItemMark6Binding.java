/*
 * Binds the item_mark_6 layout, whose root is a LinearLayout rather than a ConstraintLayout, with
 * an AlignmentTextView key and a TextView value inside. inflate builds the tree and calls bind,
 * which finds tv_key and then tv_value. bind throws an exception naming the first view that is
 * missing, and getRoot returns the LinearLayout type.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.AlignmentTextView;

public final class ItemMark6Binding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; a view tree with a different root class
   * cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlignmentTextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemMark6Binding(@NonNull LinearLayout rootView, @NonNull AlignmentTextView tvKey,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMark6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mark_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark6Binding bind(@NonNull View rootView) {
    // A missing tv_key means tv_value is never looked up, so each failure reports only one missing
    // view.
    int id;
    missingId: {
      id = R.id.tv_key;
      AlignmentTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemMark6Binding((LinearLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
