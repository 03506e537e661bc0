// The material colour lit by three point lights (xyz location, w height above it), each fading
// out over its radius.
#ifdef GL_ES
precision mediump float;
#endif
uniform vec4 u_lightLocation1;
uniform vec4 u_lightLocation2;
uniform vec4 u_lightLocation3;
uniform vec4 u_lightColor1;
uniform vec4 u_lightColor2;
uniform vec4 u_lightColor3;
uniform float u_lightRadius1;
uniform float u_lightRadius2;
uniform float u_lightRadius3;
uniform vec4 u_materialColor;
uniform float u_alpha;
varying vec3 v_worldPosition;
varying vec3 v_normal;
varying vec2 v_texCoord;

vec3 light(vec4 location, vec4 color, float radius) {
    vec3 toLight = location.xyz + vec3(0.0, 0.0, location.w) - v_worldPosition;
    float falloff = clamp(1.0 - length(toLight) / max(radius, 1.0), 0.0, 1.0);
    float diffuse = max(dot(v_normal, normalize(toLight)), 0.0);
    return color.rgb * color.a * diffuse * falloff;
}

void main() {
    vec3 lit = u_materialColor.rgb
            + light(u_lightLocation1, u_lightColor1, u_lightRadius1)
            + light(u_lightLocation2, u_lightColor2, u_lightRadius2)
            + light(u_lightLocation3, u_lightColor3, u_lightRadius3);
    gl_FragColor = vec4(lit, u_materialColor.a * u_alpha);
}
