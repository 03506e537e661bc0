/*
 * Connects GLSurfaceView's render callbacks to a PreviewDrawer. The drawer is built in
 * onSurfaceCreated, and every setter forwards to it only once it exists, so calls made before the
 * surface is created are dropped. onSurfaceChanged passes the new size, and onDrawFrame draws one
 * frame. Listener callbacks run after the drawer has handled each event.
 */
package com.meizu.stereo.render;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class StereoRenderer implements GLSurfaceView.Renderer{

	public interface RenderListener {
		/**
		 * callback when stereo render's surface created
		 * */
		public void onSurfaceCreated();
		public void onSurfaceChanged(int w, int h);
	}

	public StereoRenderer(Context context) {
		this.context = context;
	}
	
	public void release(){
		if (drawer != null) {
			drawer.release();
		}
	}
	
	public void setDarkStrength(float darkStrength){
		
		if (drawer != null) {
			drawer.setDarkStrength(darkStrength);
		}
	}
	
	public void setOffset(float x, float y){
		
		if (drawer != null) {
			drawer.setOffset(x, y);
		}
	}
	
	public void setParams(float focus, float offsetScale, float moveStep){
		if (drawer != null) {
			// The IOS layout inverts focus before storing it: focus 0.3 is stored as 0.7.
			if (layout == PreviewDrawer.StereoLayout.IOS) {
				drawer.setParams(1 - focus, offsetScale, moveStep);
			} else {
				drawer.setParams(focus, offsetScale, moveStep);
			}
		}
	}
	
	public void setListener(RenderListener listener) {
		this.listener = listener;
	}
	
	public void setImage(String mainPath, String depthPath, boolean fromAssets, boolean reversed, boolean needRepeat){
		if (drawer != null) {
			drawer.setImage(mainPath, depthPath, fromAssets, reversed, needRepeat);
		}
	}
	
	public void setTexMatrix(float[] texMatrix){
		if(drawer!=null){
			drawer.setTexMatrix(texMatrix);
		}
	}
	
	public void setStereoFactor(float factor){
		if (drawer != null) {
			drawer.setStereoFactor(factor);
		}
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		if (drawer != null) {
			drawer.drawFrame();
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// Needs no null check, since GLSurfaceView calls onSurfaceCreated, which builds the
		// drawer, before this. The reload flagged first reads the size stored by setViewSize at
		// the next frame.
		drawer.onSurfaceSizeChanged(width, height);
		drawer.setViewSize(width, height);
		if (null != listener) {
			listener.onSurfaceChanged(width, height);
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) throws IllegalArgumentException{
		// A fresh drawer, and so fresh GL objects, is made each time the surface is created.
		drawer = new PreviewDrawer(context, layout);
		if (null != listener) {
			listener.onSurfaceCreated();
		}
	}
	
	private PreviewDrawer drawer = null;
	private Context context = null;
	private String tag = "StereoRender";
	/**
	 * Fixed at IOS here; it selects the drawer's shaders and the focus inversion in setParams.
	 */
	PreviewDrawer.StereoLayout layout = PreviewDrawer.StereoLayout.IOS;
	private RenderListener listener;
}
