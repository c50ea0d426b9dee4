/*
 * Wraps the pop_edit_weather_icon layout so callers reach its two RecyclerViews, three EditTexts
 * and nine TextViews through typed final fields instead of repeated lookups. Callers either
 * inflate a fresh view tree, optionally adding it to a parent, or bind an existing tree. Both
 * paths end in bind, which resolves each child by id before the private constructor stores them. A
 * returned binding never holds a null view, because if any id is absent bind throws instead of
 * returning. The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class PopEditWeatherIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final EditText tianqiEt1;

  @NonNull
  public final EditText tianqiEt2;

  @NonNull
  public final EditText tianqiEt3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHistory;

  @NonNull
  public final TextView tvTitleIcon;

  @NonNull
  public final TextView tvTitleTemp;

  @NonNull
  public final TextView tvTitleWeather;

  @NonNull
  public final TextView tvTitleWind;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private PopEditWeatherIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvIcon, @NonNull EditText tianqiEt1,
      @NonNull EditText tianqiEt2, @NonNull EditText tianqiEt3, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleHistory, @NonNull TextView tvTitleIcon,
      @NonNull TextView tvTitleTemp, @NonNull TextView tvTitleWeather,
      @NonNull TextView tvTitleWind) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.rvIcon = rvIcon;
    this.tianqiEt1 = tianqiEt1;
    this.tianqiEt2 = tianqiEt2;
    this.tianqiEt3 = tianqiEt3;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitleHistory = tvTitleHistory;
    this.tvTitleIcon = tvTitleIcon;
    this.tvTitleTemp = tvTitleTemp;
    this.tvTitleWeather = tvTitleWeather;
    this.tvTitleWind = tvTitleWind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditWeatherIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditWeatherIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false so that attaching happens below, and bind gets the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.pop_edit_weather_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditWeatherIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup assigns id before searching, so when a view is missing the break leaves id
    // holding exactly that view's id. For example, if rv_icon is absent, rv_history has already
    // been found and id is R.id.rv_icon at the throw.
    missingId: {
      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_icon;
      RecyclerView rvIcon = rootView.findViewById(id);
      if (rvIcon == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_history;
      TextView tvTitleHistory = rootView.findViewById(id);
      if (tvTitleHistory == null) {
        break missingId;
      }

      id = R.id.tv_title_icon;
      TextView tvTitleIcon = rootView.findViewById(id);
      if (tvTitleIcon == null) {
        break missingId;
      }

      id = R.id.tv_title_temp;
      TextView tvTitleTemp = rootView.findViewById(id);
      if (tvTitleTemp == null) {
        break missingId;
      }

      id = R.id.tv_title_weather;
      TextView tvTitleWeather = rootView.findViewById(id);
      if (tvTitleWeather == null) {
        break missingId;
      }

      id = R.id.tv_title_wind;
      TextView tvTitleWind = rootView.findViewById(id);
      if (tvTitleWind == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new PopEditWeatherIconBinding((ConstraintLayout) rootView, rvHistory, rvIcon,
          tianqiEt1, tianqiEt2, tianqiEt3, tvCancel, tvComplete, tvTips, tvTitle, tvTitleHistory,
          tvTitleIcon, tvTitleTemp, tvTitleWeather, tvTitleWind);
    }
    // Turns the numeric id into its resource name so the exception names the absent view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
