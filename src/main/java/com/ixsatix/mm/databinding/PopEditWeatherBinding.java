/*
 * Binds R.layout.pop_edit_weather to 14 typed final fields under a ConstraintLayout root. Both
 * inflate overloads inflate without attaching and route the root through bind. bind checks every
 * id in alphabetical order and throws a NullPointerException for the first missing one. Only after
 * that does the private constructor store the views.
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

public final class PopEditWeatherBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind and handed back unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container;

  @NonNull
  public final LinearLayout hesitoryLl;

  @NonNull
  public final RecyclerView hsRl;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final LinearLayout llTianqi;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  /**
   * First of three EditText fields bound from tianqi_et_1 to tianqi_et_3; bind checks them in that
   * numeric order.
   */
  @NonNull
  public final EditText tianqiEt1;

  @NonNull
  public final EditText tianqiEt2;

  @NonNull
  public final EditText tianqiEt3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvRebuild;

  @NonNull
  public final ConstraintLayout view;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private PopEditWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView container,
      @NonNull LinearLayout hesitoryLl, @NonNull RecyclerView hsRl,
      @NonNull ConstraintLayout llContainer, @NonNull LinearLayout llTianqi,
      @NonNull RelativeLayout rlTitleContainer, @NonNull EditText tianqiEt1,
      @NonNull EditText tianqiEt2, @NonNull EditText tianqiEt3, @NonNull TextView title,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete, @NonNull TextView tvRebuild,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.container = container;
    this.hesitoryLl = hesitoryLl;
    this.hsRl = hsRl;
    this.llContainer = llContainer;
    this.llTianqi = llTianqi;
    this.rlTitleContainer = rlTitleContainer;
    this.tianqiEt1 = tianqiEt1;
    this.tianqiEt2 = tianqiEt2;
    this.tianqiEt3 = tianqiEt3;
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

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static PopEditWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.pop_edit_weather, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups, each its own search of the tree; callers should bind once and keep the
   * result rather than binding the same tree repeatedly.
   */
  @NonNull
  public static PopEditWeatherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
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
      // ll_container must be a ConstraintLayout in this layout; a LinearLayout with that id would
      // throw ClassCastException here.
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

      id = R.id.tianqi_et_1;
      EditText tianqiEt1 = rootView.findViewById(id);
      if (tianqiEt1 == null) {
        break missingId;
      }

      id = R.id.tianqi_et_2;
      EditText tianqiEt2 = rootView.findViewById(id);
      if (tianqiEt2 == null) {
        break missingId;
      }

      id = R.id.tianqi_et_3;
      EditText tianqiEt3 = rootView.findViewById(id);
      if (tianqiEt3 == null) {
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

      // Reached only when no lookup broke out; the root must be a ConstraintLayout or the cast
      // throws.
      return new PopEditWeatherBinding((ConstraintLayout) rootView, container, hesitoryLl, hsRl,
          llContainer, llTianqi, rlTitleContainer, tianqiEt1, tianqiEt2, tianqiEt3, title, tvCancel,
          tvComplete, tvRebuild, view);
    }
    // Turns the failing id into its full resource name, for example one ending in id/tianqi_et_2,
    // to include in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
