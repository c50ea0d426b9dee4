/*
 * Binds item_mark_14, a ConstraintLayout root holding an ImageView, ivRed, and two FontTextView
 * labels, tvContent and tvKey. Callers either inflate a fresh tree or pass an existing one to
 * bind. bind searches the three ids in the order iv_red, tv_content, tv_key and constructs the
 * binding only after all are found. The first id that yields null is converted to its resource
 * name and thrown inside a NullPointerException.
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

public final class ItemMark14Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvKey;

  private ItemMark14Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRed,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvKey) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.tvContent = tvContent;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMark14Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the conditional addView below does, so the tree handed to bind
    // is the same either way.
    View root = inflater.inflate(R.layout.item_mark_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark14Binding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById lets the code after the block know which lookup failed,
    // without separate flags.
    missingId: {
      id = R.id.iv_red;
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_key;
      FontTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      // All three children are non-null here; rootView is cast to ConstraintLayout.
      return new ItemMark14Binding((ConstraintLayout) rootView, ivRed, tvContent, tvKey);
    }
    // With tv_key missing, id equals R.id.tv_key at this point and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
