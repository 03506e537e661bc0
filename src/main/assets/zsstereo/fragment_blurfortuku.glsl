// As zsstereo/fragment.glsl, blending towards the original image (oritexture) where the depth is
// far from the focus, which softens the background.
precision mediump float;
uniform sampler2D texture;
uniform sampler2D depthTexture;
uniform sampler2D oritexture;
uniform vec2 shift;
uniform float STEP;
uniform vec2 dimensions;
uniform float scale;
uniform float focus;
varying vec2 v_TexCoordinate;

void main() {
    float depth = texture2D(depthTexture, v_TexCoordinate).r;
    vec2 step = max(STEP, 1.0) / max(dimensions, vec2(1.0));
    vec2 uv = clamp((v_TexCoordinate - 0.5) / max(scale, 0.001) + 0.5 + shift * step * (depth - focus), 0.0, 1.0);
    gl_FragColor = mix(texture2D(texture, uv), texture2D(oritexture, uv), clamp(abs(depth - focus), 0.0, 1.0));
}
