/*
 * Binds the item_pingpaitu layout, which has a single required image view, im_pingpai, under a
 * LinearLayout root. inflate builds the tree and calls bind. bind finds the view or throws
 * NullPointerException with its resource name, then returns a binding that holds the view and the
 * root.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class ItemPingpaituBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imPingpai;

  /**
   * Reached only through bind, after im_pingpai has been found.
   */
  private ItemPingpaituBinding(@NonNull LinearLayout rootView, @NonNull ImageView imPingpai) {
    this.rootView = rootView;
    this.imPingpai = imPingpai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingpaituBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingpaituBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching the view. The optional addView below attaches it
    // instead.
    View root = inflater.inflate(R.layout.item_pingpaitu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingpaituBinding bind(@NonNull View rootView) {
    // With only one view to check, a direct if is used here instead of the labeled block that
    // multi-view bindings use.
    int id = R.id.im_pingpai;
    ImageView imPingpai = rootView.findViewById(id);
    if (imPingpai == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ItemPingpaituBinding((LinearLayout) rootView, imPingpai);
  }
}
