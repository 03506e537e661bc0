// The image inside its edge rectangle (left, top, right, bottom), nudged by the offset angles
// (degrees) and darkened by u_dark_strength.
precision mediump float;
uniform sampler2D texture;
uniform vec4 edgeCoord;
uniform vec2 offset;
uniform float u_dark_strength;
varying vec2 vTexCoord;

void main() {
    vec2 uv = clamp(vTexCoord + offset * 0.001, edgeCoord.xy, edgeCoord.zw);
    vec4 color = texture2D(texture, uv);
    gl_FragColor = vec4(color.rgb * (1.0 - 0.5 * u_dark_strength), color.a);
}
