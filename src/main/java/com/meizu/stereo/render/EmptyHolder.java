/*
 * Holds no state and does nothing; its only constructor is empty.
 */
package com.meizu.stereo.render;

public class EmptyHolder {

	public EmptyHolder() {

	}
}
