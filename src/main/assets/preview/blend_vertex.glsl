// Full-screen quad into the offscreen texture.
attribute vec4 aPosition;
attribute vec4 aTextureCoordinate;
uniform mat4 uMVPMatrix;
varying vec2 vTextureCoord;

void main() {
    gl_Position = uMVPMatrix * aPosition;
    vTextureCoord = aTextureCoordinate.xy;
}
