/*
 * Adds a banner ad over the bottom centre of the engine's frame layout, starts loading it, and
 * keeps the engine's GL view, which the tests use to queue work onto its GL thread.
 */
package org.cocos2dx.cpp;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: the engine's GL view, with the ad banner over its bottom edge.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AdView adView;
    public GLSurfaceView mGLView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: the parent creates mFrameLayout here and calls onCreateView, which sets
        // mGLView.
        super.onCreate(savedInstanceState);
        adView = new AdView(this);
        mFrameLayout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public GLSurfaceView onCreateView() {
        mGLView = super.onCreateView();
        return mGLView;
    }
}
