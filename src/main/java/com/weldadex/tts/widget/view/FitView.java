/*
 * A view whose height is always the system status bar height. onMeasure keeps the width from
 * normal measuring and replaces the height with the value from getStatusBarHeight. That value
 * comes from the platform's status_bar_height dimension, or is 0 when the resource is not found.
 */
package com.weldadex.tts.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

public final class FitView extends View {

    public FitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int getStatusBarHeight() {
        int result = 0;
        //获取通知栏高度
        @SuppressLint({"InternalInsetResource", "DiscouragedApi"}) int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, so result stays at 0.
        if (resourceId > 0) {
            result = Resources.getSystem().getDimensionPixelOffset(resourceId);
        }
        return result;
    }

    @SuppressLint("InternalInsetResource")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored, so layout params cannot make this view taller or shorter
        // than the status bar.
        setMeasuredDimension(getMeasuredWidth(), getStatusBarHeight());
    }

    public FitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
