// Parallax from a depth map: the image moves by the shift in STEP-sized steps, scaled by the
// pixel's depth from the focus.
precision mediump float;
uniform sampler2D texture;
uniform sampler2D depthTexture;
uniform vec2 shift;
uniform float STEP;
uniform vec2 dimensions;
uniform float scale;
uniform float focus;
varying vec2 v_TexCoordinate;

void main() {
    float depth = texture2D(depthTexture, v_TexCoordinate).r;
    vec2 step = max(STEP, 1.0) / max(dimensions, vec2(1.0));
    vec2 uv = (v_TexCoordinate - 0.5) / max(scale, 0.001) + 0.5 + shift * step * (depth - focus);
    gl_FragColor = texture2D(texture, clamp(uv, 0.0, 1.0));
}
