/*
 * Wraps the view tree inflated from R.layout.pop_edit_input and exposes its 16 id-bearing child
 * views as typed final fields. Both inflate overloads end in bind, and a caller that already holds
 * an inflated tree can call bind directly. bind looks each id up once and throws a
 * NullPointerException naming the first one it cannot find. The private constructor runs only
 * after all lookups succeed, so a built binding has no null field and holds no other state.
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

public final class PopEditInputBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed view to it; a layout whose root is
   * another class fails at that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container;

  @NonNull
  public final EditText et;

  @NonNull
  public final EditText etBig;

  @NonNull
  public final EditText etFenBei;

  @NonNull
  public final LinearLayout hesitoryLl;

  @NonNull
  public final RecyclerView hsRl;

  @NonNull
  public final TextView inputCount;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final LinearLayout llFbContainer;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRebuild;

  @NonNull
  public final ConstraintLayout view;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check
   * there.
   */
  private PopEditInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView container,
      @NonNull EditText et, @NonNull EditText etBig, @NonNull EditText etFenBei,
      @NonNull LinearLayout hesitoryLl, @NonNull RecyclerView hsRl, @NonNull TextView inputCount,
      @NonNull ConstraintLayout llContainer, @NonNull LinearLayout llFbContainer,
      @NonNull RelativeLayout rlTitleContainer, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete, @NonNull TextView tvHint, @NonNull TextView tvRebuild,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.container = container;
    this.et = et;
    this.etBig = etBig;
    this.etFenBei = etFenBei;
    this.hesitoryLl = hesitoryLl;
    this.hsRl = hsRl;
    this.inputCount = inputCount;
    this.llContainer = llContainer;
    this.llFbContainer = llFbContainer;
    this.rlTitleContainer = rlTitleContainer;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvHint = tvHint;
    this.tvRebuild = tvRebuild;
    this.view = view;
  }

  /**
   * Returns the exact view that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root element's layout_* attributes are not applied, so the caller
   * supplies layout params if it adds the view somewhere.
   */
  @NonNull
  public static PopEditInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since it would then return the parent instead of the
    // root; the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.pop_edit_input, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order, each with its own findViewById search of the tree; if
   * et_big and tv_hint are both absent, the error names et_big because it comes first.
   */
  @NonNull
  public static PopEditInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.container;
      // findViewById returns the type asked for here, so an id bound to a view of another class
      // throws ClassCastException at this assignment rather than being reported as missing.
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et_big;
      EditText etBig = rootView.findViewById(id);
      if (etBig == null) {
        break missingId;
      }

      id = R.id.et_fen_bei;
      EditText etFenBei = rootView.findViewById(id);
      if (etFenBei == null) {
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

      id = R.id.input_count;
      TextView inputCount = rootView.findViewById(id);
      if (inputCount == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ConstraintLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_fb_container;
      LinearLayout llFbContainer = rootView.findViewById(id);
      if (llFbContainer == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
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

      // Reached only when all 16 lookups succeed; the cast of rootView is the last step that can
      // still fail.
      return new PopEditInputBinding((ConstraintLayout) rootView, container, et, etBig, etFenBei,
          hesitoryLl, hsRl, inputCount, llContainer, llFbContainer, rlTitleContainer, title,
          tvCancel, tvComplete, tvHint, tvRebuild, view);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/et_big.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
