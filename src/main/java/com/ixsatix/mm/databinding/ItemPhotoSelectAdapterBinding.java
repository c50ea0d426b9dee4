/*
 * Wraps the item_photo_select_adapter layout: a ConstraintLayout root holding two image views and
 * a frame view. inflate creates the tree, and bind looks up iv_img_select, iv_photo_image and
 * v_frame in that order. bind stops at the first absent ID with a NullPointerException that names
 * it. A successful bind returns the binding, and its public fields let list code reach these views
 * directly on each use.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class ItemPhotoSelectAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImgSelect;

  @NonNull
  public final ImageView ivPhotoImage;

  /**
   * Declared as plain View, so a view of any class with the v_frame ID passes the lookup.
   */
  @NonNull
  public final View vFrame;

  /**
   * Private. bind is the only path that creates an instance, and only once all three views are
   * found.
   */
  private ItemPhotoSelectAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImgSelect, @NonNull ImageView ivPhotoImage, @NonNull View vFrame) {
    this.rootView = rootView;
    this.ivImgSelect = ivImgSelect;
    this.ivPhotoImage = ivPhotoImage;
    this.vFrame = vFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSelectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is left to the flag below, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_select_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSelectAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_img_select;
      ImageView ivImgSelect = rootView.findViewById(id);
      if (ivImgSelect == null) {
        break missingId;
      }

      id = R.id.iv_photo_image;
      ImageView ivPhotoImage = rootView.findViewById(id);
      if (ivPhotoImage == null) {
        break missingId;
      }

      id = R.id.v_frame;
      // Because the target type is View, no class check happens here, unlike the two ImageView
      // lookups.
      View vFrame = rootView.findViewById(id);
      if (vFrame == null) {
        break missingId;
      }

      return new ItemPhotoSelectAdapterBinding((ConstraintLayout) rootView, ivImgSelect,
          ivPhotoImage, vFrame);
    }
    // Runs only after a break, which never happens when all three views are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
