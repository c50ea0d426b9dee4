/*
 * Holds the views of the mark_view_36 layout: a RelativeLayout root, two image views, two text
 * views and one FontTextView. inflate builds the tree from the layout and hands it to bind. bind
 * resolves all five children by id and builds the binding only once every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.FontTextView;

public final class MarkView36Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRabbit;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final FontTextView tvTitle;

  private MarkView36Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRabbit,
      @NonNull ImageView ivTitle, @NonNull TextView tvData, @NonNull TextView tvLocation,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivRabbit = ivRabbit;
    this.ivTitle = ivTitle;
    this.tvData = tvData;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView36Binding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached inflate: the parent is null, so the new tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView36Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout's root; the layout is then attached by
    // hand when asked. If attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.mark_view_36, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView36Binding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_rabbit;
      ImageView ivRabbit = rootView.findViewById(id);
      if (ivRabbit == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if bind is given a root that is not a
      // RelativeLayout.
      return new MarkView36Binding((RelativeLayout) rootView, ivRabbit, ivTitle, tvData, tvLocation,
          tvTitle);
    }
    // Reached only by a break, so id names the missing view. If iv_rabbit and iv_title are found
    // but tv_data is not, the exception names tv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
