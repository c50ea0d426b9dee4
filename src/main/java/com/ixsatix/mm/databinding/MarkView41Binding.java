/*
 * Holds the views of the mark_view_41 layout: a ConstraintLayout root, one image view and six text
 * views. Two of the text views, the title fields, are FontTextView and the other four are plain
 * TextView. inflate creates the tree and delegates to bind. bind resolves all seven ids in a fixed
 * order before the constructor runs, so a binding that is returned never holds a null field.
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
import com.ixsatix.mm.widget.FontTextView;

public final class MarkView41Binding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; all seven public fields are found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final FontTextView tvEastTitle;

  @NonNull
  public final TextView tvEastValue;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final FontTextView tvNorthTitle;

  @NonNull
  public final TextView tvNorthValue;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the views in the order bind passes them. Several parameters share the TextView type, so
   * a swapped argument would compile and bind the wrong view without any error.
   */
  private MarkView41Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLocation,
      @NonNull FontTextView tvEastTitle, @NonNull TextView tvEastValue,
      @NonNull TextView tvLocation, @NonNull FontTextView tvNorthTitle,
      @NonNull TextView tvNorthValue, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvEastTitle = tvEastTitle;
    this.tvEastValue = tvEastValue;
    this.tvLocation = tvLocation;
    this.tvNorthTitle = tvNorthTitle;
    this.tvNorthValue = tvNorthValue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView41Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the layout root is returned for bind. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.mark_view_41, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView41Binding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_east_title;
      FontTextView tvEastTitle = rootView.findViewById(id);
      if (tvEastTitle == null) {
        break missingId;
      }

      id = R.id.tv_east_value;
      TextView tvEastValue = rootView.findViewById(id);
      if (tvEastValue == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_north_title;
      FontTextView tvNorthTitle = rootView.findViewById(id);
      if (tvNorthTitle == null) {
        break missingId;
      }

      id = R.id.tv_north_value;
      TextView tvNorthValue = rootView.findViewById(id);
      if (tvNorthValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only once all seven lookups have succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new MarkView41Binding((ConstraintLayout) rootView, ivLocation, tvEastTitle, tvEastValue,
          tvLocation, tvNorthTitle, tvNorthValue, tvTime);
    }
    // The reported id is the first missing one in lookup order. For example, if tv_location and
    // tv_time are both absent, the lookup stops at tv_location, and tv_north_title and the later
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
