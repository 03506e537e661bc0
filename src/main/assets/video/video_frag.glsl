// The decoded video frame (an external texture), darkened by u_dark_strength (0 none, 1 half).
#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES u_texture;
uniform float u_dark_strength;
varying vec2 v_texCoord;

void main() {
    vec4 color = texture2D(u_texture, v_texCoord);
    gl_FragColor = vec4(color.rgb * (1.0 - 0.5 * u_dark_strength), 1.0);
}
