// Each pixel of the main image moves by the shift, scaled by how far its depth lies from the focus.
precision mediump float;
uniform sampler2D texture1;
uniform sampler2D depthtexture;
uniform vec2 shift;
uniform float focus;
varying vec2 vTextureCoord;

void main() {
    float depth = texture2D(depthtexture, vTextureCoord).r;
    gl_FragColor = texture2D(texture1, vTextureCoord + shift * (depth - focus));
}
