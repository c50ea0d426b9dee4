/*
 * Binds the item_mark_31_title layout to one TextView field, tv_value. Its shape matches the
 * normal variant, except that the value view here is a plain TextView. inflate creates the tree,
 * and bind checks the single child and casts the root to ConstraintLayout, throwing if either step
 * fails.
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

public final class ItemMark31TitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvValue;

  private ItemMark31TitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMark31TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so false is passed on.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark31TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mark_31_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark31TitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is the only lookup, so a missing tv_value is the one case that reaches the throw
      // below.
      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemMark31TitleBinding((ConstraintLayout) rootView, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
