/*
 * Wraps the empty_address_view layout, whose LinearLayout root is the only view kept, because no
 * children are looked up. inflate builds the tree and hands the root to bind, which checks it and
 * wraps it.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class EmptyAddressViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private EmptyAddressViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, LayoutInflater does not create LayoutParams for the root, so whoever adds
     * the view supplies them.
     */
    @NonNull
    public static EmptyAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyAddressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_address_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyAddressViewBinding bind(@NonNull View rootView) {
        // No child lookup follows, so this explicit check is the one guard on the argument; a null
        // rootView fails here with the message rootView. The cast below throws ClassCastException
        // if the root is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new EmptyAddressViewBinding((LinearLayout) rootView);
    }
}
