/*
 * Binds the item_search_top layout, which has one required image view, iv_search, in a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind checks that iv_search
 * exists, throws NullPointerException naming the ID if it does not, and otherwise returns the
 * binding with the view stored in a final field.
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

public final class ItemSearchTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Only bind creates instances, so ivSearch is never null.
   */
  private ItemSearchTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view unattached, and its root layout attributes get no params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but not for attaching. addView is called only when
    // the flag asks for it.
    View root = inflater.inflate(R.layout.item_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTopBinding bind(@NonNull View rootView) {
    int id = R.id.iv_search;
    ImageView ivSearch = rootView.findViewById(id);
    // Any layout variant that leaves out iv_search fails here, not later when the field is used.
    if (ivSearch == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSearchTopBinding((ConstraintLayout) rootView, ivSearch);
  }
}
