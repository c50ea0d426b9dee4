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

/**
 * Holds the views of the item_select_level layout: an image view and a text view under a
 * ConstraintLayout root. The inflate methods create the tree and pass it to bind. bind looks up
 * iv_select and then tv_location, and throws on the first missing one. The returned binding keeps
 * both views in final fields, so callers set the image or the location text without searching
 * again.
 */
public final class ItemSelectLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvLocation;

  /**
   * Only bind calls this, so both fields always refer to views found in the tree.
   */
  private ItemSelectLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. Passing true with a null parent would fail there.
    View root = inflater.inflate(R.layout.item_select_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run in field order, so that order decides which ID the error reports when several
    // are missing.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ItemSelectLevelBinding((ConstraintLayout) rootView, ivSelect, tvLocation);
    }
    // For example, if iv_select is present but tv_location is missing, id holds R.id.tv_location
    // here, and the message shows that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
