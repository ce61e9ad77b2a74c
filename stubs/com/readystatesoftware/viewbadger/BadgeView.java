/*
 * Stand-in for com.readystatesoftware.viewbadger.BadgeView (the library is not served): a small
 * round text badge laid over a target view. The target is moved into a new FrameLayout that takes
 * its place (same index and layout params) and holds the target and the badge; the badge starts
 * hidden and show() / hide() toggle it.
 */
package com.readystatesoftware.viewbadger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView {

    public static final int POSITION_TOP_RIGHT = 2;

    private static final int DEFAULT_BADGE_COLOR = Color.parseColor("#CCFF0000");

    private int badgePosition = POSITION_TOP_RIGHT;

    public BadgeView(Context context, View target) {
        super(context);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int pad = dp(5);
        setPadding(pad, 0, pad, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(DEFAULT_BADGE_COLOR);
        background.setCornerRadius(dp(8));
        setBackgroundDrawable(background);
        setVisibility(View.GONE);
        if (target != null) {
            applyTo(target);
        }
    }

    private void applyTo(View target) {
        ViewParent parent = target.getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        int index = group.indexOfChild(target);
        FrameLayout container = new FrameLayout(getContext());
        group.removeView(target);
        group.addView(container, index, lp);
        container.addView(target, new FrameLayout.LayoutParams(
                lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(this, badgeLayoutParams());
        group.invalidate();
    }

    public void setBadgePosition(int layoutPosition) {
        this.badgePosition = layoutPosition;
        if (getParent() != null) {
            setLayoutParams(badgeLayoutParams());
        }
    }

    private FrameLayout.LayoutParams badgeLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the top-right position is laid out here, and any other value sets no gravity, so
        // the badge sits at the top left. The library places the badge in whichever corner, or the
        // centre, was asked for, and also sets a margin around it; this stub sets no margin.
        if (badgePosition == POSITION_TOP_RIGHT) {
            lp.gravity = Gravity.RIGHT | Gravity.TOP;
        }
        return lp;
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
