/*
 * Binds the item_mark_28_photographer layout, exposing its key label and value text as typed
 * fields. inflate builds the tree and delegates to bind, which looks up tv_key and then tv_value
 * under the root. bind throws an exception naming the first view that is absent, and the root
 * itself must be a ConstraintLayout for the cast to succeed.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.AlignmentTextView;
import com.ixsatix.mm.widget.FontTextView;

public final class ItemMark28PhotographerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlignmentTextView tvKey;

  @NonNull
  public final FontTextView tvValue;

  private ItemMark28PhotographerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlignmentTextView tvKey, @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMark28PhotographerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark28PhotographerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout parameters; attaching happens below when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mark_28_photographer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark28PhotographerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception after the block reports the view that broke
    // the search, such as tv_value when tv_key was found but tv_value was not.
    int id;
    missingId: {
      id = R.id.tv_key;
      AlignmentTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      FontTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemMark28PhotographerBinding((ConstraintLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
