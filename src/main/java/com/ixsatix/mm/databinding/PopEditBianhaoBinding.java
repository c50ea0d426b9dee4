/*
 * Wraps the pop_edit_bianhao layout, holding its ConstraintLayout root and fourteen child views,
 * among them three EditTexts and a RecyclerView. The inflate overloads create the tree and
 * delegate to bind. bind resolves each required id in sequence and builds the instance only if all
 * of them are found; at the first gap it throws a NullPointerException carrying that id's resource
 * name. All fields are final and set once, so a new binding is needed for each new view tree.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class PopEditBianhaoBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final LinearLayout hesitoryLl;

  @NonNull
  public final RecyclerView hsRl;

  /**
   * Nested ConstraintLayout, distinct from the root, found by id under it.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final LinearLayout llTianqi;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvRebuild;

  /**
   * Also a ConstraintLayout child; it is found by id like the others, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * Reached only through bind, so every argument has passed its null check.
   */
  private PopEditBianhaoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView container,
      @NonNull EditText et1, @NonNull EditText et2, @NonNull EditText et3,
      @NonNull LinearLayout hesitoryLl, @NonNull RecyclerView hsRl,
      @NonNull ConstraintLayout llContainer, @NonNull LinearLayout llTianqi,
      @NonNull RelativeLayout rlTitleContainer, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete, @NonNull TextView tvRebuild, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.container = container;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.hesitoryLl = hesitoryLl;
    this.hsRl = hsRl;
    this.llContainer = llContainer;
    this.llTianqi = llTianqi;
    this.rlTitleContainer = rlTitleContainer;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvRebuild = tvRebuild;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditBianhaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditBianhaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always this layout's top view; a given parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.pop_edit_bianhao, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditBianhaoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    // findViewById searches rootView and its descendants, so views from other layouts that share
    // these ids are never picked up.
    missingId: {
      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_1;
      // The result is cast to the declared type on assignment, so a view with id et_1 that is not
      // an EditText throws ClassCastException here instead of breaking out.
      EditText et1 = rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      EditText et2 = rootView.findViewById(id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et_3;
      EditText et3 = rootView.findViewById(id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.hesitory_ll;
      LinearLayout hesitoryLl = rootView.findViewById(id);
      if (hesitoryLl == null) {
        break missingId;
      }

      id = R.id.hs_rl;
      RecyclerView hsRl = rootView.findViewById(id);
      if (hsRl == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ConstraintLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_tianqi;
      LinearLayout llTianqi = rootView.findViewById(id);
      if (llTianqi == null) {
        break missingId;
      }

      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = rootView.findViewById(id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_rebuild;
      TextView tvRebuild = rootView.findViewById(id);
      if (tvRebuild == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after all fourteen lookups
      // succeed.
      return new PopEditBianhaoBinding((ConstraintLayout) rootView, container, et1, et2, et3,
          hesitoryLl, hsRl, llContainer, llTianqi, rlTitleContainer, title, tvCancel, tvComplete,
          tvRebuild, view);
    }
    // For example, if et_2 is absent but et_1 exists, id holds R.id.et_2, the message names et_2,
    // and the lookups from et_3 onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
