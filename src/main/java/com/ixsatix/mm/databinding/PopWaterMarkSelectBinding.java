/*
 * Binds the pop_water_mark_select layout: a ConstraintLayout root with two images, a Material
 * TabLayout and a ViewPager2. inflate and bind share the same end point, where each of the four
 * children is found by id and stored in a final field. A missing child aborts the call with a
 * NullPointerException that names its resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixsatix.mm.R;
import com.google.android.material.tabs.TabLayout;

public final class PopWaterMarkSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivGaoshi;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  private PopWaterMarkSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivGaoshi, @NonNull TabLayout tab, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.close = close;
    this.ivGaoshi = ivGaoshi;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWaterMarkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWaterMarkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from that parent. addView
    // below performs the attach only when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_water_mark_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWaterMarkSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order. The first null breaks out with id still holding that view's id,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_gaoshi;
      ImageView ivGaoshi = rootView.findViewById(id);
      if (ivGaoshi == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new PopWaterMarkSelectBinding((ConstraintLayout) rootView, close, ivGaoshi, tab, vp);
    }
    // getResourceName yields the package-qualified name of the missing id, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
