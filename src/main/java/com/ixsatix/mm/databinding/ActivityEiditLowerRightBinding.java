/*
 * Gives typed access to the views of the activity_eidit_lower_right layout, whose root is a
 * ConstraintLayout. The inflate overloads build that layout and pass it to bind. bind looks up six
 * ids in order and takes cl straight from the root rather than by id. It returns a binding when
 * all are present and otherwise throws, naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixsatix.mm.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityEiditLowerRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btComplete;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this; cl and rootView arrive as the same object, so getRoot and the cl field
   * refer to one view.
   */
  private ActivityEiditLowerRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btComplete, @NonNull ConstraintLayout cl, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull TabLayout tablayout, @NonNull TextView tvReset,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.cl = cl;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.tablayout = tablayout;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEiditLowerRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEiditLowerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root; parent
    // supplies only layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_eidit_lower_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEiditLowerRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always names the most recent lookup, so a break leaves it pointing at the view that was
    // not found.
    missingId: {
      id = R.id.bt_complete;
      TextView btComplete = rootView.findViewById(id);
      if (btComplete == null) {
        break missingId;
      }

      // No lookup is made for cl: it is the root itself. This cast runs after the bt_complete
      // check, so a root of the wrong type throws ClassCastException before iv_back or any later
      // id is checked.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // The lookup accepts a TabLayout anywhere under rootView; a view with this id but another
      // type fails at this assignment.
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; it cannot fail at this point
      // because the same cast already succeeded for cl.
      return new ActivityEiditLowerRightBinding((ConstraintLayout) rootView, btComplete, cl, ivBack,
          ivBg, tablayout, tvReset, tvTitle, viewpager);
    }
    // Maps the failing id to its resource name for the message. For example, a tree lacking
    // bt_complete reports that id before the root's type is ever checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
