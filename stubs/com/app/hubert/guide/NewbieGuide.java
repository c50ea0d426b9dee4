// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves: only the members this
// app calls, written from its callers. A guide is shown once per label unless alwaysShow is set.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * show() marks the label as seen in the NewbieGuide preferences and shows the pages only the first
 * time or when alwaysShow is set; it accepts an empty label, where the library throws.
 */
public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label = "";
        private boolean alwaysShow = false;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean always) {
            alwaysShow = always;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public Controller show() {
            Controller controller = new Controller(activity, pages);
            SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
            if (alwaysShow || !sp.getBoolean(label, false)) {
                sp.edit().putBoolean(label, true).apply();
                controller.show();
            }
            return controller;
        }
    }
}
