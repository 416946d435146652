/*
 * Reply of postPhoto; data has a private setter, so only Gson's reflection fills it.
 */
package tech.mibevan.help.rest

import java.util.ArrayList

import tech.mibevan.help.data.Image

class GetPhotoIds {

    var data: ArrayList<Image>? = null
        private set
}
