/*
 * Binds item_list_mark: a ConstraintLayout root with a LinearLayout child, an ImageView child and
 * a plain View child. inflate creates the tree, attaches it on request and calls bind. bind
 * fetches the three children by ID in order and builds no binding unless every one is found.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class ItemListMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final View viewCover;

  private ItemListMarkBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout editLl,
      @NonNull ImageView ivMark, @NonNull View viewCover) {
    this.rootView = rootView;
    this.editLl = editLl;
    this.ivMark = ivMark;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root gets layout params from the parent but is added only by
    // the addView below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMarkBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is overwritten before each lookup, so when only view_cover is missing it still holds
    // R.id.view_cover and the exception names that ID.
    missingId: {
      id = R.id.edit_ll;
      LinearLayout editLl = rootView.findViewById(id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.view_cover;
      // Typed as View, this lookup accepts a child of any view class with that ID.
      View viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      return new ItemListMarkBinding((ConstraintLayout) rootView, editLl, ivMark, viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
