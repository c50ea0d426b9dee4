/*
 * Binds the item_mark_2 layout, holding an ImageView for iv_line alongside a key label and a plain
 * TextView value. Both inflate overloads end in bind, which requires all three children under a
 * ConstraintLayout root. Any missing child throws a NullPointerException carrying that child's
 * resource name, so a partly bound object is never returned.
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
import com.ixsatix.mm.widget.AlignmentTextView;

public final class ItemMark2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final AlignmentTextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemMark2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLine,
      @NonNull AlignmentTextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMark2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: with no parent, attachToParent must stay false, and that is
    // what this overload passes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mark_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark2Binding bind(@NonNull View rootView) {
    // Lookup order is iv_line, tv_key, tv_value; the first null found decides which ID the error
    // names, since later IDs are never checked.
    int id;
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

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

      return new ItemMark2Binding((ConstraintLayout) rootView, ivLine, tvKey, tvValue);
    }
    // getResourceName gives the readable ID name for the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
