// Two radial colour ramps (outer, four control points, inner) blended by a wave that moves with
// the phase, time and seed, darkened towards the screen edge by the vignette colour.
#ifdef GL_ES
precision mediump float;
#endif
// Colour at r (0 outer, 1 inner) along six evenly spaced stops.
vec4 ramp(float r, vec4 c0, vec4 c1, vec4 c2, vec4 c3, vec4 c4, vec4 c5) {
    float t = clamp(r, 0.0, 1.0) * 5.0;
    vec4 c = mix(c0, c1, clamp(t, 0.0, 1.0));
    c = mix(c, c2, clamp(t - 1.0, 0.0, 1.0));
    c = mix(c, c3, clamp(t - 2.0, 0.0, 1.0));
    c = mix(c, c4, clamp(t - 3.0, 0.0, 1.0));
    return mix(c, c5, clamp(t - 4.0, 0.0, 1.0));
}

uniform float u_time;
uniform float u_seed;
uniform float u_phase;
uniform vec2 u_resolution;
uniform vec4 u_color_a_outer;
uniform vec4 u_color_a_cp1;
uniform vec4 u_color_a_cp2;
uniform vec4 u_color_a_cp3;
uniform vec4 u_color_a_cp4;
uniform vec4 u_color_a_inner;
uniform vec4 u_color_b_outer;
uniform vec4 u_color_b_cp1;
uniform vec4 u_color_b_cp2;
uniform vec4 u_color_b_cp3;
uniform vec4 u_color_b_cp4;
uniform vec4 u_color_b_inner;
uniform vec4 u_vignette_color;
varying vec2 v_texCoord;

void main() {
    float r = v_texCoord.y;
    vec4 a = ramp(r, u_color_a_outer, u_color_a_cp1, u_color_a_cp2, u_color_a_cp3, u_color_a_cp4, u_color_a_inner);
    vec4 b = ramp(r, u_color_b_outer, u_color_b_cp1, u_color_b_cp2, u_color_b_cp3, u_color_b_cp4, u_color_b_inner);
    float wave = 0.5 + 0.5 * sin(v_texCoord.x * 6.2831853 + u_phase + u_time * 0.01 + u_seed);
    vec2 screen = gl_FragCoord.xy / u_resolution - 0.5;
    float vignette = clamp(length(screen) * 1.2, 0.0, 1.0);
    gl_FragColor = mix(mix(a, b, wave), u_vignette_color, vignette * u_vignette_color.a);
}
