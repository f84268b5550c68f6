/*
 * Shows the help images for one section as swipeable pages. At construction it loads every help
 * image through LoadAppHelpImagesTask, waits on get(), and stores the result on the media cache.
 * It keeps the images whose imageName contains the section saved under "helpSelectedSection",
 * writes their count to the "imagesCount" preferences, and decodes each one to a Bitmap up front.
 * The paging methods then index selectedImages and bitmaps in parallel.
 */
package app.ui.clicks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.dialog2.AppHelper
import app.rooms.queries.LoadAppHelpImagesTask
import app.text.StringUtils
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.appHelpImages.AppHelpImagesEntity
import kotlinx.coroutines.scheduling.i_2

class HelpImagePagerAdapter
/**
 * Instantiates a new image paging adapter.
 *
 * @param context the context
 */
(private val context: Context) : PagerAdapter() {

    // Loads the help images from the database and caches them in the repository
    private val helpImages: List<AppHelpImagesEntity> = i_2.h().mediaCache.let { repository ->
        repository.appHelpImages = LoadAppHelpImagesTask(repository).execute().get()
        repository.appHelpImages
    }
    private val selectedImages: MutableList<AppHelpImagesEntity>
    private val bitmaps: MutableList<Bitmap>
    private val sectionInPrefHelp = AppHelper.getStringPrefFromContext(context,
            "helpSelectedSection", Context.MODE_PRIVATE, "getSharedPreferences(...)", "helpSelectedSection", "")

    // Kotlin runs property initialisers and init blocks in declaration order, so helpImages and
    // sectionInPrefHelp are already set here.
    init {
        bitmaps = ArrayList()
        selectedImages = ArrayList()
        for (image in helpImages) {
            if (StringUtils.contains(image.imageName, sectionInPrefHelp, false)) {
                selectedImages.add(image)
            }
        }
        // The tutorial shows its arrows when the section has more than one page.
        val editor = context.getSharedPreferences("imagesCount", Context.MODE_PRIVATE).edit()
        editor.putInt("imagesCount", selectedImages.size)
        editor.apply()
        for (selected in selectedImages) {
            // The !! throws if an image has no data. BitmapFactory returns null for bytes it
            // cannot decode, so the second !! throws on those.
            val decodedString = selected.imageData!!
            bitmaps.add(BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)!!)
        }

    }


    override fun destroyItem(
            container: ViewGroup,
            position: Int,
            `object`: Any
    ) {
        (container as ViewPager).removeView(`object` as View)
    }

    override fun getCount(): Int {
        return selectedImages.size
    }

    override fun instantiateItem(
            container: ViewGroup,
            position: Int
    ): Any {
        val layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val pagerView = layoutInflater.inflate(R.layout.image_pager_item, null)
        val imageView = pagerView.findViewById<View>(R.id.image_view) as ImageView
        // Bitmaps were added in the same order as selectedImages, so position lines up with
        // getCount.
        imageView.setImageBitmap(bitmaps[position])
        (container as ViewPager).addView(pagerView, 0)
        return pagerView
    }

    override fun isViewFromObject(
            view: View,
            obj: Any
    ): Boolean {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view === obj
    }
}
