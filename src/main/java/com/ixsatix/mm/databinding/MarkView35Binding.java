/*
 * Holds the views of the mark_view_35 layout: the root ConstraintLayout and five child views, in
 * final fields. Callers either call inflate, which builds the tree and passes it to bind, or call
 * bind on a tree they already have. bind looks up every child by id before it builds the object,
 * so a binding it returns has all five views and never a null one.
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

public final class MarkView35Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final FontTextView tvData;

  @NonNull
  public final FontTextView tvLocation;

  @NonNull
  public final FontTextView tvTitle;

  private MarkView35Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDocument,
      @NonNull ImageView ivVip, @NonNull FontTextView tvData, @NonNull FontTextView tvLocation,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.ivVip = ivVip;
    this.tvData = tvData;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView35Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the layout's root has no parent's layout
    // params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView35Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so inflate returns the layout's own root rather than the parent, which
    // bind needs. Attaching is done on the next lines instead. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.mark_view_35, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView35Binding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_document;
      ImageView ivDocument = rootView.findViewById(id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_data;
      FontTextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_location;
      FontTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MarkView35Binding((ConstraintLayout) rootView, ivDocument, ivVip, tvData,
          tvLocation, tvTitle);
    }
    // For example, if iv_vip is absent, id still holds R.id.iv_vip when the block is left, so the
    // message names that view and tv_data and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
