/*
 * Binds item_lower_right_edit: a ConstraintLayout root with a LinearLayout, four ImageViews, a
 * TextView and a FontTextView from com.ixsatix.mm.widget. inflate builds the view tree from the
 * layout, adds it to the parent only when asked, and passes it to bind. bind looks up all seven
 * children by ID and either returns a fully populated binding or throws, naming the first ID it
 * could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.FontTextView;

public final class ItemLowerRightEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMarkImg;

  /**
   * This field is a TextView, not an ImageView, matching the type the lookup in bind assigns it.
   */
  @NonNull
  public final TextView ivName;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FontTextView tvMarkName;

  private ItemLowerRightEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout editLl, @NonNull ImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivMarkImg, @NonNull TextView ivName, @NonNull ImageView ivSelect,
      @NonNull FontTextView tvMarkName) {
    this.rootView = rootView;
    this.editLl = editLl;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivMarkImg = ivMarkImg;
    this.ivName = ivName;
    this.ivSelect = ivSelect;
    this.tvMarkName = tvMarkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLowerRightEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLowerRightEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lower_right_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLowerRightEditBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Worked case: if edit_ll is found but iv_avatar is not, id equals R.id.iv_avatar at the break
    // and the five later lookups are skipped.
    missingId: {
      id = R.id.edit_ll;
      LinearLayout editLl = rootView.findViewById(id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_mark_img;
      ImageView ivMarkImg = rootView.findViewById(id);
      if (ivMarkImg == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_mark_name;
      // The result is cast to FontTextView on assignment, so a view with this ID of another class
      // throws ClassCastException instead of yielding null.
      FontTextView tvMarkName = rootView.findViewById(id);
      if (tvMarkName == null) {
        break missingId;
      }

      return new ItemLowerRightEditBinding((ConstraintLayout) rootView, editLl, ivAvatar, ivBg,
          ivMarkImg, ivName, ivSelect, tvMarkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
