/*
 * Binds item_mark_13, a ConstraintLayout root with one ImageView, ivYellow, and one FontTextView,
 * tvContent. The inflate pair produces the view tree and passes it to bind. bind resolves both ids
 * before constructing, so a caller gets either a binding whose fields are all non-null or a
 * NullPointerException naming the absent view.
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

public final class ItemMark13Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivYellow;

  @NonNull
  public final FontTextView tvContent;

  private ItemMark13Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivYellow,
      @NonNull FontTextView tvContent) {
    this.rootView = rootView;
    this.ivYellow = ivYellow;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMark13Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; the manual addView performs the attachment when it is
    // requested.
    View root = inflater.inflate(R.layout.item_mark_13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark13Binding bind(@NonNull View rootView) {
    int id;
    // iv_yellow is checked before tv_content, so if both are missing only iv_yellow is named.
    missingId: {
      id = R.id.iv_yellow;
      ImageView ivYellow = rootView.findViewById(id);
      if (ivYellow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemMark13Binding((ConstraintLayout) rootView, ivYellow, tvContent);
    }
    // Looks up the resource name for the id that the failed step left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
