package com.line.data

/**
 * One image file from the media store: its display name and full path.
 */
class PictureFacer(var fileName: String, path: String) : Photo(path)
