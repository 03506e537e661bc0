// A vertical gradient from the start colour (top) to the end colour (bottom).
#ifdef GL_ES
precision mediump float;
#endif
uniform vec3 u_startColor;
uniform vec3 u_endColor;
varying vec2 v_texCoord;

void main() {
    gl_FragColor = vec4(mix(u_startColor, u_endColor, v_texCoord.y), 1.0);
}
