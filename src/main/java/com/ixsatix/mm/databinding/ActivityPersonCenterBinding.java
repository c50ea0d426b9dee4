/*
 * Gives typed, final references to the views of the activity_person_center layout. The two inflate
 * overloads inflate that layout and pass its root to bind, and bind can also be called directly on
 * a root inflated elsewhere. bind looks up thirty-three child views by id in a fixed order. It
 * either returns a new binding holding all of them or throws, naming the first id it could not
 * find, so a returned binding never holds a null view. The class keeps no static state, and each
 * successful bind call constructs a new instance.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.suke.widget.SwitchButton;

public final class ActivityPersonCenterBinding implements ViewBinding {
  /**
   * Top-level view of the layout, the same object passed to bind; it is typed RelativeLayout
   * because bind casts the root to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, with the view bind found under the
   * matching id. The field type is the type that view must have, since findViewById's result is
   * cast on assignment and a mismatch throws ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout clOpenVip;

  @NonNull
  public final AppCompatTextView feedback;

  @NonNull
  public final RelativeLayout fhView;

  @NonNull
  public final SwitchButton ibNoMark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivBtnContinue;

  @NonNull
  public final ImageView ivFlack;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivVipState;

  @NonNull
  public final RelativeLayout rlOpenVip;

  @NonNull
  public final AppCompatTextView service;

  @NonNull
  public final ImageView six;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final AppCompatTextView tvFlack;

  @NonNull
  public final AppCompatTextView tvFrame;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final AppCompatTextView tvMuja;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvVersion;

  /**
   * These view_ fields are held as plain View, so bind accepts any widget type under those ids and
   * never fails a cast for them.
   */
  @NonNull
  public final View viewQqGroup;

  @NonNull
  public final View viewResolution;

  @NonNull
  public final View viewService;

  @NonNull
  public final View viewSuggestion;

  @NonNull
  public final View viewUseHelp;

  @NonNull
  public final View viewWodeBj;

  @NonNull
  public final ImageView wire;

  @NonNull
  public final ImageView wireThree;

  @NonNull
  public final ImageView wireTwo;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup returned
   * non-null.
   */
  private ActivityPersonCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clOpenVip, @NonNull AppCompatTextView feedback,
      @NonNull RelativeLayout fhView, @NonNull SwitchButton ibNoMark, @NonNull ImageView ivBack,
      @NonNull TextView ivBtnContinue, @NonNull ImageView ivFlack, @NonNull ImageView ivFrame,
      @NonNull ImageView ivHead, @NonNull ImageView ivHelp, @NonNull ImageView ivTime,
      @NonNull ImageView ivVipState, @NonNull RelativeLayout rlOpenVip,
      @NonNull AppCompatTextView service, @NonNull ImageView six, @NonNull TextView tvDes,
      @NonNull AppCompatTextView tvFlack, @NonNull AppCompatTextView tvFrame,
      @NonNull AppCompatTextView tvHelp, @NonNull TextView tvId, @NonNull AppCompatTextView tvMuja,
      @NonNull TextView tvName, @NonNull TextView tvPrivilege, @NonNull TextView tvVersion,
      @NonNull View viewQqGroup, @NonNull View viewResolution, @NonNull View viewService,
      @NonNull View viewSuggestion, @NonNull View viewUseHelp, @NonNull View viewWodeBj,
      @NonNull ImageView wire, @NonNull ImageView wireThree, @NonNull ImageView wireTwo) {
    this.rootView = rootView;
    this.clOpenVip = clOpenVip;
    this.feedback = feedback;
    this.fhView = fhView;
    this.ibNoMark = ibNoMark;
    this.ivBack = ivBack;
    this.ivBtnContinue = ivBtnContinue;
    this.ivFlack = ivFlack;
    this.ivFrame = ivFrame;
    this.ivHead = ivHead;
    this.ivHelp = ivHelp;
    this.ivTime = ivTime;
    this.ivVipState = ivVipState;
    this.rlOpenVip = rlOpenVip;
    this.service = service;
    this.six = six;
    this.tvDes = tvDes;
    this.tvFlack = tvFlack;
    this.tvFrame = tvFrame;
    this.tvHelp = tvHelp;
    this.tvId = tvId;
    this.tvMuja = tvMuja;
    this.tvName = tvName;
    this.tvPrivilege = tvPrivilege;
    this.tvVersion = tvVersion;
    this.viewQqGroup = viewQqGroup;
    this.viewResolution = viewResolution;
    this.viewService = viewService;
    this.viewSuggestion = viewSuggestion;
    this.viewUseHelp = viewUseHelp;
    this.viewWodeBj = viewWodeBj;
    this.wire = wire;
    this.wireThree = wireThree;
    this.wireTwo = wireTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root itself, so changes made through it affect the same live hierarchy
    // the fields belong to.
    return rootView;
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and is left
    // detached; the caller must place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent rather
    // than the layout root, and bind would then search and cast the wrong view; a given parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_person_center, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The only normal exit is the return at the end of this block; every break lands after it at
    // the throw, with id still holding the id whose lookup just failed. For example, if
    // cl_open_vip is found but feedback is not, id is R.id.feedback at the break and the message
    // names feedback.
    missingId: {
      id = R.id.cl_open_vip;
      // findViewById searches rootView and all its descendants, rootView included, and returns the
      // first view it meets with that id, so a duplicated id in the layout binds only one of those
      // views.
      ConstraintLayout clOpenVip = rootView.findViewById(id);
      if (clOpenVip == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the earliest one in the sequence is reported.
      id = R.id.feedback;
      AppCompatTextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.fh_view;
      RelativeLayout fhView = rootView.findViewById(id);
      if (fhView == null) {
        break missingId;
      }

      id = R.id.ib_no_mark;
      SwitchButton ibNoMark = rootView.findViewById(id);
      if (ibNoMark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_btn_continue;
      TextView ivBtnContinue = rootView.findViewById(id);
      if (ivBtnContinue == null) {
        break missingId;
      }

      id = R.id.iv_flack;
      ImageView ivFlack = rootView.findViewById(id);
      if (ivFlack == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = rootView.findViewById(id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_vip_state;
      ImageView ivVipState = rootView.findViewById(id);
      if (ivVipState == null) {
        break missingId;
      }

      id = R.id.rl_open_vip;
      RelativeLayout rlOpenVip = rootView.findViewById(id);
      if (rlOpenVip == null) {
        break missingId;
      }

      id = R.id.service;
      AppCompatTextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.six;
      ImageView six = rootView.findViewById(id);
      if (six == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_flack;
      AppCompatTextView tvFlack = rootView.findViewById(id);
      if (tvFlack == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      AppCompatTextView tvFrame = rootView.findViewById(id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_help;
      AppCompatTextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_muja;
      AppCompatTextView tvMuja = rootView.findViewById(id);
      if (tvMuja == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      TextView tvPrivilege = rootView.findViewById(id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_qq_group;
      View viewQqGroup = rootView.findViewById(id);
      if (viewQqGroup == null) {
        break missingId;
      }

      id = R.id.view_resolution;
      View viewResolution = rootView.findViewById(id);
      if (viewResolution == null) {
        break missingId;
      }

      id = R.id.view_service;
      View viewService = rootView.findViewById(id);
      if (viewService == null) {
        break missingId;
      }

      id = R.id.view_suggestion;
      View viewSuggestion = rootView.findViewById(id);
      if (viewSuggestion == null) {
        break missingId;
      }

      id = R.id.view_use_help;
      View viewUseHelp = rootView.findViewById(id);
      if (viewUseHelp == null) {
        break missingId;
      }

      id = R.id.view_wode_bj;
      View viewWodeBj = rootView.findViewById(id);
      if (viewWodeBj == null) {
        break missingId;
      }

      id = R.id.wire;
      ImageView wire = rootView.findViewById(id);
      if (wire == null) {
        break missingId;
      }

      id = R.id.wire_three;
      ImageView wireThree = rootView.findViewById(id);
      if (wireThree == null) {
        break missingId;
      }

      id = R.id.wire_two;
      ImageView wireTwo = rootView.findViewById(id);
      if (wireTwo == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the cast throws ClassCastException
      // if the root passed in is not a RelativeLayout, which the lookups above do not check.
      return new ActivityPersonCenterBinding((RelativeLayout) rootView, clOpenVip, feedback,
          fhView, ibNoMark, ivBack, ivBtnContinue, ivFlack, ivFrame, ivHead, ivHelp, ivTime,
          ivVipState, rlOpenVip, service, six, tvDes, tvFlack, tvFrame, tvHelp, tvId, tvMuja,
          tvName, tvPrivilege, tvVersion, viewQqGroup, viewResolution, viewService, viewSuggestion,
          viewUseHelp, viewWodeBj, wire, wireThree, wireTwo);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message ends in
    // something like :id/feedback; it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind has no null-returning path: it either returns a complete binding or
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
