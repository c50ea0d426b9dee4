/*
 * Wraps the pop_edit_imprint layout and holds its ConstraintLayout root and eleven child views,
 * among them an EditText, a RecyclerView and two nested ConstraintLayouts. Either inflate overload
 * builds the tree and passes it to bind. bind looks up each required id in turn. A missing view
 * stops it with a NullPointerException naming that id; a complete set goes to the private
 * constructor. The fields are final, so each binding belongs to one view tree.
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

public final class PopEditImprintBinding implements ViewBinding {
  /**
   * getRoot returns this; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout hesitoryLl;

  @NonNull
  public final RecyclerView hsRl;

  /**
   * A ConstraintLayout here, whereas pop_edit_common declares the same id as a LinearLayout; each
   * binding casts to its own layout's type.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView preTv;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final ConstraintLayout view;

  /**
   * Only bind calls this, after every view has been found.
   */
  private PopEditImprintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView container,
      @NonNull EditText et, @NonNull LinearLayout hesitoryLl, @NonNull RecyclerView hsRl,
      @NonNull ConstraintLayout llContainer, @NonNull TextView preTv,
      @NonNull RelativeLayout rlTitleContainer, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.container = container;
    this.et = et;
    this.hesitoryLl = hesitoryLl;
    this.hsRl = hsRl;
    this.llContainer = llContainer;
    this.preTv = preTv;
    this.rlTitleContainer = rlTitleContainer;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditImprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is this layout's top view; any parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.pop_edit_imprint, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditImprintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    // Order matters only for the error: the first missing id in this sequence is the one reported.
    missingId: {
      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et;
      // The found view is cast to EditText on assignment; a view with id et of another type throws
      // ClassCastException, not the missing-view error.
      EditText et = rootView.findViewById(id);
      if (et == null) {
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

      id = R.id.pre_tv;
      TextView preTv = rootView.findViewById(id);
      if (preTv == null) {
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

      id = R.id.view;
      ConstraintLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast fails after all eleven
      // lookups succeed.
      return new PopEditImprintBinding((ConstraintLayout) rootView, container, et, hesitoryLl, hsRl,
          llContainer, preTv, rlTitleContainer, title, tvCancel, tvComplete, view);
    }
    // For example, if pre_tv is missing, id holds R.id.pre_tv, the message names it, and
    // rl_title_container and the later views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
