/*
 * Binds the fragment_address layout. bind finds an ImageView iv_search and a RecyclerView rll
 * under the ConstraintLayout root and stores both in final fields; inflate only builds the tree
 * and delegates to bind. If either view is missing, creation fails with a NullPointerException
 * naming the first ID that was not found.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

/**
 * 地址列表界面
 */
public final class FragmentAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentAddressBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView ivSearch,
                                   @NonNull RecyclerView rll) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.rll = rll;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent means the root's layout_ attributes produce no LayoutParams until the view is
     * added somewhere.
     */
    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call; attaching is done by addView so that the
     * root can be returned. Passing attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddressBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so a break leaves the missing ID in it. With iv_search
        // present but rll absent, the message names rll's resource entry.
        int id;
        missingId:
        {
            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.rll;
            RecyclerView rll = rootView.findViewById(id);
            if (rll == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new FragmentAddressBinding((ConstraintLayout) rootView, ivSearch, rll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ImageView ivSearch;

    public final RecyclerView rll;
}
