// The image inside its edge rectangle (left, top, right, bottom), nudged by the offset angles
// (degrees).
precision mediump float;
uniform sampler2D texture;
uniform vec4 edgeCoord;
uniform vec2 offset;
varying vec2 vTexCoord;

void main() {
    gl_FragColor = texture2D(texture, clamp(vTexCoord + offset * 0.001, edgeCoord.xy, edgeCoord.zw));
}
