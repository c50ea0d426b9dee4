/*
 * Gives typed access to the views of the pop_lower_right_mark_select layout, which holds an
 * editable name field, two ImageViews, two RecyclerViews, a ClickDarkTextView save control and
 * several text labels. Inflation and binding both finish in bind, which looks up each child by id
 * in a fixed order and passes the results to the private constructor. The root ConstraintLayout
 * appears twice: as the private root returned by getRoot and as the public clRoot field. Any
 * missing child makes bind throw, so a returned binding has every field non-null.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.ClickDarkTextView;

public final class PopLowerRightMarkSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clKeyboard;

  /**
   * Same object as rootView. bind fills it from the root itself rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGaoshi;

  @NonNull
  public final TextView ivMyMark;

  @NonNull
  public final RecyclerView rvMyMark;

  @NonNull
  public final RecyclerView rvNetMark;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvNetMark;

  @NonNull
  public final ClickDarkTextView tvSave;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private PopLowerRightMarkSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKeyboard, @NonNull ConstraintLayout clRoot,
      @NonNull EditText etName, @NonNull ImageView ivClose, @NonNull ImageView ivGaoshi,
      @NonNull TextView ivMyMark, @NonNull RecyclerView rvMyMark, @NonNull RecyclerView rvNetMark,
      @NonNull TextView tvEditName, @NonNull TextView tvNetMark, @NonNull ClickDarkTextView tvSave,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clKeyboard = clKeyboard;
    this.clRoot = clRoot;
    this.etName = etName;
    this.ivClose = ivClose;
    this.ivGaoshi = ivGaoshi;
    this.ivMyMark = ivMyMark;
    this.rvMyMark = rvMyMark;
    this.rvNetMark = rvNetMark;
    this.tvEditName = tvEditName;
    this.tvNetMark = tvNetMark;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLowerRightMarkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLowerRightMarkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it. The
    // manual addView below then does the attaching, and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.pop_lower_right_mark_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLowerRightMarkSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is set just before each lookup, so a break leaves it naming the first absent view, and
    // the lookups after it never run.
    missingId: {
      id = R.id.cl_keyboard;
      ConstraintLayout clKeyboard = rootView.findViewById(id);
      if (clKeyboard == null) {
        break missingId;
      }

      // clRoot needs no lookup because it is the root itself, so this step cannot break out. The
      // cast throws ClassCastException if the root is another type.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gaoshi;
      ImageView ivGaoshi = rootView.findViewById(id);
      if (ivGaoshi == null) {
        break missingId;
      }

      id = R.id.iv_my_mark;
      // Declared and looked up as a TextView. Because findViewById has a generic return type, a
      // view of an incompatible type at this id fails with ClassCastException at this assignment.
      TextView ivMyMark = rootView.findViewById(id);
      if (ivMyMark == null) {
        break missingId;
      }

      id = R.id.rv_my_mark;
      RecyclerView rvMyMark = rootView.findViewById(id);
      if (rvMyMark == null) {
        break missingId;
      }

      id = R.id.rv_net_mark;
      RecyclerView rvNetMark = rootView.findViewById(id);
      if (rvNetMark == null) {
        break missingId;
      }

      id = R.id.tv_edit_name;
      TextView tvEditName = rootView.findViewById(id);
      if (tvEditName == null) {
        break missingId;
      }

      id = R.id.tv_net_mark;
      TextView tvNetMark = rootView.findViewById(id);
      if (tvNetMark == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // The save control is the app's ClickDarkTextView type, so the view at tv_save must be that
      // type or a subclass of it, or this assignment throws.
      ClickDarkTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopLowerRightMarkSelectBinding((ConstraintLayout) rootView, clKeyboard, clRoot,
          etName, ivClose, ivGaoshi, ivMyMark, rvMyMark, rvNetMark, tvEditName, tvNetMark, tvSave,
          tvTip, tvTitle);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
