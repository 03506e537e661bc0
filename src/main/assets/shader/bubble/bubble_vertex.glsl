// A unit sphere placed at u_location.xyz, scaled by u_location.w.
attribute vec3 a_position;
attribute vec3 a_normal;
attribute vec2 a_texCoord0;
uniform mat4 u_projectionViewMatrix;
uniform vec4 u_location;
varying vec3 v_worldPosition;
varying vec3 v_normal;
varying vec2 v_texCoord;

void main() {
    vec3 world = u_location.xyz + a_position * u_location.w;
    v_worldPosition = world;
    v_normal = normalize(a_normal);
    v_texCoord = a_texCoord0;
    gl_Position = u_projectionViewMatrix * vec4(world, 1.0);
}
