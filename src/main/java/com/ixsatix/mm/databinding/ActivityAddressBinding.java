/*
 * Gives typed, non-null references to the views of the activity_address layout, whose root is a
 * ConstraintLayout. Callers either use inflate, which inflates the layout and passes its root to
 * bind, or call bind on a root they already inflated. bind looks up every required view by ID and
 * either returns a fully populated binding or throws, so no instance ever holds a missing view.
 * The fields are final, and the views belong to the hierarchy under getRoot.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsatix.mm.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addressContainer;

  @NonNull
  public final TextView btComplete;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMarkName;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addressContainer, @NonNull TextView btComplete, @NonNull ImageView ivClose,
      @NonNull TabLayout tab, @NonNull LinearLayout topContainer, @NonNull TextView tvLocation,
      @NonNull TextView tvMarkName, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.btComplete = btComplete;
    this.ivClose = ivClose;
    this.tab = tab;
    this.topContainer = topContainer;
    this.tvLocation = tvLocation;
    this.tvMarkName = tvMarkName;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the view that
    // was not found. findViewById searches rootView and its descendants, and reaching the return
    // means all eight views were found.
    missingId: {
      id = R.id.address_container;
      CardView addressContainer = rootView.findViewById(id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.bt_complete;
      TextView btComplete = rootView.findViewById(id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mark_name;
      TextView tvMarkName = rootView.findViewById(id);
      if (tvMarkName == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Binding any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new ActivityAddressBinding((ConstraintLayout) rootView, addressContainer, btComplete,
          ivClose, tab, topContainer, tvLocation, tvMarkName, vp2);
    }
    // Turns the ID that failed into its resource name, in the package:type/entry form such as
    // "com.ixsatix.mm:id/tab", so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
