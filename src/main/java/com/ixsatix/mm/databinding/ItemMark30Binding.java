/*
 * Binds the item_mark_30 layout to typed fields for its AlignmentTextView key and TextView value.
 * inflate creates the tree from the layout resource and delegates to bind, so a binding obtained
 * either way has passed the same checks. bind can also wrap a row view inflated elsewhere, as long
 * as its root is a ConstraintLayout that holds both IDs.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.AlignmentTextView;

public final class ItemMark30Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlignmentTextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemMark30Binding(@NonNull ConstraintLayout rootView, @NonNull AlignmentTextView tvKey,
      @NonNull TextView tvValue) {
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
  public static ItemMark30Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred: the inflater uses the parent only for layout parameters, and addView
    // below runs only when the caller asks, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mark_30, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark30Binding bind(@NonNull View rootView) {
    // If tv_key is absent the block exits at once with id still set to tv_key, so the message
    // reports that view rather than tv_value.
    int id;
    missingId: {
      id = R.id.tv_key;
      AlignmentTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemMark30Binding((ConstraintLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
