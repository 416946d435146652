/*
 * Holds one mutable picture path; open so PictureFacer can extend it.
 */
package com.line.data

open class Photo(var picturePath: String)
