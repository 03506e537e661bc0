// The disk's strip mesh, turned by u_transform and projected by u_projTrans.
attribute vec3 a_position;
attribute vec2 a_texCoord0;
uniform mat4 u_projTrans;
uniform mat4 u_transform;
varying vec2 v_texCoord;

void main() {
    v_texCoord = a_texCoord0;
    gl_Position = u_projTrans * u_transform * vec4(a_position, 1.0);
}
