/*
 * Binds R.layout.mark_view_33 and exposes four children: a container ConstraintLayout, an image
 * view and two TextViews. Calls flow from either inflate overload into bind, which looks up each
 * id in turn. bind returns a holder whose fields are all non-null, or throws naming the first id
 * it could not find. getRoot returns the outer layout for callers to attach, while the fields let
 * them set the displayed values.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class MarkView33Binding implements ViewBinding {
  /**
   * This holds the root passed to bind, narrowed to ConstraintLayout; a root of another type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvLocation;

  /**
   * Only bind calls this constructor, and only once it has found every child.
   */
  private MarkView33Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivVip, @NonNull TextView tvData,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivVip = ivVip;
    this.tvData = tvData;
    this.tvLocation = tvLocation;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MarkView33Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MarkView33Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. A parent, if given, is used only for
    // layout params, and the root is attached on the next line when asked.
    View root = inflater.inflate(R.layout.mark_view_33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MarkView33Binding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_container;
      // findViewById walks rootView and all its descendants, so a child nested at any depth is
      // found.
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // All four lookups have returned non-null views by this point.
      return new MarkView33Binding((ConstraintLayout) rootView, clContainer, ivVip, tvData,
          tvLocation);
    }
    // Example: if cl_container and iv_vip are present but tv_data is not, id holds R.id.tv_data
    // and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
