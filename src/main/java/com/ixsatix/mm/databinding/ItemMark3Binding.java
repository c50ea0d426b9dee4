/*
 * Binds the item_mark_3 layout: an AlignmentTextView key and a TextView value under a
 * ConstraintLayout root. Its fields and checks match ItemMark30Binding and ItemMark5Binding; only
 * the inflated layout resource differs. bind resolves tv_key, then tv_value, and stops at the
 * first one that is missing.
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

public final class ItemMark3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlignmentTextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemMark3Binding(@NonNull ConstraintLayout rootView, @NonNull AlignmentTextView tvKey,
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
  public static ItemMark3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached and added only on request, so one call serves both detached
    // rows and direct insertion.
    View root = inflater.inflate(R.layout.item_mark_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark3Binding bind(@NonNull View rootView) {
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

      return new ItemMark3Binding((ConstraintLayout) rootView, tvKey, tvValue);
    }
    // Converts the stored ID to a name so the message says which view is missing, for example text
    // ending in "id/tv_key" when the key label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
