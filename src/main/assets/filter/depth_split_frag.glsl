// White where the depth is on the chosen side of the threshold (foreground 1: at or above it),
// black elsewhere.
precision mediump float;
uniform sampler2D depthTexture;
uniform float threshold;
uniform float foreground;
varying vec2 v_TexCoordinate;

void main() {
    float near = step(threshold, texture2D(depthTexture, v_TexCoordinate).r);
    float mask = foreground > 0.5 ? near : 1.0 - near;
    gl_FragColor = vec4(vec3(mask), 1.0);
}
