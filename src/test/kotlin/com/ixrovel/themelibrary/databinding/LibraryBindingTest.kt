/*
 * Inflates the library's carousel_item layout through DataBindingUtil to show that the generated
 * binding implementation is reached and tied to its root view. The mCarousel field is that root
 * itself.
 */
package com.ixrovel.themelibrary.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.ixrovel.themelibrary.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's binding mapper chain reaches the library's bindings. */
@RunWith(RobolectricTestRunner::class)
class LibraryBindingTest {
    @Test
    fun libraryLayoutInflatesThroughDataBindingUtil() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<CarouselItemBinding>(inflater, R.layout.carousel_item, null, false)
        assertTrue(binding is CarouselItemBindingImpl)
        assertSame(binding.root, binding.mCarousel)
        // getBinding returns the binding stored on the root, so the same instance comes back.
        assertSame(binding, DataBindingUtil.getBinding<CarouselItemBinding>(binding.root))
    }
}
