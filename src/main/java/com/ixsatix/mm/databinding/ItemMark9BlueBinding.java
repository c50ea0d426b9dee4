/*
 * Holds the views of the item_mark_9_blue layout. This layout uses the same three IDs as
 * item_mark_9 but is a separate resource. inflate creates the tree, and bind checks that tv_key,
 * tv_maohao and tv_value all exist before it returns a binding around the ConstraintLayout root.
 * The public fields let adapter or screen code set text without repeated lookups.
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

public final class ItemMark9BlueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlignmentTextView tvKey;

  @NonNull
  public final FontTextView tvMaohao;

  @NonNull
  public final FontTextView tvValue;

  /**
   * Only bind calls this, so no field is ever null.
   */
  private ItemMark9BlueBinding(@NonNull ConstraintLayout rootView, @NonNull AlignmentTextView tvKey,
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
  public static ItemMark9BlueBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root's layout attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark9BlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The choice of layout resource is the only thing that sets this apart from the item_mark_9
    // binding.
    View root = inflater.inflate(R.layout.item_mark_9_blue, parent, false);
    // With attachToParent true, the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark9BlueBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_key;
      AlignmentTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_maohao;
      // Each lookup's declared type also acts as a check: if a view with this ID has a different
      // class, the implicit cast from findViewById fails.
      FontTextView tvMaohao = rootView.findViewById(id);
      if (tvMaohao == null) {
        break missingId;
      }

      id = R.id.tv_value;
      FontTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemMark9BlueBinding((ConstraintLayout) rootView, tvKey, tvMaohao, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
