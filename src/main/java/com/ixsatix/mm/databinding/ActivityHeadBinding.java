/*
 * Gives typed access to the views of the activity_head layout, whose root is a ConstraintLayout.
 * The inflate overloads build that layout and hand the tree to bind. bind resolves fifteen ids in
 * a fixed order and either returns a binding with every reference set or throws, naming the first
 * missing id. Some views, such as one and two, are typed as ConstraintLayout, and three are held
 * only as plain View. Callers use the fields for individual views and getRoot for the tree to
 * display.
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

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.StatusBarLayout;

public final class ActivityHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusBarLayout bar;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBinding;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ConstraintLayout one;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTipBind;

  @NonNull
  public final ConstraintLayout two;

  /**
   * Declared as plain View, so the lookup accepts a view of any type under this id and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View viewBind;

  @NonNull
  public final View viewPrivacy;

  @NonNull
  public final View viewUserAgreement;

  /**
   * Sixteen references in all: the root plus fifteen looked-up views. bind calls this only when
   * none of them is null.
   */
  private ActivityHeadBinding(@NonNull ConstraintLayout rootView, @NonNull StatusBarLayout bar,
      @NonNull TextView btnLogout, @NonNull TextView btnQuit, @NonNull ImageView ivAgreement,
      @NonNull ImageView ivBack, @NonNull ImageView ivBinding, @NonNull ImageView ivHead,
      @NonNull ImageView ivPrivacy, @NonNull ConstraintLayout one, @NonNull TextView tvNickname,
      @NonNull TextView tvTipBind, @NonNull ConstraintLayout two, @NonNull View viewBind,
      @NonNull View viewPrivacy, @NonNull View viewUserAgreement) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnLogout = btnLogout;
    this.btnQuit = btnQuit;
    this.ivAgreement = ivAgreement;
    this.ivBack = ivBack;
    this.ivBinding = ivBinding;
    this.ivHead = ivHead;
    this.ivPrivacy = ivPrivacy;
    this.one = one;
    this.tvNickname = tvNickname;
    this.tvTipBind = tvTipBind;
    this.two = two;
    this.viewBind = viewBind;
    this.viewPrivacy = viewPrivacy;
    this.viewUserAgreement = viewUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the layout root and uses parent only to
    // derive layout params. Attachment happens in the next step, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id holding the lookup that returned
    // null; the code after the block runs only then.
    missingId: {
      id = R.id.bar;
      StatusBarLayout bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      TextView btnQuit = rootView.findViewById(id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_binding;
      ImageView ivBinding = rootView.findViewById(id);
      if (ivBinding == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = rootView.findViewById(id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.one;
      // one and two are searched under rootView like every other id and must resolve to
      // ConstraintLayout views; they are separate objects from the root held in rootView.
      ConstraintLayout one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tip_bind;
      TextView tvTipBind = rootView.findViewById(id);
      if (tvTipBind == null) {
        break missingId;
      }

      id = R.id.two;
      ConstraintLayout two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      id = R.id.view_bind;
      // Any view with this id satisfies the lookup, because the target type is plain View.
      View viewBind = rootView.findViewById(id);
      if (viewBind == null) {
        break missingId;
      }

      id = R.id.view_privacy;
      View viewPrivacy = rootView.findViewById(id);
      if (viewPrivacy == null) {
        break missingId;
      }

      id = R.id.view_user_agreement;
      View viewUserAgreement = rootView.findViewById(id);
      if (viewUserAgreement == null) {
        break missingId;
      }

      // The root cast runs last, so a non-ConstraintLayout root causes ClassCastException only
      // after all fifteen ids have been found.
      return new ActivityHeadBinding((ConstraintLayout) rootView, bar, btnLogout, btnQuit,
          ivAgreement, ivBack, ivBinding, ivHead, ivPrivacy, one, tvNickname, tvTipBind, two,
          viewBind, viewPrivacy, viewUserAgreement);
    }
    // Converts the failing numeric id to its resource name. For example, a tree lacking btn_quit
    // and view_privacy reports btn_quit, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null ensures a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
