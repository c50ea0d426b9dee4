/*
 * Binds the pop_edit_common layout, exposing its ConstraintLayout root and ten child views,
 * including one EditText and a RecyclerView. inflate produces the tree and bind fills the fields.
 * bind checks each id in order and throws a NullPointerException naming the first view it cannot
 * find. Otherwise it constructs the binding, whose fields stay fixed.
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

public final class PopEditCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout hesitoryLl;

  @NonNull
  public final RecyclerView hsRl;

  /**
   * Unlike the field of the same name in the other edit bindings here, ll_container is a
   * LinearLayout in this layout.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvRebuild;

  @NonNull
  public final ConstraintLayout view;

  /**
   * Private; bind is the sole caller, so each argument is already known to be non-null.
   */
  private PopEditCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView container,
      @NonNull EditText etInput, @NonNull LinearLayout hesitoryLl, @NonNull RecyclerView hsRl,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlTitleContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete, @NonNull TextView tvRebuild,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.container = container;
    this.etInput = etInput;
    this.hesitoryLl = hesitoryLl;
    this.hsRl = hsRl;
    this.llContainer = llContainer;
    this.rlTitleContainer = rlTitleContainer;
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
  public static PopEditCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters come only from the layout file, and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater's return value as the layout root; attaching is done
    // on the following lines.
    View root = inflater.inflate(R.layout.pop_edit_common, parent, false);
    // parent is required when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    // These ids are shared with other layouts in the package, but the search covers only
    // rootView's tree.
    missingId: {
      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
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
      // The lookup's result is cast to LinearLayout; a view with this id of another class throws
      // ClassCastException rather than reaching the missing-view path.
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = rootView.findViewById(id);
      if (rlTitleContainer == null) {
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

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new PopEditCommonBinding((ConstraintLayout) rootView, container, etInput, hesitoryLl,
          hsRl, llContainer, rlTitleContainer, tvCancel, tvComplete, tvRebuild, view);
    }
    // Reports only the first gap: if both hs_rl and tv_cancel are missing, the message names
    // hs_rl, because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
