/*
 * Binds the item_address layout. bind finds two TextViews (iv_place, iv_place_detail) and an
 * ImageView (iv_select) under a ConstraintLayout root and keeps them in final fields. The inflate
 * overloads build the view tree and delegate to bind, so every instance holds all three views. A
 * missing view aborts creation with a NullPointerException carrying its resource name.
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

/**
 * 地址列表的item
 */
public final class ItemAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; bind calls it only after all three lookups succeed.
     */
    private ItemAddressBinding(@NonNull ConstraintLayout rootView,
                               @NonNull TextView ivPlace,
                               @NonNull TextView ivPlaceDetail,
                               @NonNull ImageView ivSelect) {
        this.rootView = rootView;
        this.ivPlace = ivPlace;
        this.ivPlaceDetail = ivPlaceDetail;
        this.ivSelect = ivSelect;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the item root is returned rather than the parent; layout params
     * still come from parent. With attachToParent true, addView runs and parent must be non-null.
     */
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break leaves the ID that was not found. If iv_place
        // and iv_place_detail exist but iv_select does not, the message names iv_select.
        int id;
        missingId:
        {
            id = R.id.iv_place;
            // Although the ID starts with iv_, the view is assigned to a TextView here; a view of
            // another type with this ID throws ClassCastException at this assignment.
            TextView ivPlace = rootView.findViewById(id);
            if (ivPlace == null) {
                break missingId;
            }

            id = R.id.iv_place_detail;
            TextView ivPlaceDetail = rootView.findViewById(id);
            if (ivPlaceDetail == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            return new ItemAddressBinding((ConstraintLayout) rootView, ivPlace, ivPlaceDetail,
                    ivSelect);
        }
        // Only reached by break; the resource name makes the failure message identify the layout
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final TextView ivPlace;
    public final TextView ivPlaceDetail;

    public final ImageView ivSelect;
}
