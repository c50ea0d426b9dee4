/*
 * Binds the item_mark_5 layout, exposing an AlignmentTextView key and a TextView value under a
 * ConstraintLayout root. inflate creates the views and finishes in bind, so both paths share one
 * set of checks. Each child is looked up by ID, and the first absent one ends the search with an
 * exception naming it. A binding is returned only when both children are present.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.AlignmentTextView;

public final class ItemMark5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlignmentTextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemMark5Binding(@NonNull ConstraintLayout rootView, @NonNull AlignmentTextView tvKey,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMark5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach by itself; the addView after it is the only attach step and runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mark_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark5Binding bind(@NonNull View rootView) {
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

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ItemMark5Binding((ConstraintLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
