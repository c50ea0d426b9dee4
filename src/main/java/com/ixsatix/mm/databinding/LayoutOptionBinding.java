/*
 * Binds the layout_option layout. Its ConstraintLayout root holds two sections, cl_light and
 * cl_option, each with a triangle image and a RecyclerView. inflate builds the tree and bind
 * resolves all six IDs in a fixed order: cl_light, cl_option, the two triangles, then rv_light and
 * rv_options. The first ID not found ends bind with a NullPointerException naming it. On success,
 * the binding exposes every view through final fields, so callers can show or hide a section and
 * set up its list directly.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class LayoutOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container inside the root. findViewById still reaches it, and the views inside it,
   * from the root.
   */
  @NonNull
  public final ConstraintLayout clLight;

  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final ImageView ivLightTriangle;

  @NonNull
  public final ImageView ivOptionTriangle;

  /**
   * Only the view is found here. Setting up an adapter or layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvLight;

  @NonNull
  public final RecyclerView rvOptions;

  /**
   * Private, so a binding exists only when bind has found all six views.
   */
  private LayoutOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLight, @NonNull ConstraintLayout clOption,
      @NonNull ImageView ivLightTriangle, @NonNull ImageView ivOptionTriangle,
      @NonNull RecyclerView rvLight, @NonNull RecyclerView rvOptions) {
    this.rootView = rootView;
    this.clLight = clLight;
    this.clOption = clOption;
    this.ivLightTriangle = ivLightTriangle;
    this.ivOptionTriangle = ivOptionTriangle;
    this.rvLight = rvLight;
    this.rvOptions = rvOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which leaves the root unattached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is left to the addView below.
    // attachToParent true with a null parent would fail there.
    View root = inflater.inflate(R.layout.layout_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id always names the view that was not
    // found.
    missingId: {
      id = R.id.cl_light;
      ConstraintLayout clLight = rootView.findViewById(id);
      if (clLight == null) {
        break missingId;
      }

      id = R.id.cl_option;
      ConstraintLayout clOption = rootView.findViewById(id);
      if (clOption == null) {
        break missingId;
      }

      id = R.id.iv_light_triangle;
      ImageView ivLightTriangle = rootView.findViewById(id);
      if (ivLightTriangle == null) {
        break missingId;
      }

      id = R.id.iv_option_triangle;
      ImageView ivOptionTriangle = rootView.findViewById(id);
      if (ivOptionTriangle == null) {
        break missingId;
      }

      id = R.id.rv_light;
      // The RecyclerView type doubles as a check: a view with this ID of another class fails the
      // implicit cast from findViewById.
      RecyclerView rvLight = rootView.findViewById(id);
      if (rvLight == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      // The root cast requires layout_option's top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LayoutOptionBinding((ConstraintLayout) rootView, clLight, clOption,
          ivLightTriangle, ivOptionTriangle, rvLight, rvOptions);
    }
    // For example, if the first five views are found and only rv_options is missing, id holds
    // R.id.rv_options here, and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
