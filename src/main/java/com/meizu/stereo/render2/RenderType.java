/*
 * Selects which GLComponent subclass GLComponent.Builder.build creates.
 */
package com.meizu.stereo.render2;

// 渲染类型
public enum RenderType {
    Normal,
    ZS,
    Stereo,
    StereoByTable
}
