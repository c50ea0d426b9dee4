// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves: only the members this
// app calls, written from its callers. Shows the pages one at a time over the activity's content:
// a dimmed layer with the highlighted views outlined and the page's layout on top.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {
    private final Activity activity;
    private final List<GuidePage> pages;
    private FrameLayout layer;
    private int current = -1;

    public Controller(Activity activity, List<GuidePage> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    /** Shows the first page once the screen is laid out, so the pages can place themselves by its views. */
    public void show() {
        activity.findViewById(android.R.id.content).post(() -> showPage(0));
    }

    public void showPage(int position) {
        if (position < 0 || position >= pages.size()) {
            remove();
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (layer == null) {
            layer = new Layer(activity);
            content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        current = position;
        GuidePage page = pages.get(position);
        layer.removeAllViews();
        ((Layer) layer).page = page;
        layer.setOnClickListener(page.everywhereCancelable ? v -> showPage(current + 1) : null);
        if (page.layoutResId != 0) {
            View view = LayoutInflater.from(activity).inflate(page.layoutResId, layer, false);
            layer.addView(view);
            for (int id : page.clickToDismissIds) {
                View target = view.findViewById(id);
                if (target != null) target.setOnClickListener(v -> showPage(current + 1));
            }
            if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(view, this);
        }
        layer.invalidate();
    }

    public void remove() {
        if (layer != null && layer.getParent() != null) ((ViewGroup) layer.getParent()).removeView(layer);
        layer = null;
        current = -1;
    }

    private static class Layer extends FrameLayout {
        GuidePage page;
        private final Paint outline = new Paint();

        Layer(Context context) {
            super(context);
            setBackgroundColor(0xB3000000);
            setWillNotDraw(false);
            outline.setStyle(Paint.Style.STROKE);
            outline.setColor(Color.WHITE);
            outline.setStrokeWidth(4f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (page == null) return;
            int[] self = new int[2];
            getLocationInWindow(self);
            for (View v : page.highLights) {
                if (!v.isAttachedToWindow()) continue;   // replaced on the screen since
                int[] at = new int[2];
                v.getLocationInWindow(at);
                Rect r = new Rect(at[0] - self[0], at[1] - self[1], at[0] - self[0] + v.getWidth(), at[1] - self[1] + v.getHeight());
                canvas.drawRect(r, outline);
            }
        }
    }
}
