/*
 * Subclass of Photo with no members of its own, built through its one-argument constructor.
 */
package tech.mibevan.help.data

import com.line.data.Photo

class CameraPhoto : Photo("") {
}
