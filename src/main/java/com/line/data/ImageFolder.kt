package com.line.data

/**
 * One folder of images: its name, its path and the pictures in it.
 */
class ImageFolder {
    var name = ""
    var path = ""
    val list = ArrayList<PictureFacer>()
}
