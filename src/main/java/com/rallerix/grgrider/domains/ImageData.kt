/*
 * Pairs an image File with a content-type string describing its format.
 */
package com.rallerix.grgrider.domains

import java.io.File

data class ImageData(
    val imageFile: File,
    val contentType: String
)
