/*
 * Holds a StereoRenderer and forwards settings to it, and the renderer in turn forwards them to
 * its drawer. release drops the reference, so later setters do nothing and getRenderer returns
 * null.
 */
package com.meizu.stereo.render;

import android.content.Context;

public class StereoView {
	public StereoView(Context context) {
		this.context = context;
		renderer = new StereoRenderer(context);
	}

	public StereoRenderer getRenderer() {
		return renderer;
	}
	public void setStereoFactor(float stereoFactor) {
		if (renderer != null) {
			renderer.setStereoFactor(stereoFactor);
		}
	}

	public void setOffset(float x, float y) {
		if (renderer != null) {
			renderer.setOffset(x, y);
		}
	}

	public void setParams(float focus, float offsetScale, float moveStep) {
		if (renderer != null) {
			renderer.setParams(focus, offsetScale, moveStep);
		}
	}

	public void setListener(StereoRenderer.RenderListener listener) {
		if (renderer != null) {
			renderer.setListener(listener);
		}
	}

	public void setTexMatrix(float[] texMatrix){
		if(renderer!=null){
			renderer.setTexMatrix(texMatrix);
		}
	}

	/**
	 * Frees the drawer's GL objects through the renderer. Nothing here creates a new renderer
	 * afterwards.
	 */
	public void release() {
		if (renderer != null) {
			renderer.release();
			renderer = null;
		}
	}

	public void setDarkStrength(float darkStrength) {
		if (renderer != null) {
			renderer.setDarkStrength(darkStrength);
		}
	}


	private Context context = null;

	private StereoRenderer renderer = null;
}
