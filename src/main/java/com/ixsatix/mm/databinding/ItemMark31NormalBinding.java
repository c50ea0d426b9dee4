/*
 * Binds the item_mark_31_normal layout, whose only required child is a KeyAlignmentTextView with
 * ID tv_value. inflate builds the tree and passes it to bind. bind looks up that single view and
 * throws with its resource name if it is absent; otherwise it wraps the root cast to
 * ConstraintLayout.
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
import com.ixsatix.mm.widget.KeyAlignmentTextView;

public final class ItemMark31NormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyAlignmentTextView tvValue;

  private ItemMark31NormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyAlignmentTextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMark31NormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark31NormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets its layout parameters apply to the root;
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mark_31_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark31NormalBinding bind(@NonNull View rootView) {
    // With a single lookup the labeled block can only break on tv_value, so that is the only ID
    // the error can name.
    int id;
    missingId: {
      id = R.id.tv_value;
      KeyAlignmentTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemMark31NormalBinding((ConstraintLayout) rootView, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
