/*
 * Binds item_mark_27, a ConstraintLayout root with one FontTextView, tvContent. Both inflate
 * overloads end in bind, which finds tv_content and either builds the binding or throws a
 * NullPointerException carrying that id's resource name.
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
import com.ixsatix.mm.widget.FontTextView;

public final class ItemMark27Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvContent;

  private ItemMark27Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMark27Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller attaches the returned root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark27Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; when attachToParent is true, addView below does it.
    View root = inflater.inflate(R.layout.item_mark_27, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark27Binding bind(@NonNull View rootView) {
    // A single required view needs no missingId label, so the check and throw sit inline.
    int id = R.id.tv_content;
    FontTextView tvContent = rootView.findViewById(id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting requires rootView to be a ConstraintLayout; otherwise a ClassCastException is
    // thrown.
    return new ItemMark27Binding((ConstraintLayout) rootView, tvContent);
  }
}
