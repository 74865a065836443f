package image

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads pictures from the network into views, through Glide. */
object ImageLoader {
    fun load(view: ImageView, url: String) {
        Glide.with(view).load(url).into(view)
    }
}
