/*
 * Holds direct references to the image view and the four FontTextView children of a view tree
 * inflated from R.layout.mark_view_27. Both inflate overloads end in bind. bind looks up each
 * child by id and either builds the holder or throws, so every public field is non-null once an
 * instance exists. Callers use getRoot to place the tree and use the fields to set text or images.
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
import com.ixsatix.mm.widget.FontTextView;

public final class MarkView27Binding implements ViewBinding {
  /**
   * This is the same object passed to bind, narrowed to ConstraintLayout, so bind throws
   * ClassCastException if the layout's root view is of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final FontTextView tvClock;

  @NonNull
  public final FontTextView tvLocation;

  @NonNull
  public final FontTextView tvWeek;

  @NonNull
  public final FontTextView tvYear;

  /**
   * The constructor is private, so instances come only from bind and only after every lookup has
   * succeeded.
   */
  private MarkView27Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVip,
      @NonNull FontTextView tvClock, @NonNull FontTextView tvLocation,
      @NonNull FontTextView tvWeek, @NonNull FontTextView tvYear) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.tvClock = tvClock;
    this.tvLocation = tvLocation;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MarkView27Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MarkView27Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself. A non-null parent is still
    // used to build the root's layout params, and the root is attached below only when asked.
    View root = inflater.inflate(R.layout.mark_view_27, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MarkView27Binding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_vip;
      // findViewById searches rootView and all its descendants, so a child nested at any depth
      // under the root is found.
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      FontTextView tvClock = rootView.findViewById(id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_location;
      FontTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_week;
      FontTextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      FontTextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new MarkView27Binding((ConstraintLayout) rootView, ivVip, tvClock, tvLocation, tvWeek,
          tvYear);
    }
    // Example: if iv_vip is found but tv_clock is not, id still holds R.id.tv_clock here, and the
    // message names that entry rather than any later view that may also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
