/*
 * Binds the mark_view_12 layout to a root ConstraintLayout holding a required VIP image and
 * RecyclerView. inflate builds the tree and delegates to bind, which finds both children by id and
 * throws before construction if either is missing.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class MarkView12Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rv;

  private MarkView12Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVip,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mark_view_12, parent, false);
    // Requires a non-null parent when attachToParent is true; the root is added before bind, so a
    // failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView12Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The VIP image is checked first, so when both children are absent the exception names
      // iv_vip, not rv.
      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a root of another type raises
      // ClassCastException here.
      return new MarkView12Binding((ConstraintLayout) rootView, ivVip, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
