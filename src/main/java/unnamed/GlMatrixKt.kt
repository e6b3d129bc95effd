/*
 * Thin top-level helpers for hex formatting, copying a float matrix, setting it to identity and
 * getting GL error text through Android's GL utilities.
 */
package unnamed

import android.opengl.GLU
import android.opengl.Matrix

fun toHex(i: Int): String {
    return Integer.toHexString(i)
}

fun copyMatrix(matrix: FloatArray): FloatArray {
    return matrix.clone()
}

fun setIdentityMatrix(matrix: FloatArray) {
    Matrix.setIdentityM(matrix, 0)
}

fun glErrorString(error: Int): String {
    return GLU.gluErrorString(error)
}
