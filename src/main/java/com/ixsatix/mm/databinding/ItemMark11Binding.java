/*
 * Binds the item_mark_11 layout under a ConstraintLayout root, exposing a plain TextView for
 * content and a FontTextView for the title. Both inflate overloads funnel into bind. bind resolves
 * the two ids in order and throws a NullPointerException naming the first one not found, instead
 * of returning a partly filled binding.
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
import com.ixsatix.mm.widget.FontTextView;

public final class ItemMark11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView, so any TextView subclass placed at tv_content in this layout
   * satisfies the lookup.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  private ItemMark11Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMark11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the inflater only borrows parent for layout params.
    View root = inflater.inflate(R.layout.item_mark_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark11Binding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out of missingId with id still holding that view's resource
    // id.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when both views exist; a root that is not a ConstraintLayout fails this cast.
      return new ItemMark11Binding((ConstraintLayout) rootView, tvContent, tvTitle);
    }
    // Resolves the failed id to its resource name so the error names the view as text rather than
    // as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
