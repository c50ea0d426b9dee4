/*
 * Binds the activity_edit layout, whose root is a ConstraintLayout, to nine typed view fields. The
 * usual path is inflate, which inflates the layout and then calls bind on the new root. bind can
 * also wrap an existing root, for example one inflated elsewhere. bind either returns an instance
 * whose views were all found or throws NullPointerException naming the first missing ID, so the
 * fields never need null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class ActivityEditBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy; getRoot returns it with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btComplete;

  @NonNull
  public final RecyclerView itemRl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout subContainer;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView tvMarkName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private, so every binding is built by bind and every argument is a view that was actually
   * found.
   */
  private ActivityEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btComplete,
      @NonNull RecyclerView itemRl, @NonNull ImageView ivClose, @NonNull ImageView ivQuestion,
      @NonNull LinearLayout subContainer, @NonNull LinearLayout topContainer,
      @NonNull TextView tvMarkName, @NonNull TextView tvSize, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.itemRl = itemRl;
    this.ivClose = ivClose;
    this.ivQuestion = ivQuestion;
    this.subContainer = subContainer;
    this.topContainer = topContainer;
    this.tvMarkName = tvMarkName;
    this.tvSize = tvSize;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container: the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the optional attach happens after inflation through
    // addView. So parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block runs nine lookups in order. A null result breaks out with id set to the
    // missing view's ID, and the lookups after it are skipped, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.bt_complete;
      TextView btComplete = rootView.findViewById(id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.item_rl;
      RecyclerView itemRl = rootView.findViewById(id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.sub_container;
      LinearLayout subContainer = rootView.findViewById(id);
      if (subContainer == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_mark_name;
      TextView tvMarkName = rootView.findViewById(id);
      if (tvMarkName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // All nine views exist once control reaches here. The cast requires a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new ActivityEditBinding((ConstraintLayout) rootView, btComplete, itemRl, ivClose,
          ivQuestion, subContainer, topContainer, tvMarkName, tvSize, tvSubTitle);
    }
    // Resolves the failing ID into its resource name, e.g. "com.ixsatix.mm:id/tv_size", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
