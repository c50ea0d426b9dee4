/*
 * Binds item_mark_23, a ConstraintLayout root with a single KeyAlignmentTextView child, tvContent.
 * inflate builds the tree and delegates to bind. bind looks up that one child and throws a
 * NullPointerException naming its id if the layout lacks it.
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

public final class ItemMark23Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyAlignmentTextView tvContent;

  private ItemMark23Binding(@NonNull ConstraintLayout rootView,
      @NonNull KeyAlignmentTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMark23Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView, not by the inflater, which only uses parent for
    // layout params.
    View root = inflater.inflate(R.layout.item_mark_23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark23Binding bind(@NonNull View rootView) {
    // With only one child there is no labelled block; the missing-view error is raised directly
    // inside the null check.
    int id = R.id.tv_content;
    KeyAlignmentTextView tvContent = rootView.findViewById(id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout for this cast; tvContent is non-null here.
    return new ItemMark23Binding((ConstraintLayout) rootView, tvContent);
  }
}
