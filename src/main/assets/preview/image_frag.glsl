// The blended image, moved by the shift, repeated or clamped at the edges, darkened by
// u_dark_strength (0 none, 1 half).
precision mediump float;
uniform sampler2D texture;
uniform vec2 shift;
uniform float focus;
uniform float u_dark_strength;
uniform int needrepeat;
varying vec2 vTextureCoord;

void main() {
    vec2 uv = vTextureCoord + shift * (1.0 - focus);
    uv = needrepeat == 1 ? fract(uv) : clamp(uv, 0.0, 1.0);
    vec4 color = texture2D(texture, uv);
    gl_FragColor = vec4(color.rgb * (1.0 - 0.5 * u_dark_strength), color.a);
}
