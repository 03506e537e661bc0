// Full-screen quad; texture coordinates through the texture matrix.
attribute vec4 aPosition;
attribute vec4 aTextureCoordinate;
uniform mat4 uTexMatrix;
varying vec2 vTextureCoord;

void main() {
    gl_Position = aPosition;
    vTextureCoord = (uTexMatrix * aTextureCoordinate).xy;
}
