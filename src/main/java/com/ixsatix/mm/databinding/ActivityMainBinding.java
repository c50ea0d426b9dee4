/*
 * Holds typed references to the views of the activity_main layout, so callers reach each view
 * through a field instead of looking it up by ID. Callers get an instance from either inflate
 * method, which inflates the layout and passes its root to bind, or from bind directly with a view
 * tree that is already inflated. bind resolves every required view in a fixed order. It then
 * either builds the holder through the private constructor or throws, naming the first ID it could
 * not find. The fields are final, so if views are later removed or replaced in the tree, the
 * fields still point at the original objects.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.ClickTransparentImage;
import com.ixsatix.mm.widget.ClickTransparentTextView;
import com.ixsatix.mm.widget.CountDownTimeView;
import com.ixsatix.mm.widget.HomePageAdView;
import com.ixsatix.mm.widget.OptionView;
import com.ixsatix.mm.widget.StatusBarLayout;
import com.ixsatix.mm.widget.VDHLayout;
import com.ixsatix.mm.widget.WaterMarkBgView;
import com.gd.glrecord.egl.texture.EglRenderView;

/**
 * Implements the ViewBinding contract, whose only requirement is getRoot. Every other member here
 * exists to fill and expose the view fields.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout before storing it here, so any root passed to bind must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomePageAdView adView;

  @NonNull
  public final SurfaceView cameraOnTextureSurfaceView;

  @NonNull
  public final ConstraintLayout clBitmapPreview;

  @NonNull
  public final ConstraintLayout clCameraMore;

  @NonNull
  public final ConstraintLayout clCameraOptions;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final ConstraintLayout clViewFinder;

  @NonNull
  public final VDHLayout dragView;

  @NonNull
  public final EglRenderView glRenderView;

  @NonNull
  public final ImageView ivBottomDark;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ClickTransparentImage ivLight;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final WaterMarkBgView ivMarkBg;

  @NonNull
  public final ClickTransparentImage ivOption;

  @NonNull
  public final ImageView ivPhotoImage;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivRecord;

  /**
   * Despite its prefix, this reference is a TextView, matching the type bind looks it up as. Code
   * that calls ImageView-only methods on it will not compile.
   */
  @NonNull
  public final TextView ivRecordTime;

  @NonNull
  public final ClickTransparentImage ivSure;

  @NonNull
  public final ClickTransparentImage ivSwitch;

  @NonNull
  public final ImageView ivTakeCamera;

  @NonNull
  public final ImageView ivTakeingVideo;

  @NonNull
  public final ImageView ivTopDark;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final OptionView optionView;

  /**
   * Held as a plain View, so callers who need a more specific type must cast it themselves.
   */
  @NonNull
  public final View photo;

  @NonNull
  public final ConstraintLayout previewContainer;

  @NonNull
  public final LinearLayout recordLl;

  @NonNull
  public final StatusBarLayout statusBar;

  @NonNull
  public final RelativeLayout takeContainerRl;

  @NonNull
  public final ConstraintLayout takeVideoContainer;

  @NonNull
  public final ClickTransparentTextView tvLocation;

  @NonNull
  public final ClickTransparentTextView tvMy;

  @NonNull
  public final ClickTransparentTextView tvPhoto;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final ClickTransparentTextView tvRephotograph;

  @NonNull
  public final ClickTransparentTextView tvShare;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTakeVideo;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ClickTransparentTextView tvWaterMark;

  @NonNull
  public final CountDownTimeView viewCountdown;

  /**
   * A CameraX PreviewView under the viewFinder ID, distinct from the clViewFinder container above
   * it.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor stores them without further checks.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull HomePageAdView adView,
      @NonNull SurfaceView cameraOnTextureSurfaceView, @NonNull ConstraintLayout clBitmapPreview,
      @NonNull ConstraintLayout clCameraMore, @NonNull ConstraintLayout clCameraOptions,
      @NonNull ConstraintLayout clPreview, @NonNull ConstraintLayout clViewFinder,
      @NonNull VDHLayout dragView, @NonNull EglRenderView glRenderView,
      @NonNull ImageView ivBottomDark, @NonNull ImageView ivFocus,
      @NonNull ClickTransparentImage ivLight, @NonNull ImageView ivMark,
      @NonNull WaterMarkBgView ivMarkBg, @NonNull ClickTransparentImage ivOption,
      @NonNull ImageView ivPhotoImage, @NonNull ImageView ivPreview, @NonNull ImageView ivRecord,
      @NonNull TextView ivRecordTime, @NonNull ClickTransparentImage ivSure,
      @NonNull ClickTransparentImage ivSwitch, @NonNull ImageView ivTakeCamera,
      @NonNull ImageView ivTakeingVideo, @NonNull ImageView ivTopDark, @NonNull ImageView ivVipSign,
      @NonNull OptionView optionView, @NonNull View photo,
      @NonNull ConstraintLayout previewContainer, @NonNull LinearLayout recordLl,
      @NonNull StatusBarLayout statusBar, @NonNull RelativeLayout takeContainerRl,
      @NonNull ConstraintLayout takeVideoContainer, @NonNull ClickTransparentTextView tvLocation,
      @NonNull ClickTransparentTextView tvMy, @NonNull ClickTransparentTextView tvPhoto,
      @NonNull TextView tvRecord, @NonNull ClickTransparentTextView tvRephotograph,
      @NonNull ClickTransparentTextView tvShare, @NonNull TextView tvTakePhoto,
      @NonNull TextView tvTakeVideo, @NonNull TextView tvTips,
      @NonNull ClickTransparentTextView tvWaterMark, @NonNull CountDownTimeView viewCountdown,
      @NonNull PreviewView viewFinder) {
    // The parameters are positional, and several share a type. When adding or removing a view,
    // keep the field list, this signature, these assignments and the call in bind in the same
    // order, because swapping two same-typed arguments would compile silently and bind the wrong
    // views.
    this.rootView = rootView;
    this.adView = adView;
    this.cameraOnTextureSurfaceView = cameraOnTextureSurfaceView;
    this.clBitmapPreview = clBitmapPreview;
    this.clCameraMore = clCameraMore;
    this.clCameraOptions = clCameraOptions;
    this.clPreview = clPreview;
    this.clViewFinder = clViewFinder;
    this.dragView = dragView;
    this.glRenderView = glRenderView;
    this.ivBottomDark = ivBottomDark;
    this.ivFocus = ivFocus;
    this.ivLight = ivLight;
    this.ivMark = ivMark;
    this.ivMarkBg = ivMarkBg;
    this.ivOption = ivOption;
    this.ivPhotoImage = ivPhotoImage;
    this.ivPreview = ivPreview;
    this.ivRecord = ivRecord;
    this.ivRecordTime = ivRecordTime;
    this.ivSure = ivSure;
    this.ivSwitch = ivSwitch;
    this.ivTakeCamera = ivTakeCamera;
    this.ivTakeingVideo = ivTakeingVideo;
    this.ivTopDark = ivTopDark;
    this.ivVipSign = ivVipSign;
    this.optionView = optionView;
    this.photo = photo;
    this.previewContainer = previewContainer;
    this.recordLl = recordLl;
    this.statusBar = statusBar;
    this.takeContainerRl = takeContainerRl;
    this.takeVideoContainer = takeVideoContainer;
    this.tvLocation = tvLocation;
    this.tvMy = tvMy;
    this.tvPhoto = tvPhoto;
    this.tvRecord = tvRecord;
    this.tvRephotograph = tvRephotograph;
    this.tvShare = tvShare;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTakeVideo = tvTakeVideo;
    this.tvTips = tvTips;
    this.tvWaterMark = tvWaterMark;
    this.viewCountdown = viewCountdown;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch in the three-argument
    // overload is never reached from here. With no parent, the layout_ attributes on the XML root
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Attaching
    // itself would make LayoutInflater return the parent rather than the layout root, and bind
    // needs the layout root. Attachment is therefore done separately with addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing, the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, such as one set through setContentView. rootView
   * must contain every ID looked up below and must itself be a ConstraintLayout; otherwise this
   * throws NullPointerException or ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID in `id` so the exception below can name it.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants. If an ID occurs more than once
      // in the tree, only one match is returned and bound.
      id = R.id.ad_view;
      // The assignment target sets the expected type through findViewById's generic return. A view
      // of a different class under this ID throws ClassCastException at this assignment instead of
      // leaving through missingId.
      HomePageAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cameraOnTexture_surfaceView;
      SurfaceView cameraOnTextureSurfaceView = rootView.findViewById(id);
      if (cameraOnTextureSurfaceView == null) {
        break missingId;
      }

      id = R.id.cl_bitmap_preview;
      ConstraintLayout clBitmapPreview = rootView.findViewById(id);
      if (clBitmapPreview == null) {
        break missingId;
      }

      id = R.id.cl_camera_more;
      ConstraintLayout clCameraMore = rootView.findViewById(id);
      if (clCameraMore == null) {
        break missingId;
      }

      id = R.id.cl_camera_options;
      ConstraintLayout clCameraOptions = rootView.findViewById(id);
      if (clCameraOptions == null) {
        break missingId;
      }

      id = R.id.cl_preview;
      ConstraintLayout clPreview = rootView.findViewById(id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.cl_viewFinder;
      ConstraintLayout clViewFinder = rootView.findViewById(id);
      if (clViewFinder == null) {
        break missingId;
      }

      // Lookups continue one after another, and none depends on an earlier result. Reordering them
      // changes only which ID is reported when several are missing.
      id = R.id.dragView;
      VDHLayout dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.glRenderView;
      // Every view, including ones of library or custom classes, is looked up by ID alone. If a
      // layout defines the ID on a different class, the failure appears at the assignment as
      // described above, not as a missing ID.
      EglRenderView glRenderView = rootView.findViewById(id);
      if (glRenderView == null) {
        break missingId;
      }

      id = R.id.iv_bottom_dark;
      ImageView ivBottomDark = rootView.findViewById(id);
      if (ivBottomDark == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      ImageView ivFocus = rootView.findViewById(id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ClickTransparentImage ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_mark_bg;
      WaterMarkBgView ivMarkBg = rootView.findViewById(id);
      if (ivMarkBg == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ClickTransparentImage ivOption = rootView.findViewById(id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.iv_photo_image;
      ImageView ivPhotoImage = rootView.findViewById(id);
      if (ivPhotoImage == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_time;
      TextView ivRecordTime = rootView.findViewById(id);
      if (ivRecordTime == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ClickTransparentImage ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ClickTransparentImage ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_take_camera;
      ImageView ivTakeCamera = rootView.findViewById(id);
      if (ivTakeCamera == null) {
        break missingId;
      }

      id = R.id.iv_takeing_video;
      ImageView ivTakeingVideo = rootView.findViewById(id);
      if (ivTakeingVideo == null) {
        break missingId;
      }

      id = R.id.iv_top_dark;
      ImageView ivTopDark = rootView.findViewById(id);
      if (ivTopDark == null) {
        break missingId;
      }

      id = R.id.iv_vip_sign;
      ImageView ivVipSign = rootView.findViewById(id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.optionView;
      OptionView optionView = rootView.findViewById(id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.photo;
      // Because the target type is plain View, any view class under the photo ID passes this
      // lookup, so only presence is checked.
      View photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.preview_container;
      ConstraintLayout previewContainer = rootView.findViewById(id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.record_ll;
      LinearLayout recordLl = rootView.findViewById(id);
      if (recordLl == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.take_container_rl;
      RelativeLayout takeContainerRl = rootView.findViewById(id);
      if (takeContainerRl == null) {
        break missingId;
      }

      id = R.id.take_video_container;
      ConstraintLayout takeVideoContainer = rootView.findViewById(id);
      if (takeVideoContainer == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ClickTransparentTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_my;
      ClickTransparentTextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      ClickTransparentTextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_record;
      // tvRecord is typed as a plain TextView, unlike several neighbouring fields. If the layout
      // uses a subclass under this ID, the lookup still passes.
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_rephotograph;
      ClickTransparentTextView tvRephotograph = rootView.findViewById(id);
      if (tvRephotograph == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ClickTransparentTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_video;
      TextView tvTakeVideo = rootView.findViewById(id);
      if (tvTakeVideo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_water_mark;
      ClickTransparentTextView tvWaterMark = rootView.findViewById(id);
      if (tvWaterMark == null) {
        break missingId;
      }

      id = R.id.view_countdown;
      CountDownTimeView viewCountdown = rootView.findViewById(id);
      if (viewCountdown == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      // This is the last lookup, so the exception names the earliest absent ID in this sequence.
      // For example, if both ad_view and viewFinder are missing, ad_view is reported and
      // viewFinder is never reached.
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded. A missing view is therefore
      // reported before a root of the wrong class, which would throw ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, adView,
          cameraOnTextureSurfaceView, clBitmapPreview, clCameraMore, clCameraOptions, clPreview,
          clViewFinder, dragView, glRenderView, ivBottomDark, ivFocus, ivLight, ivMark, ivMarkBg,
          ivOption, ivPhotoImage, ivPreview, ivRecord, ivRecordTime, ivSure, ivSwitch, ivTakeCamera,
          ivTakeingVideo, ivTopDark, ivVipSign, optionView, photo, previewContainer, recordLl,
          statusBar, takeContainerRl, takeVideoContainer, tvLocation, tvMy, tvPhoto, tvRecord,
          tvRephotograph, tvShare, tvTakePhoto, tvTakeVideo, tvTips, tvWaterMark, viewCountdown,
          viewFinder);
    }
    // Reached only through a break, so id still holds the ID of the failed lookup. getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    // Every public field of a binding that bind returns is therefore non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
