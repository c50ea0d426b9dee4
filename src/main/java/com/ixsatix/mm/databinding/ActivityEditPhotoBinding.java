/*
 * Gives typed access to the views of the activity_edit_photo layout, whose root is a
 * ConstraintLayout. Both inflate overloads build that layout and pass the tree to bind. bind looks
 * up each required id once, in a fixed order, and either builds an instance or throws, naming the
 * first id it could not find. Callers then use the public final fields for individual views and
 * getRoot for the tree to display. None of the references change after construction.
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
import com.ixsatix.mm.widget.StatusBarLayout;
import com.ixsatix.mm.widget.VDHLayout;
import com.ixsatix.mm.widget.WaterMarkBgView;

public final class ActivityEditPhotoBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VDHLayout dragView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPreviewBitmap;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final StatusBarLayout statusbar;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterMark;

  @NonNull
  public final WaterMarkBgView waterBg;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is
   * assigned once to a view from the same inflated tree.
   */
  private ActivityEditPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull VDHLayout dragView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPhoto, @NonNull ImageView ivPreviewBitmap,
      @NonNull ImageView ivVip, @NonNull StatusBarLayout statusbar,
      @NonNull TextView tvBottomRight, @NonNull TextView tvLocation, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull TextView tvWaterMark, @NonNull WaterMarkBgView waterBg) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivPreviewBitmap = ivPreviewBitmap;
    this.ivVip = ivVip;
    this.statusbar = statusbar;
    this.tvBottomRight = tvBottomRight;
    this.tvLocation = tvLocation;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvWaterMark = tvWaterMark;
    this.waterBg = waterBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. With a null parent the layout root gets no parent-derived layout
    // params, and attachToParent false means it is added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and uses
    // parent only to build its layout params. Attaching happens in the next step instead, and when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so after a break id still holds the one that
    // failed. The return inside the block means the code after it runs only on failure.
    missingId: {
      id = R.id.drag_view;
      // findViewById searches rootView and all its descendants, so a match at any depth is
      // accepted; assigning the result gives it the VDHLayout type.
      VDHLayout dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_preview_bitmap;
      ImageView ivPreviewBitmap = rootView.findViewById(id);
      if (ivPreviewBitmap == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarLayout statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = rootView.findViewById(id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_water_mark;
      TextView tvWaterMark = rootView.findViewById(id);
      if (tvWaterMark == null) {
        break missingId;
      }

      id = R.id.water_bg;
      WaterMarkBgView waterBg = rootView.findViewById(id);
      if (waterBg == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than a missing-view error.
      return new ActivityEditPhotoBinding((ConstraintLayout) rootView, dragView, ivBack, ivPhoto,
          ivPreviewBitmap, ivVip, statusbar, tvBottomRight, tvLocation, tvSave, tvTitle, tvWaterMark,
          waterBg);
    }
    // Turns the numeric id into its full resource name. For example, a tree lacking both iv_back
    // and tv_save reports iv_back, because it comes earlier in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, ensures callers never hold a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
