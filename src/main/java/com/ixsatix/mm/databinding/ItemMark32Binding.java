/*
 * Binds the item_mark_32 layout, exposing its one content view, a KeyAlignmentTextView with ID
 * tv_content. inflate turns the layout into views and calls bind. bind finds tv_content under the
 * root and builds the binding only when it exists; otherwise it raises a NullPointerException
 * naming tv_content.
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

public final class ItemMark32Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyAlignmentTextView tvContent;

  private ItemMark32Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemMark32Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMark32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since this is the only place the
    // parent is used for attaching.
    View root = inflater.inflate(R.layout.item_mark_32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMark32Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      KeyAlignmentTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemMark32Binding((ConstraintLayout) rootView, tvContent);
    }
    // Reached only through the break above, so id still holds R.id.tv_content here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
