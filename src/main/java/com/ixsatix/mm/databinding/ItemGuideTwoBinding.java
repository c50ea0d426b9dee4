/*
 * Binds the item_guide_two layout: an arrow container, an arrow image and two text views under a
 * ConstraintLayout root, with no title view. inflate builds the tree, attaches it on request and
 * delegates to bind. bind looks up the four children by ID and throws on the first missing one, so
 * every field of a returned instance is set.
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

public final class ItemGuideTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArrow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvKnow;

  private ItemGuideTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArrow, @NonNull ImageView ivArrow, @NonNull TextView tvJump,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.clArrow = clArrow;
    this.ivArrow = ivArrow;
    this.tvJump = tvJump;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attachment happens only through the addView below. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideTwoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id carries the ID of the latest lookup out of the block, and that is how the code after it
    // knows which view was missing.
    missingId: {
      id = R.id.cl_arrow;
      ConstraintLayout clArrow = rootView.findViewById(id);
      if (clArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast limits bind to roots that are ConstraintLayouts; any other root type throws
      // ClassCastException.
      return new ItemGuideTwoBinding((ConstraintLayout) rootView, clArrow, ivArrow, tvJump, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
