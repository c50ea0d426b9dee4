/*
 * Binds the mark_view_10 layout's tree to a root ConstraintLayout and three required children: a
 * top image, a RecyclerView and a FontTextView title. inflate builds the tree, optionally attaches
 * it, and passes it to bind, which checks each child id before creating the instance.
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
import com.ixsatix.mm.widget.FontTextView;

public final class MarkView10Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopYellow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FontTextView tvTitle;

  private MarkView10Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopYellow,
      @NonNull RecyclerView rv, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivTopYellow = ivTopYellow;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent fixed at false; any attaching is done by addView just below,
    // and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.mark_view_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView10Binding bind(@NonNull View rootView) {
    int id;
    // Checks iv_top_yellow, then rv, then tv_title; the first null breaks out with id still
    // holding that child's id, so a missing tv_title leaves id equal to R.id.tv_title.
    missingId: {
      id = R.id.iv_top_yellow;
      ImageView ivTopYellow = rootView.findViewById(id);
      if (ivTopYellow == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three children were found, so a root that is not a
      // ConstraintLayout raises ClassCastException.
      return new MarkView10Binding((ConstraintLayout) rootView, ivTopYellow, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
